/*
 * Holds a nullable status flag, code and message that can be written to a Parcel and rebuilt from
 * it.
 */
package com.minolix.emaratphase2.data

import android.os.Parcel
import android.os.Parcelable

class Response() : Parcelable {
    var status: Boolean? = null
    var code: Int? = null
    var message: String? = null

    constructor(parcel: Parcel) : this() {
        // The reads must match writeToParcel's order (status, code, then message), and a null
        // written by writeValue comes back as null.
        status = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        code = parcel.readValue(Int::class.java.classLoader) as? Int
        message = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(status)
        parcel.writeValue(code)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            return Response(parcel)
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }
}
