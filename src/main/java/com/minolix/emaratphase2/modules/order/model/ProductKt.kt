/*
 * Data-binding adapter for the setIcon attribute that loads a URL into an ImageView through Glide.
 * It falls back to the cylinder drawable when the URL is null, empty or fails to load.
 */
@file:JvmName("ProductKt")

package com.minolix.emaratphase2.modules.order.model

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.minolix.emarat.R

@BindingAdapter("setIcon")
fun setImage(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        view.setImageResource(R.drawable.ic_emarat_cylinder_home)
    } else {
        try {
            view.context?.let {
                Glide.with(it).load(url)
                    .placeholder(R.drawable.ic_emarat_cylinder_home)
                    .error(R.drawable.ic_emarat_cylinder_home)
                    .into(view)
            }

        } catch (ex: Exception) {
        }
    }
}
