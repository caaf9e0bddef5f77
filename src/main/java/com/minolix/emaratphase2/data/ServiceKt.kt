/*
 * Supplies a data-binding adapter that uses Glide to load an image into an ImageView, cropped to a
 * circle with a border of width 3 in the primary colour. A null or empty URL falls back to a
 * bundled drawable with the same styling.
 */
package com.minolix.emaratphase2.data

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.minolix.emarat.R
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

@BindingAdapter("setIcon")
fun setIcon(view: ImageView, url: String?) {
    // Null and empty strings both take the else branch, so the fallback icon is shown.
    if (!url.isNullOrEmpty())
        // Exceptions thrown while starting the load are swallowed and leave the view as it was. A
        // load that fails later shows the placeholder through error().
        try {
            Glide.with(view.context)
                .load(url)
                .apply(
                    RequestOptions.bitmapTransform(
                        CropCircleWithBorderTransformation(
                            3,
                            ContextCompat.getColor(view.context, R.color.colorPrimary)
                        )
                    )
                )
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(view)
        }catch (e:Exception){

        }
    else {
        Glide.with(view.context)
            .load(R.drawable.lpg_icon)
            .apply(
                RequestOptions.bitmapTransform(
                    CropCircleWithBorderTransformation(
                        3,
                        ContextCompat.getColor(view.context, R.color.colorPrimary)
                    )
                )
            )
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(view)

    }
}
