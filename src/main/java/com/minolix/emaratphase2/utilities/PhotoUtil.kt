/*
 * Starts an image picker from either an Activity or a Fragment host. Each constructor stores one
 * host along with the callback. selectImageFromGallery prefers the fragment when one is set, so
 * the result comes back to that host.
 */
package com.minolix.emaratphase2.utilities

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.minolix.emaratphase2.interfaces.PhotoIntentCallBack

class PhotoUtil {
    var imageFileName = ""
    private var mImageFileLocation = ""
    internal var activity: Activity? = null
    lateinit var photoIntentCallBack: PhotoIntentCallBack

    /**
     * Each constructor sets only one of activity and fragment, and leaves the other null.
     */
    internal var fragment: Fragment? = null

    constructor(activity: Activity, photoIntentCallBack: PhotoIntentCallBack) {
        this.activity = activity
        this.photoIntentCallBack = photoIntentCallBack
    }

    constructor(fragment: Fragment, photoIntentCallBack: PhotoIntentCallBack) {
        this.fragment = fragment
        this.photoIntentCallBack = photoIntentCallBack
    }

    /*Select image from gallery intent*/
    fun selectImageFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // This replaces the ACTION_PICK given above, so the intent goes out as ACTION_GET_CONTENT
        // with an image MIME filter.
        intent.action = Intent.ACTION_GET_CONTENT

        when {
            // With the Activity constructor, fragment stays null, so the else branch runs with the
            // activity that was set.
            fragment != null -> fragment!!.startActivityForResult(intent, ACTIVITY_START_GALLERY)
            else -> activity!!.startActivityForResult(intent, ACTIVITY_START_GALLERY)
        }


    }

    /**
     * These request codes come back to the starting host's onActivityResult.
     */
    companion object {
        val ACTIVITY_START_CAMERA_APP = 100// Camera Activity Request Code
        val ACTIVITY_START_GALLERY = 200 // Gallery Activity Request Code
    }
}
