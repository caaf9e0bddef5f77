/*
 * Supplies the setResIcon binding adapter, which sets an ImageView from a resource id.
 */
@file:JvmName("ServiceRequestKt")

package com.minolix.emaratphase2.data

import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("setResIcon")
fun setResIcon(view: ImageView, res: Int) {
    view.setImageResource(res)
}
