/*
 * Holds one priced line of an estimate and lets it travel through an Android Parcel. writeToParcel
 * writes the eight fields in declaration order, and the private Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order. The two must always be
 * changed together.
 */
package com.minolix.emaratphase2.data

import android.os.Parcel
import android.os.Parcelable

data class EstimateLineItem(
        val grossAmount: Double?,
        val netAmount: Double?,
        val productName: String?,
        val quantity: Int?,
        val unitPrice: Double?,
        val vat: Double?,
        val uom: String?,
        val description: String?
):Parcelable {
    // Nullable numbers are preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt()==0) null else parcel.readDouble(),
        if(parcel.readInt()==0) null else parcel.readDouble(),
        parcel.readString(),
        if(parcel.readInt()==0) null else parcel.readInt(),
        if(parcel.readInt()==0) null else parcel.readDouble(),
        if(parcel.readInt()==0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Field order here must match the reading constructor exactly. Moving one line would make
     * every later read take the wrong bytes, for example reading a presence flag as part of a
     * Double. Strings need no flag because writeString and readString carry null themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(grossAmount==null) parcel.writeInt(0) else{ parcel.writeInt(1); parcel.writeDouble(grossAmount)}
        if(netAmount==null) parcel.writeInt(0) else{ parcel.writeInt(1); parcel.writeDouble(netAmount)}
        parcel.writeString(productName)
        // quantity is the only nullable Int. A quantity of 0 writes 1 then 0, while null writes a
        // single 0, so the two stay distinct after reading.
        if(quantity==null) parcel.writeInt(0) else{ parcel.writeInt(1); parcel.writeInt(quantity)}
        if(unitPrice==null) parcel.writeInt(0) else{ parcel.writeInt(1); parcel.writeDouble(unitPrice)}
        if(vat==null) parcel.writeInt(0) else{ parcel.writeInt(1);parcel.writeDouble(vat)}
        parcel.writeString(uom)
        parcel.writeString(description)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EstimateLineItem> {
        override fun createFromParcel(parcel: Parcel): EstimateLineItem {
            return EstimateLineItem(parcel)
        }

        override fun newArray(size: Int): Array<EstimateLineItem?> {
            return arrayOfNulls(size)
        }
    }
}
