/*
 * Carries an OTP expiry, terms text, user id and email, and is made Parcelable by hand:
 * writeToParcel writes the four fields in declaration order, and CREATOR rebuilds the object by
 * reading them back in that same order.
 */
package com.minolix.emaratphase2.modules.onboarding.general.data

import android.os.Parcel
import android.os.Parcelable

data class GRStep1Response(
    val otpExpiryTime: Int,
    val termsandCondtions: String?,
    val userId: Int,
    var email:String?
): Parcelable {

    /**
     * The write order must match the reads in createFromParcel, so adding or reordering a field
     * means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(otpExpiryTime)
        parcel.writeString(termsandCondtions)
        parcel.writeInt(userId)
        parcel.writeString(email)

    }

    /**
     * Zero means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GRStep1Response> {
        override fun createFromParcel(parcel: Parcel): GRStep1Response {
            // Reads Int, String, Int, String, mirroring writeToParcel; a null string written
            // earlier comes back as null, which the nullable fields accept.
            return GRStep1Response(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GRStep1Response?> {
            return arrayOfNulls(size)
        }
    }
}
