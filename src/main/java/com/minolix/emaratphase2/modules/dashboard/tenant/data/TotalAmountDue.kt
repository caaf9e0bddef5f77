/*
 * Carries a due amount and due date from JSON, and supplies two data-binding adapters that turn
 * date strings into dd/MM/yy text. The android:date adapter keeps only the date, while app:date
 * parses a yyyy-MM-dd'T'HH:mm:ss timestamp and adds a 12-hour time with AM/PM.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

data class TotalAmountDue (

    @field:SerializedName("dueAmount")
    val dueAmount: Double?,

    @field:SerializedName("paymentDueDate")
    val paymentDueDate: String?
){

    companion object {
        @JvmStatic
        @BindingAdapter("android:date")
        fun setDate(view: TextView,dateString: String?){
            // Null or empty input leaves the TextView's current text untouched.
            if(dateString!=null&&dateString!=""){
                // Only the first ten characters are parsed, as yyyy-MM-dd, so any time part is
                // dropped.
                val date1 = dateString.substring(0,10)
                val dateformat = SimpleDateFormat("yyyy-MM-dd").parse(date1)
                val newFormat = SimpleDateFormat("dd/MM/yy").format(dateformat)
                view.text = newFormat.toString()
            }
        }
        @JvmStatic
        @BindingAdapter("app:date")
        fun setDateFormat(view: TextView,dateString: String?){
            if(dateString!=null&&dateString!=""){
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.US).parse(dateString)

                val newFormat = SimpleDateFormat("dd/MM/yy hh:mm a").format(dateFormat)
                view.text = newFormat.toString()
            }
        }
    }
}
