/*
 * Holds one tenant payment record deserialized by Gson from the keys in the @SerializedName
 * annotations, with bill, invoice, cheque, card and bank-transfer details, and every field
 * nullable. The companion's two data-binding adapters turn raw date strings into labelled dd/MM/yy
 * text for TextViews. The class is Parcelable: writeToParcel flattens the fields in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Any change to the property list must be made in both methods at the same position.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.gson.annotations.SerializedName
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

data class PaymentHistory(
    @SerializedName("chequeBankName") val chequeBankName: String?,
    @SerializedName("totalAmount") val totalAmount: Double?,
    @SerializedName("billId") val billId: Int?,
    @SerializedName("billPaidAmount") val billPaidAmount: Double?,
    @SerializedName("billStatus") val billStatus: String?,
    @SerializedName("netAmount") val netAmount: Double?,
    @SerializedName("billType") val billType: String?,
    @SerializedName("billTypeId") val billTypeId: Int?,
    @SerializedName("vatAmount") val vatAmount: Double?,
    @SerializedName("cardType") val cardType: String?,
    @SerializedName("cardTypeId") val cardTypeId: Int?,
    @SerializedName("chequeDate") val chequeDate: String?,
    @SerializedName("chequeNo") val chequeNo: String?,
    @SerializedName("invoiceDate") val invoiceDate: String?,
    @SerializedName("invoiceDueDate") val invoiceDueDate: String?,
    @SerializedName("invoiceNo") val invoiceNo: String?,
    @SerializedName("paymentAmount") val paymentAmount: Double?,
    @SerializedName("paymentDate") val paymentDate: String?,
    @SerializedName("paymentId") val paymentId: Int?,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("paymentMethodId") val paymentMethodId: Int?,
    @SerializedName("paymentStatus") val paymentStatus: String?,
    @SerializedName("txnrefNo") val txnrefNo: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("cardOrderId") val cardOrderId: String?,
    @SerializedName("cardTransactionStatus") val cardTransactionStatus: String?,
    @SerializedName("card3DSecureId") val card3DSecureId: String?,
    @SerializedName("cardLast4Digits") val cardLast4Digits: String?,
    @SerializedName("cardTransactionId") val cardTransactionId: String?,
    @SerializedName("bankTransferBankName") val bankTransferBankName: String?,
    @SerializedName("bankTransferRefNo") val bankTransferRefNo: String?,
    @SerializedName("bankTransferDate") val bankTransferDate: String?,
    @SerializedName("receiptNo") val receiptNo: String?,
    @SerializedName("paymentReferenceNo") val paymentReferenceNo: String?,
    @SerializedName("invoiceList") val invoiceList: List<PaymentInvoiceItem>?,

    @SerializedName("receiptCopyUrl")
    val receiptCopyUrl: String?,

    @SerializedName("refundStatus")
    val refundStatus: String?,

    @SerializedName("rejectReason")
    val rejectReason: String?
):Parcelable {

companion object {
    /**
     * Static so that generated binding code can call it for the android:chequedate attribute,
     * passing the attribute's value as text.
     */
    @JvmStatic
    @BindingAdapter("android:chequedate")
    fun setChequeDate(view: TextView, text: String?) {
        // The text must start with ten characters in yyyy-MM-dd form; anything after them, such as
        // a time part, is dropped. A shorter or non-matching string is shown as N/A.
        if (text != null && text.length >= 10 && SimpleDateFormat("yyyy-MM-dd").parse(text.substring(0, 10), ParsePosition(0)) != null) {
            // The check above has already shown that these ten characters parse, so parsed is
            // non-null here and the !! cannot throw.
            val date = text.substring(0, 10)
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val parsed: Date? = inputFormat.parse(date)
            // Reorders the date to day/month/two-digit year, so a yyyy-MM-dd prefix becomes
            // dd/MM/yy and the century is dropped; both formats use the device's default locale.
            val outputFormat = SimpleDateFormat("dd/MM/yy")
            var s = outputFormat.format(parsed!!)
            view.text="Cheque Date: "+"$s"
        }else{
            // Null, too-short and unparseable input all end up here.
            view.text="Cheque Date: N/A"
        }
    }
    /**
     * Bound to android:paymentdate; unlike setChequeDate, only null text falls back to N/A.
     */
    @JvmStatic
    @BindingAdapter("android:paymentdate")
    fun setPaymentDate(view: TextView, text: String?) {
        if (text != null) {
            // Non-null text is taken to start with a full yyyy-MM-dd date; only its first ten
            // characters are parsed, and the rest is ignored.
            val date = text.substring(0, 10)
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val parsed: Date? = inputFormat.parse(date)
            val outputFormat = SimpleDateFormat("dd/MM/yy")
            var s = outputFormat.format(parsed!!)

            view.text="Payment Date: "+"$s"
        }else{
            view.text="Payment Date: N/A"
        }
    }

        /**
         * Parcelable requires this static field; createFromParcel hands off to the secondary
         * constructor, and newArray returns a null-filled array of the requested size.
         */
        @JvmField val CREATOR: Parcelable.Creator<PaymentHistory> = object : Parcelable.Creator<PaymentHistory> {
            override fun createFromParcel(source: Parcel): PaymentHistory = PaymentHistory(source)
            override fun newArray(size: Int): Array<PaymentHistory?> = arrayOfNulls(size)
        }
}

    // Nullable numbers and the list are preceded by a 0/1 presence flag
    constructor(source: Parcel) : this(
    source.readString(),
    if (source.readInt() == 0) null else source.readDouble(),
    if (source.readInt() == 0) null else source.readInt(),
    if (source.readInt() == 0) null else source.readDouble(),
    source.readString(),
    if (source.readInt() == 0) null else source.readDouble(),
    source.readString(),
    if (source.readInt() == 0) null else source.readInt(),
    if (source.readInt() == 0) null else source.readDouble(),
    source.readString(),
    if (source.readInt() == 0) null else source.readInt(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    if (source.readInt() == 0) null else source.readDouble(),
    source.readString(),
    if (source.readInt() == 0) null else source.readInt(),
    source.readString(),
    if (source.readInt() == 0) null else source.readInt(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    if (source.readInt() == 0) null else ArrayList<PaymentInvoiceItem>().apply {
        // The count written by writeToParcel comes first, then that many items, each rebuilt by
        // PaymentInvoiceItem's own creator from the current parcel position.
        repeat(source.readInt()) { add(PaymentInvoiceItem.CREATOR.createFromParcel(source)) }
    },
    source.readString(),
    source.readString(),
    source.readString()
)

    // No file descriptors are written, so no special content flags are reported.
    override fun describeContents() = 0

    // The order of writes here sets the parcel layout that the Parcel constructor reads; adding,
    // removing or moving a write without the matching read shifts every later value.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(chequeBankName)
        // writeString accepts null, but the primitive writes do not, so each nullable Int or
        // Double is preceded by a flag; a null total writes only 0, and the reader then skips
        // readDouble.
        if (totalAmount == null) writeInt(0) else { writeInt(1); writeDouble(totalAmount) }
        if (billId == null) writeInt(0) else { writeInt(1); writeInt(billId) }
        if (billPaidAmount == null) writeInt(0) else { writeInt(1); writeDouble(billPaidAmount) }
        writeString(billStatus)
        if (netAmount == null) writeInt(0) else { writeInt(1); writeDouble(netAmount) }
        writeString(billType)
        if (billTypeId == null) writeInt(0) else { writeInt(1); writeInt(billTypeId) }
        if (vatAmount == null) writeInt(0) else { writeInt(1); writeDouble(vatAmount) }
        writeString(cardType)
        if (cardTypeId == null) writeInt(0) else { writeInt(1); writeInt(cardTypeId) }
        writeString(chequeDate)
        writeString(chequeNo)
        writeString(invoiceDate)
        writeString(invoiceDueDate)
        writeString(invoiceNo)
        if (paymentAmount == null) writeInt(0) else { writeInt(1); writeDouble(paymentAmount) }
        writeString(paymentDate)
        if (paymentId == null) writeInt(0) else { writeInt(1); writeInt(paymentId) }
        writeString(paymentMethod)
        if (paymentMethodId == null) writeInt(0) else { writeInt(1); writeInt(paymentMethodId) }
        writeString(paymentStatus)
        writeString(txnrefNo)
        writeString(description)
        writeString(cardOrderId)
        writeString(cardTransactionStatus)
        writeString(card3DSecureId)
        writeString(cardLast4Digits)
        writeString(cardTransactionId)
        writeString(bankTransferBankName)
        writeString(bankTransferRefNo)
        writeString(bankTransferDate)
        writeString(receiptNo)
        writeString(paymentReferenceNo)
        // A null list writes a single 0, while an empty list writes 1 and then size 0, so the
        // reader restores an empty list rather than null.
        if (invoiceList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(invoiceList.size)
            for (item in invoiceList) {
                // Each item writes itself inline with the same flags, so PaymentInvoiceItem's own
                // write and read must also stay in step.
                item.writeToParcel(this, flags)
            }
        }
        // These three fields come after the list, matching their place as the last constructor
        // arguments.
        writeString(receiptCopyUrl)
        writeString(refundStatus)
        writeString(rejectReason)
}
}
