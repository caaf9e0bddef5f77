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

@BindingAdapter("setImage")
fun ImageView.setImage(url: String?) {
    // A null or empty url skips Glide and shows the splash logo directly.
    if (!url.isNullOrEmpty()) {
        // Glide exceptions are swallowed and no fallback image is set.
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

@BindingAdapter("showBanner")
fun RelativeLayout.showBanner(remarks: String?) {
    // Only ever hides the layout; non-empty remarks leave visibility as it was.
    if (remarks.isNullOrEmpty()) makeGone(this)
}

@BindingAdapter("setAddress")
fun TextView.setAddress(dashboard: BulkDashboard?) {
    // A null dashboard throws here; a null or empty address shows only areaOrProperty.
    if (!dashboard!!.address.isNullOrEmpty())
        text = "${dashboard.areaOrProperty}, ${dashboard.address}"
    else
        text = "${dashboard.areaOrProperty}"

}

@BindingAdapter("setAmountWithSmallAED")
fun TextView.setAmountWithSmallAED(amount: Double) {
    val str = SpannableString(CommonMethods.getAmountInAED(amount))
    // Shrink the leading "AED" currency label
    str.setSpan(RelativeSizeSpan(0.5f), 0, 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = str
}
