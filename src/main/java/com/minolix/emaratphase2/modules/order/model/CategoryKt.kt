/*
 * Data-binding adapter for the setThumb attribute that loads a URL into an ImageView through
 * Glide, showing the placeholder drawable when the URL is null, empty or fails to load.
 */
@file:JvmName("CategoryKt")

package com.minolix.emaratphase2.modules.order.model

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.minolix.emarat.R

@BindingAdapter("setThumb")
fun setThumb(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        view.setImageResource(R.drawable.placeholder)
    } else {
        try {
            // Loading is skipped when the view has no context.
            view.context?.let {
                Glide.with(it).load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(view)
            }
        } catch (ex: Exception) {
        }
    }
}
