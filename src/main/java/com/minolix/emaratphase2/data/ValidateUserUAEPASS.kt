/*
 * Carries user identity fields that Android can pass between components as a Parcel. The secondary
 * constructor and writeToParcel must handle the same five strings in the same order; message is
 * never written.
 */
package com.minolix.emaratphase2.data

import android.os.Parcel
import android.os.Parcelable

data class ValidateUserUAEPASS(
    var fullname: String? = null,
    var mobileNo: String? = null,
    var email: String? = null,
    var uuid: String? = null,
    var emiratesId: String? = null,
    val message: Message? = null,

) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them, and message takes its null
     * default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullname)
        parcel.writeString(mobileNo)
        parcel.writeString(email)
        parcel.writeString(uuid)
        parcel.writeString(emiratesId)
    }

    /**
     * Zero means the Parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup can rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ValidateUserUAEPASS> {
        override fun createFromParcel(parcel: Parcel): ValidateUserUAEPASS {
            return ValidateUserUAEPASS(parcel)
        }

        override fun newArray(size: Int): Array<ValidateUserUAEPASS?> {
            return arrayOfNulls(size)
        }
    }
}
