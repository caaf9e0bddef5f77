package com.minolix.emaratphase2.interfaces

/**
 * Results of the photo and media pickers.
 */
interface PhotoIntentCallBack {
    fun onPhotoIntentSuccess(imageUri: String)
    fun onMediaIntentSuccess(uri: String, type: String)
}
