/*
 * Makes an estimate and its line items Parcelable so it can be passed between Android components.
 * writeToParcel writes the fields in constructor order, and createFromParcel in CREATOR reads them
 * back in that same order, so the two must always change together. Each nullable number and the
 * line-item list is preceded by an int flag, 0 for null and 1 for present, while strings rely on
 * Parcel's own null handling. Line items are written and read through EstimateLineItem's own
 * parcel methods.
 */
package com.minolix.emaratphase2.data

import android.os.Parcel
import android.os.Parcelable

data class Estimate(
    val date: String?,
    val grossAmount: Double?,
    val id: Long,
    val lineItems: List<EstimateLineItem>?,
    val netAmount: Double?,
    val referenceNumber: String?,
    val vat: Double?,
    val description: String?,
    val status: String?,
    val statusId: Int?,
) : Parcelable {
    /**
     * Each write here must match the read at the same position in createFromParcel, otherwise
     * every later field is read from the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.apply {
            // Example: a grossAmount of 12.5 writes 1 then 12.5, while null writes only 0, so the
            // reader skips readDouble.
            if (grossAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(grossAmount)
            }
        }
        out.writeLong(id)
        out.apply {
            if (lineItems == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count tells the reader how many items follow, so an empty list writes 1 then
                // 0.
                writeInt(lineItems.size)
                // Items are written inline into the same parcel, so EstimateLineItem's writer must
                // agree with its CREATOR.
                lineItems.forEach { it.writeToParcel(out, flags) }
            }
        }
        out.apply {
            if (netAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(netAmount)
            }
        }
        out.writeString(referenceNumber)
        out.apply {
            if (vat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(vat)
            }
        }
        out.writeString(description)
        out.writeString(status)
        out.apply {
            if (statusId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(statusId)
            }
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * Named CREATOR because Android looks up a static field with that name to rebuild Parcelable
     * objects.
     */
    companion object CREATOR : Parcelable.Creator<Estimate> {
        /**
         * Each argument reads one field in the writer's order, and a flag of 0 yields null without
         * reading a value.
         */
        override fun createFromParcel(parcel: Parcel): Estimate {
            return Estimate(
                parcel.run { readString() },
                parcel.run {
                    readInt().let {
                        if (it == 0) null else readDouble()
                    }
                },
                 parcel.run { readLong() },
                parcel.run {
                        readInt().let {
                        if (it == 0) null
                        else {
                            // presence flag is followed by the item count
                            val size = readInt()
                            // The list is presized from the count, and a count of 0 gives an empty
                            // list rather than null, keeping the two cases distinct.
                            ArrayList<EstimateLineItem>(size).apply {
                                for (i in 0 until size)
                                    add(EstimateLineItem.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.run {
                    readInt().let {
                        if (it == 0) null else readDouble()
                    }
                },
                parcel.run { readString() },
                parcel.run {
                    readInt().let {
                        if (it == 0) null else readDouble()
                    }
                },
                parcel.run { readString() },
                parcel.run { readString() },
                parcel.run {
                    readInt().let {
                        // statusId was written as an int, so it is read back with readInt, unlike
                        // the double fields.
                        if (it == 0) null else readInt()
                    }
                }
            )
        }

        /**
         * Returns an array of nulls of the requested size, which Parcel uses when unpacking arrays
         * of estimates.
         */
        override fun newArray(size: Int): Array<Estimate?> {
            return arrayOfNulls(size)
        }
    }
}
