/*
 * Gson-mapped invoice summary that is also Parcelable, so Android components can pass it to each
 * other in a Bundle or Intent. writeToParcel and createFromParcel must handle the same fields in
 * the same order: a flag and value for each nullable number, with the three strings between them.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentInvoiceItem(
    @SerializedName("invoiceId")
    val invoiceId: Int?,
    @SerializedName("invoiceDate")
    val invoiceDate: String?,
    @SerializedName("invoiceNo")
    val invoiceNo: String?,
    @SerializedName("paymentStatus")
    val paymentStatus: String?,
    @SerializedName("totalAmount")
    val totalAmount: Double?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        if (invoiceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(invoiceId)
        }
        parcel.writeString(invoiceDate)
        parcel.writeString(invoiceNo)
        parcel.writeString(paymentStatus)
        if (totalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInvoiceItem> {
        override fun createFromParcel(parcel: Parcel): PaymentInvoiceItem {
            // Reads mirror writeToParcel exactly. For example, a null invoiceId was written as a
            // lone 0, so the first readInt returns 0, the id stays null, and the next read starts
            // at invoiceDate.
            return PaymentInvoiceItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PaymentInvoiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
