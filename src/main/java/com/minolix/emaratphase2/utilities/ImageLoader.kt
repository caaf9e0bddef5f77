/*
 * Wraps Glide calls that load a URL or a drawable resource into an ImageView. All functions live
 * on the companion, so callers use them without an instance. Every function except the
 * progress-bar one takes its context from the view. The placeholder, circular and plain URL loads
 * cache both source and transformed images on disk through DiskCacheStrategy.ALL.
 */
package com.minolix.emaratphase2.utilities

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class ImageLoader
{
    companion object
    {
        
        fun loadImageViewWithPlaceHolder(url: String, placeHolder: Int, iv: ImageView)
        {
            // One resource serves as both placeholder and error image, so a failed load leaves the
            // placeholder in place.
            Glide.with(iv.context).load(url).placeholder(placeHolder).error(placeHolder).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv)
        }
        
        fun loadCircularImageViewWithPlaceHolder(
            url: String,
            placeHolder: Int,
            iv: ImageView
        )
        {
            // thumbnail(0.5f) lets a half-size copy of the same image appear before the full-size
            // one finishes.
            Glide.with(iv.context).load(url).placeholder(placeHolder).error(placeHolder).apply(RequestOptions.circleCropTransform()).thumbnail(0.5f).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv)
        }
        
        fun load(drawable: Int, iv: ImageView)
        {
            // Passes the resource id straight to Glide with no placeholder or cache strategy set.
            Glide.with(iv.context).load(drawable).into(iv)
        }
        
        fun loadImage(drawable: Int, iv: ImageView)
        {
            // Resolves the Drawable through ContextCompat first and hands Glide that object rather
            // than the id.
            Glide.with(iv.context).load(ContextCompat.getDrawable(iv.context, drawable)).into(iv)
        }
        
        fun loadImage(url: String, iv: ImageView)
        {
            Glide.with(iv.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv)
        }
        
        fun loadImageWithProgressBarAsPlaceholder(context: Context, url: String, imgView: ImageView, pb: ProgressBar, placeHolder: Int)
        {
            // An empty URL skips Glide entirely and shows the placeholder at once, with the
            // progress bar hidden.
            if (url.isNotEmpty())
            {
                
                pb.setVisibility(View.VISIBLE)
                // The progress bar is shown before the request starts, and both callbacks hide it
                // whether the load succeeds or fails.
                Glide.with(context).load(url).listener(object : RequestListener<Drawable?>
                {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean
                    {
                        pb.setVisibility(View.GONE)
                        imgView.setImageResource(placeHolder)
                        // Returning true keeps Glide from replacing the placeholder on the
                        // target.
                        return true
                    }
                    
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean
                    {
                        pb.setVisibility(View.GONE)
                        // Returning false lets Glide put the loaded drawable on the target itself.
                        return false
                    }
                }).into(imgView)
            } else
            {
                pb.setVisibility(View.GONE)
                imgView.setImageResource(placeHolder)
            }
    
        }
        
    }
}
