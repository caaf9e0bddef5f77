/*
 * Holds one tenant's dashboard record and the data-binding adapters that draw parts of it on
 * screen. Layouts bind these adapters by attribute name: a company logo into an ImageView, the
 * remarks value to hide a banner, a combined address into a TextView, and an amount with a smaller
 * currency label. The adapters share no state and each only acts on the view and value it is
 * given.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.minolix.emarat.R
import com.minolix.emaratphase2.utilities.CommonMethods
import com.minolix.emaratphase2.utilities.makeGone

import com.minolix.emaratphase2.data.AmcDetails

/**
 * Almost every field is nullable with a default, so partial data still builds a record, but
 * isOrderEnabled and isMoveRefundDetailExists have no default and must always be passed. statusId,
 * statusDesc, isCylinder, rateTitle and amcDetails are var, so they can be changed after
 * construction.
 */
data class BulkDashboard(val id: Int? = null,
                         val corporateCustomerID: Int? = null,
                         val tenantTypeID: Int? = null,
                         val connectionTypeID: Int? = null,
                         val companyName: String? = null,
                         val companyLogo: String? = null,
                         val tradeLicenseNumber: String? = null,
                         val expiryDate: String? =null,
                         val streetName: String? =null,
                         val areaOrProperty: String? =null,
                         val address: String? =null,
                         val buildingName: String? =null,
                         val apartmentOrUnitNumber: String? =null,
                         val officeNumber: String? =null,
                         val vatNumber: String? =null,
                         val contactPersonName: String? = null,
                         val contactPersonNumber: String? = null,
                         val contactPersonEmail: String? = null,
                         val groupCompanyName: String? = null,
                         val dewaPremiseNumber: String? = null,
                         val makaniNumber: String? = null,
                         val referenceNumber: String? = null,
                         val financeNumber: String? = null,
                         val remarks: String? = null,
                         val status: String? = null,
                         var statusId: Int? = null,
                         var statusDesc: String? = null,
                         val totalAmountDue: Double? = null,
                         val totalBulkLPGRate: String? =null,
                         val totalLPGCylinderRate: String? =null,
                         var isCylinder: Boolean? = null,
                         var rateTitle : String? = null,
                         val estimationCount : Int = 0,
                         val emergencyContact : String? = null,
                         val fitOutRequestContact : String? = null,
                         val meterReplaceContact : String? = null,
                         val generalMaintenanceContact : String? = null,
                         val isMaintenanceEnabled : Boolean = false,
                         val lastMeterReading : List<LastMeterReading>? = null,
                         val isOrderEnabled : Boolean,
                         var amcDetails:AmcDetails? =null,
                         val isMoveRefundDetailExists:Boolean
                         )

/**
 * Glide shows logo_splash while loading and again if loading fails. Any exception thrown while
 * starting the load is caught and ignored, and the view keeps whatever image it already had.
 */
@BindingAdapter("setImage")
fun ImageView.setImage(url: String?) {
    if (!url.isNullOrEmpty()) {
        try {
            Glide.with(context).load(url)
                .placeholder(R.drawable.logo_splash)
                .error(R.drawable.logo_splash)
                .into(this)
        } catch (ex: Exception) {
        }
    } else {
        this.setImageResource(R.drawable.logo_splash)
    }
}

/**
 * This adapter only ever hides the layout, when remarks are null or empty. Non-empty remarks leave
 * the visibility as it was set elsewhere.
 */
@BindingAdapter("showBanner")
fun RelativeLayout.showBanner(remarks: String?) {
    if (remarks.isNullOrEmpty()) makeGone(this)
}

@BindingAdapter("setAddress")
fun TextView.setAddress(dashboard: BulkDashboard?) {
    // For example, areaOrProperty "Marina" with address "Tower 1" gives "Marina, Tower 1". With an
    // empty or null address the text is just "Marina".
    if (!dashboard!!.address.isNullOrEmpty())
        text = "${dashboard.areaOrProperty}, ${dashboard.address}"
    else
        text = "${dashboard.areaOrProperty}"

}

@BindingAdapter("setAmountWithSmallAED")
fun TextView.setAmountWithSmallAED(amount: Double) {
    // The span below covers characters 0 to 3, so the formatted text must be at least three
    // characters long or setSpan throws.
    val str = SpannableString(CommonMethods.getAmountInAED(amount))
    // Shrink the leading "AED" currency label
    str.setSpan(RelativeSizeSpan(0.5f), 0, 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = str
}
