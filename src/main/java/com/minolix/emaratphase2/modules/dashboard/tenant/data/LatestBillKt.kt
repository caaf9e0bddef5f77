@file:JvmName("LatestBillKt")

package com.minolix.emaratphase2.modules.dashboard.tenant.data

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.minolix.emaratphase2.utilities.CommonMethods
import org.joda.time.Instant

// Falls back to the current time when the date is missing or a zero placeholder
@BindingAdapter("formatDate")
fun setTimeFormatted(view: TextView, time: String?) {
    if (time == null || time.isEmpty() || time == "0000-00-00 00:00:00") {
        // Joda Instant.toString() gives ISO-8601 UTC text, not the space-separated form checked
        // above.
        view.text = CommonMethods.getCustomFormatForDate(Instant.now().toString())
    } else {
        view.text = CommonMethods.getCustomFormatForDate(time)
    }
}
