/*
 * Holds image-compression settings and passes them to ImageUtil, either to write a compressed file
 * or to return a scaled bitmap. Defaults are a 600 by 600 bound, PNG, ARGB_8888, quality 50 and a
 * "Compressor" folder under the app cache. The Builder edits one Compressor it creates up front.
 * getDefault keeps a single shared instance with default settings.
 */
package com.minolix.emaratphase2.utilities

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import java.io.File

class Compressor(private val context: Context) {
    private var maxWidth: Float = 600F
    private var maxHeight: Float = 600F
    private var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
    private var bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888

    private var quality = 50
    private var destinationDirectoryPath: String = context.cacheDir.path + File.separator +
            "Compressor"

    /**
     * build returns the same object the setters changed, so setters called after build still alter
     * that instance.
     */
    class Builder(context: Context) {
        private val compressor: Compressor = Compressor(context)

        fun setMaxWidth(maxWidth: Float) = apply { this.compressor.maxWidth = maxWidth }
        fun setMaxHeight(maxHeight: Float) = apply { this.compressor.maxHeight = maxHeight }
        fun setCompressFormat(compressFormat: Bitmap.CompressFormat) = apply {
            this.compressor.compressFormat =
                compressFormat
        }

        fun setBitmapConfig(bitmapConfig: Bitmap.Config) = apply {
            this.compressor.bitmapConfig =
                bitmapConfig
        }

        fun setQuality(quality: Int) = apply { this.compressor.quality = quality }
        fun setDestinationDirectoryPath(destinationDirectoryPath: String) = apply {
            this.compressor.destinationDirectoryPath = destinationDirectoryPath
        }

        fun build(): Compressor {
            return compressor
        }
    }


    /**
     * Wraps the file in a file URI and hands every current setting to ImageUtil.compressImage,
     * returning the file it produces.
     */
    fun compressToFile(file: File): File {
        return ImageUtil.compressImage(
            context,
            Uri.fromFile(file),
            maxWidth,
            maxHeight,
            compressFormat,
            bitmapConfig,
            quality,
            destinationDirectoryPath
        )
    }

    /**
     * Uses only the size bounds and bitmap config; format, quality and destination play no part
     * here.
     */
    fun compressToBitmap(file: File): Bitmap {
        return ImageUtil.getScaledBitmap(
            context, Uri.fromFile(file),
            maxWidth,
            maxHeight,
            bitmapConfig
        )
    }

    companion object {
        @Volatile
        private var INSTANCE: Compressor? = null

        /**
         * Creates the instance with a double check under the class lock. The context from the
         * first call is kept, and later callers' contexts are ignored.
         */
        fun getDefault(context: Context): Compressor? {
            return INSTANCE ?: synchronized(Compressor::class.java) {
                if (INSTANCE == null) {
                    INSTANCE = Compressor(context)
                }
                return INSTANCE
            }
        }
    }

}
