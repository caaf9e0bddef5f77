/*
 * Models an invoice that Gson fills from the JSON keys named in its annotations. It is Parcelable
 * so a bill can be passed between Android components. The companion's two data-binding adapters
 * turn the first ten characters of a date string into dd/MM/yy text on a TextView.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import android.os.Parcelable
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import kotlin.jvm.JvmStatic

/**
 * isSelected is a constructor property without a SerializedName, so Parcelize still writes it
 * along with the server fields.
 */
@Parcelize
data class Bill(
    @SerializedName("allowedPaymentMethods")
    val allowedPaymentMethods: List<AllowedPaymentMethod>?,
    @SerializedName("invoiceTotalAmount")
    val invoiceTotalAmount: Double?,
    @SerializedName("invoiceId")
    val invoiceId: Int?,
    @SerializedName("invoiceStatus")
    val invoiceStatus: String?,
    @SerializedName("billType")
    val billType: String?,
    @SerializedName("billTypeId")
    val billTypeId: Int?,
    @SerializedName("generalDescription")
    val generalDescription: String?,
    @SerializedName("dueDate")
    val dueDate: String?,
    @SerializedName("invoiceDate")
    val invoiceDate: String?,
    @SerializedName("invoiceNo")
    val invoiceNo: String?,
    @SerializedName("invoiceNetAmount")
    val invoiceNetAmount: Double?,
    @SerializedName("invoiceVATAmount")
    val invoiceVATAmount: Double?,
    @SerializedName("invoiceItems")
    val invoiceItems: List<InvoiceItem>?,
    @SerializedName("invoiceCopyUrl")
    val invoiceCopyUrl: String?,
    var isSelected : Boolean=false
    ):Parcelable{

    companion object {
        /**
         * JvmStatic makes the binding adapters static methods, which the generated binding code
         * calls directly.
         */
        @JvmStatic
        @BindingAdapter("android:datedet")
        fun setDate(view: TextView,dateString:String?) {
            dateString?.let {
                // Only the yyyy-MM-dd prefix is parsed, so any time part after it is dropped. A
                // string shorter than ten characters throws from substring.
                val d = SimpleDateFormat("yyyy-MM-dd").parse(it.substring(0,10))
                view.text = "Date : ${SimpleDateFormat("dd/MM/yy").format(d)}"
            } ?:run {
                // A null date shows the fixed text "Date : N/A".
                view.text = "Date : N/A"
            }

        }

        @JvmStatic
        @BindingAdapter("android:duedate")
        fun setDueDate(view: TextView,dateString:String?) {
            // On null the view's text is left as it was.
            dateString?.let {
                val d = SimpleDateFormat("yyyy-MM-dd").parse(it.substring(0,10))
                view.text = "Due date :${SimpleDateFormat("dd/MM/yy").format(d)}"
            }
        }
    }
}
