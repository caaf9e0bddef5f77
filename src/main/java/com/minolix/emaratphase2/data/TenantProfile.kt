/*
 * Defines a parcelable tenant profile model and two data-binding adapters that turn numeric type
 * ids into labelled TextView text. @Parcelize generates the Parcelable code, so a profile can be
 * put into a Bundle or Intent and read back. Each adapter compares the id against the type values
 * of TenantType or ConnectionType and writes fixed English text.
 */
package com.minolix.emaratphase2.data

import android.os.Parcelable
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.minolix.emaratphase2.utilities.ConnectionType
import com.minolix.emaratphase2.utilities.TenantType
import kotlinx.parcelize.Parcelize

/**
 * The profile of one tenant (service connection): address, contact and billing details and the
 * links of its documents.
 */
@Parcelize
data class TenantProfile(
    val tenantTypeId: Int?,
    val connectionTypeId: Int?,
    val apartmentOrVillaorUnitNumber: String?,
    val areaOrProperty: String?,
    val address: String?,
    val autoCaddrawings: String?,
    val billingAddress: String?,
    val billingCompanyName: String?,
    val billingContactEmail: String?,
    val billingContactPersonName: String?,
    val billingVATNumber: String?,
    val buildingName: String?,
    val civilDefenseApprovedDocument: String?,
    val civilDefenseCertificate: String?,
    val community: String?,
    val companyLogo: String?,
    val companyName: String?,
    val contactPersonEmail: String?,
    val contactPersonName: String?,
    val contactPersonNumber: String?,
    val contractCopy: String?,
    val emiratesIdcopy: String?,
    val floor: String?,
    val idcardCopy: String?,
    val otherDocument1: String?,
    val otherDocument2: String?,
    val otherDocument3: String?,
    val otherDocument1Name: String?,
    val otherDocument2Name: String?,
    val otherDocument3Name: String?,
    val ownerPassportCopy: String?,
    val passportCopy: String?,
    val pressureTestCertificate: String?,
    val residentType: String?,
    val securityChequeCopy: String?,
    val signedAgreementCopy: String?,
    val status: String?,
    val streetNumber: String?,
    val tenancyContractCopy: String?,
    val thirdPartyInspectionCertificate: String?,
    val tradeLicenseCopy: String?,
    val vatRegistrationCopy: String?,
    val visaCopy: String?
) : Parcelable

/**
 * A layout uses this through the setTenantType attribute on a TextView; an id that matches neither
 * type leaves the view's existing text unchanged.
 */
@BindingAdapter("setTenantType")
fun setTenantType(view: TextView, id: Int) {
    if(id == TenantType.RESIDENT.type){
        view.text = "Tenant Type: Individual"
    }else if(id == TenantType.BUSINESS.type ){
        view.text = "Tenant Type: Corporate"
    }
}
/**
 * Works like setTenantType: an id equal to ConnectionType.BULK_LPG.type shows "Central Gas", and
 * any other unmatched id changes nothing.
 */
@BindingAdapter("setConnectionType")
fun setConnectionType(view: TextView, id: Int) {
    if(id == ConnectionType.CYLINDER.type){
        view.text = "Connection Type: Cylinder"
    }else if(id == ConnectionType.BULK_LPG.type ){
        view.text = "Connection Type: Central Gas"
    }

}
