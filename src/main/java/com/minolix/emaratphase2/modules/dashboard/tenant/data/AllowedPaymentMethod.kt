package com.minolix.emaratphase2.modules.dashboard.tenant.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A payment method the server allows for a bill or an order. uniqueName is compared with the
 * app's cash, cheque and card strings; id goes back to the server as the payment method id.
 * merchantId and the two gPay fields set up the card gateway and Google Pay. isSelected is
 * the list's selection state and travels with the parcel.
 */
@Parcelize
data class AllowedPaymentMethod(
    val id: Int?,
    val name: String?,
    val uniqueName: String?,
    val merchantId: String?,
    val gPayMerchantName: String?,
    val gPayMerchantId: String?,
    var isSelected: Boolean = false
) : Parcelable
