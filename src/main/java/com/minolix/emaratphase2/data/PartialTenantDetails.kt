/*
 * Carries the fields of an unfinished registration across a Parcel. writeToParcel writes each of
 * the two nullable ids as a 0/1 flag followed by the value, then the 25 strings in declaration
 * order. CREATOR.createFromParcel reads them back in the same sequence straight into the
 * constructor. The reads are positional, so adding, removing or reordering a property means
 * changing both methods at the same place.
 */
package com.minolix.emaratphase2.data

import android.os.Parcel
import android.os.Parcelable

/**
 * What a registration left unfinished holds so far (resident, business and document steps).
 * The Parcelable is written by hand so that User can read it inline through CREATOR.
 */
data class PartialTenantDetails(
    val unitAddressId: Long?,
    val residentTypeId: Int?,
    val idcardCopy: String?,
    val tenancyContractCopy: String?,
    val passportCopy: String?,
    val visaCopy: String?,
    val securityChequeCopy: String?,
    val contractCopy: String?,
    val otherDocument1: String?,
    val otherDocument2: String?,
    val otherDocument3: String?,
    val apartmentOrVillaorUnitNumber: String?,
    val floor: String?,
    val buildingName: String?,
    val streetNumber: String?,
    val community: String?,
    val dewaPremiseNumber: String?,
    val makaniNumber: String?,
    val tradeLicenseNumber: String?,
    val expiryDate: String?,
    val officeNumber: String?,
    val groupCompanyName: String?,
    val billingCompanyName: String?,
    val billingAddress: String?,
    val billingContactPersonName: String?,
    val billingContactEmail: String?,
    val billingVATNumber: String?
) : Parcelable {

    /**
     * Order must match createFromParcel: the two ids (0/1 presence flag, then the value), then the
     * strings in declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a null unitAddressId writes only the int 0, while 42 writes 1 and then the long
        // 42; the flag is needed because writeLong has no null value.
        if (unitAddressId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(unitAddressId)
        }
        if (residentTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(residentTypeId)
        }
        // writeString accepts null and readString gives it back as null, so the strings need no
        // presence flag.
        parcel.writeString(idcardCopy)
        parcel.writeString(tenancyContractCopy)
        parcel.writeString(passportCopy)
        parcel.writeString(visaCopy)
        parcel.writeString(securityChequeCopy)
        parcel.writeString(contractCopy)
        parcel.writeString(otherDocument1)
        parcel.writeString(otherDocument2)
        parcel.writeString(otherDocument3)
        parcel.writeString(apartmentOrVillaorUnitNumber)
        parcel.writeString(floor)
        parcel.writeString(buildingName)
        parcel.writeString(streetNumber)
        parcel.writeString(community)
        parcel.writeString(dewaPremiseNumber)
        parcel.writeString(makaniNumber)
        parcel.writeString(tradeLicenseNumber)
        parcel.writeString(expiryDate)
        parcel.writeString(officeNumber)
        parcel.writeString(groupCompanyName)
        parcel.writeString(billingCompanyName)
        parcel.writeString(billingAddress)
        parcel.writeString(billingContactPersonName)
        parcel.writeString(billingContactEmail)
        parcel.writeString(billingVATNumber)
    }

    /**
     * No file descriptors are written, so there are no content flags to report.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PartialTenantDetails> {
        override fun createFromParcel(source: Parcel): PartialTenantDetails {
            // Kotlin evaluates these arguments left to right, so each read takes the next value in
            // the order writeToParcel wrote it, and each flag is read before its value.
            return PartialTenantDetails(
                if (source.readInt() == 0) null else source.readLong(),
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
                source.readString()
            )
        }

        /**
         * Used when an array of these is read from a Parcel; every slot starts as null.
         */
        override fun newArray(size: Int): Array<PartialTenantDetails?> = arrayOfNulls(size)
    }
}
