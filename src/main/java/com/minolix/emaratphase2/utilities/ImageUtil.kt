/*
 * Shrinks an image Uri to fit a box and writes it as PNG, JPEG or WebP. compressImage names the
 * output and leaves decoding to getScaledBitmap, which reads the source three times through open:
 * first for its size, then for the subsampled pixels, then for its EXIF orientation.
 */
package com.minolix.emaratphase2.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.math.min

/**
 * Scaling and compression behind Compressor.
 */
object ImageUtil {

    /**
     * Writes the scaled image to destDir under the source's name with the format's extension.
     */
    fun compressImage(
        context: Context,
        imageUri: Uri,
        reqWidth: Float,
        reqHeight: Float,
        compressFormat: Bitmap.CompressFormat,
        bitmapConfig: Bitmap.Config,
        quality: Int,
        destDir: String
    ): File {
        val dir = File(destDir).apply { mkdirs() }
        val extension = when (compressFormat) {
            Bitmap.CompressFormat.PNG -> "png"
            Bitmap.CompressFormat.JPEG -> "jpg"
            else -> "webp"
        }
        // "photos/IMG_1.jpeg" gives IMG_1, saved as IMG_1.jpg for JPEG. An earlier file of that
        // name in destDir is overwritten.
        val name = (imageUri.lastPathSegment ?: "image").substringAfterLast('/').substringBeforeLast('.')
        val file = File(dir, "$name.$extension")
        val bitmap = getScaledBitmap(context, imageUri, reqWidth, reqHeight, bitmapConfig)
        FileOutputStream(file).use { bitmap.compress(compressFormat, quality, it) }
        return file
    }

    /**
     * Decodes the image at most reqWidth x reqHeight (keeping its proportions), upright per EXIF.
     */
    fun getScaledBitmap(
        context: Context,
        imageUri: Uri,
        reqWidth: Float,
        reqHeight: Float,
        bitmapConfig: Bitmap.Config
    ): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(context, imageUri).use { BitmapFactory.decodeStream(it, null, bounds) }
        val width = bounds.outWidth
        val height = bounds.outHeight
        // A bounds-only decode fills no pixels. A size of zero or less means the stream could not
        // be read as an image.
        if (width <= 0 || height <= 0) throw FileNotFoundException("Not an image: $imageUri")

        // Doubles the sample size while halving again still meets both targets. For 4000x3000 into
        // 800x600 it stops at 4, because 4000/8 is below 800, so the decode gives 1000x750.
        var sampleSize = 1
        while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inPreferredConfig = bitmapConfig
        }
        var bitmap = open(context, imageUri).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw FileNotFoundException("Not an image: $imageUri")

        // Never enlarges. For 1000x750 into 800x600 the scale is 0.8, giving 800x600.
        val scale = min(1f, min(reqWidth / bitmap.width, reqHeight / bitmap.height))
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        // An unreadable EXIF block counts as upright, and mirrored orientations get no rotation.
        val orientation = try {
            open(context, imageUri).use {
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            }
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }
        if (!matrix.isIdentity) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        return bitmap
    }

    /**
     * Each pass needs its own stream, since decoding uses up the one it reads.
     */
    private fun open(context: Context, uri: Uri) =
        context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
}
