/*
 * Carries a status Response and a ValidateUserUAEPASS result through a Parcel; writeToParcel and
 * the Parcel constructor must handle the two fields in the same order.
 */
package com.minolix.emaratphase2.data

import android.os.Parcel
import android.os.Parcelable

data class RegisterUaePassValidation(
    val response: Response?,
    val result: ValidateUserUAEPASS
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Response::class.java.classLoader),
        parcel.readParcelable(ValidateUserUAEPASS::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(response, flags)
        parcel.writeParcelable(result, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterUaePassValidation> {
        override fun createFromParcel(parcel: Parcel): RegisterUaePassValidation {
            return RegisterUaePassValidation(parcel)
        }

        override fun newArray(size: Int): Array<RegisterUaePassValidation?> {
            return arrayOfNulls(size)
        }
    }
}
