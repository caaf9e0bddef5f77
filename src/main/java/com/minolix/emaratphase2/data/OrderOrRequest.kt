/*
 * Carries one order or request record and flattens it into an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, or every later field is
 * read from the wrong position.
 */
package com.minolix.emaratphase2.data

import android.os.Parcel
import android.os.Parcelable

data class OrderOrRequest(
    val id: Long,
    val type: String,
    val referenceNumber: String,
    val statusId: Int,
    val status: String,
    val date: String,
    val isTrackingEnabled: Boolean?,
    val netAmount: Double,
    val productName: String?,
    val driverName: String?,
    val driverMobile: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
        parcel.writeString(referenceNumber)
        parcel.writeInt(statusId)
        parcel.writeString(status)
        parcel.writeString(date)
        // Presence flag first, then the value when present
        parcel.writeInt(if (isTrackingEnabled == null) 0 else 1)
        isTrackingEnabled?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeDouble(netAmount)
        parcel.writeString(productName)
        parcel.writeString(driverName)
        parcel.writeString(driverMobile)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OrderOrRequest> {
        /**
         * Reads in the same order as writeToParcel. The tracking flag reads a presence int, then a
         * value int only if presence is nonzero, so 1 then 0 gives false and a lone 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel) = OrderOrRequest(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderOrRequest?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderOrRequest> = Creator()
    }
}
