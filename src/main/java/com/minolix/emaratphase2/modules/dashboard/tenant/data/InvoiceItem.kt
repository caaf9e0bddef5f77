/*
 * Carries one invoice line item that Gson fills from JSON through the serialized names, and lets
 * it pass between Android components as a Parcelable. writeToParcel writes the fields out in
 * declaration order, and the secondary constructor, reached through CREATOR, reads them back in
 * that same order. Nullable numbers travel with a leading presence flag, while strings are written
 * directly.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InvoiceItem(
    @SerializedName("billType") val billType: String?,
    @SerializedName("billTypeId") val billTypeId: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("invoiceId") val invoiceId: Int?,
    @SerializedName("invoiceItemId") val invoiceItemId: Int?,
    @SerializedName("itemAmount") val itemAmount: Double?,
    @SerializedName("itemNetAmount") val itemNetAmount: Double?,
    @SerializedName("itemVATAmount") val itemVATAmount: Double?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("unitOfMeasurement") val unitOfMeasurement: String?,
    @SerializedName("unitPrice") val unitPrice: Double?,
    @SerializedName("meterNo") val meterNo: String?,
) : Parcelable {
    // Each nullable number is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString()
    ) {
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them, so adding, removing
     * or moving a field must change both places together, or every later read gets the wrong
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so string fields need no presence flag.
        parcel.writeString(billType)
        // For example, billTypeId 7 writes 1 then 7, while null writes only 0 and nothing follows
        // for the reader.
        if (billTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(billTypeId)
        }
        parcel.writeString(description)
        if (invoiceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(invoiceId)
        }
        if (invoiceItemId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(invoiceItemId)
        }
        if (itemAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(itemAmount)
        }
        if (itemNetAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(itemNetAmount)
        }
        if (itemVATAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(itemVATAmount)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(unitOfMeasurement)
        // The reader tests this flag with != 0 instead of == 0, which selects the same branch.
        if (unitPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(unitPrice)
        }
        parcel.writeString(meterNo)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through a static field named CREATOR, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceItem> {
        override fun createFromParcel(parcel: Parcel): InvoiceItem {
            return InvoiceItem(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, ready to be filled.
         */
        override fun newArray(size: Int): Array<InvoiceItem?> {
            return arrayOfNulls(size)
        }
    }

}
