/*
 * Wraps TedPermission requests for media or storage, camera and phone-call permissions, choosing
 * the media or storage set by whether the device runs API 33 (TIRAMISU) or later. Each request
 * method builds a request with the caller's listener and a shared rationale string, then calls
 * check(), so the outcome arrives only through that listener. initPermissions fills the shared
 * requiredPermissions list, and canRequestPermission rebuilds it before scanning, so callers need
 * not call initPermissions first. permissionListener builds a listener that only logs and stores
 * it in a lateinit property.
 */
package com.minolix.emaratphase2.utilities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.minolix.emarat.R

object TedPermissionHelper {
    /**
     * Rebuilt on every initPermissions call; it is the list that canRequestPermission walks.
     */
    private var requiredPermissions: ArrayList<String> = ArrayList()
    private const val PERMISSION_READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    private const val PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    private const val PERMISSION_CAMERA_PERMISSION = Manifest.permission.CAMERA
    private const val PERMISSION_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES

    // for camera permission
    fun initPermissions() {
        requiredPermissions = ArrayList()
        // Camera is added on both branches, so the list holds two entries on API 33 and later and
        // three entries below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions.add(PERMISSION_MEDIA_IMAGES)
            requiredPermissions.add(PERMISSION_CAMERA_PERMISSION)
        } else {
            requiredPermissions.add(PERMISSION_READ_EXTERNAL_STORAGE)
            requiredPermissions.add(PERMISSION_CAMERA_PERMISSION)
            requiredPermissions.add(PERMISSION_WRITE_EXTERNAL_STORAGE)
        }
    }


    /**
     * Assigned only inside permissionListener(); reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionlisteners : PermissionListener

    fun permissionListener(): PermissionListener {
      // Each call replaces the stored listener with a new object whose callbacks only log, so a
      // grant or a denial triggers no other action.
      permissionlisteners =  object : PermissionListener {
            override fun onPermissionGranted() {

                Log.d("TedPermission","Granted")
            }

            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                Log.d("TedPermission","Denied")
            }
        }
        return permissionlisteners

    }


    /**
     * Written only by canRequestPermission and holds the result for the last permission it
     * checked.
     */
    private var canShow = true

    /**
     * Unlike galleryPermissions this also asks for CAMERA, so it requests the same set that
     * initPermissions builds for the running SDK level.
     */
    fun galleryAndStoragePermissions(context: Context, listener: PermissionListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TedPermission.with(context)
                .setPermissionListener(listener)
                .setPermissions(
                    PERMISSION_MEDIA_IMAGES,
                    PERMISSION_CAMERA_PERMISSION
                )
                .setRationaleMessage(R.string.permission_message)
                .setRationaleConfirmText("Okay")
                .check()
        } else {
            TedPermission.with(context)
                .setPermissionListener(listener)
                .setPermissions(
                    PERMISSION_READ_EXTERNAL_STORAGE,
                    PERMISSION_WRITE_EXTERNAL_STORAGE,
                    PERMISSION_CAMERA_PERMISSION
                )
                .setRationaleMessage(R.string.permission_message)
                .setRationaleConfirmText("Okay")
                .check()
        }
    }

    /**
     * Requests READ_MEDIA_IMAGES from API 33, and the storage pair on older versions.
     */
    fun galleryPermissions(context: Context, listener: PermissionListener) {
            // The spread operator passes the chosen array as the vararg, so one permission is
            // requested on API 34 and two on API 30.
            TedPermission.with(context)
                .setPermissionListener(listener)
                .setPermissions(
                    *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(PERMISSION_MEDIA_IMAGES)
                    else arrayOf(PERMISSION_READ_EXTERNAL_STORAGE, PERMISSION_WRITE_EXTERNAL_STORAGE)
                )
                .setRationaleMessage(R.string.permission_message)
                .setRationaleConfirmText("Okay")
                .check()
    }

    /**
     * Uses its own rationale string, and the requested permission does not depend on the SDK
     * level.
     */
    fun callPermission(context: Context, listener: PermissionListener) {
        TedPermission.with(context)
            .setPermissionListener(listener)
            .setPermissions(Manifest.permission.CALL_PHONE)
            .setRationaleMessage(R.string.permission_message_for_call)
            .setRationaleConfirmText("Okay")
            .check()
    }

    /**
     * Returns false at the first permission for which TedPermission.canRequestPermission is false
     * and skips the rest; it returns true only when every permission passes, for example both
     * entries on API 33 and later.
     */
    fun canRequestPermission(activity: Activity): Boolean {
        initPermissions()
        for (permission in requiredPermissions) {
            canShow = TedPermission.canRequestPermission(activity, permission)
            if (!canShow) {
                return false
            }
        }
        return true
    }




}
