/*
 * Checks and requests the app's camera and image-storage permissions through one shared instance
 * bound to one activity. isAllPermissionAvailable builds the required list for the running API
 * level and reports whether every entry is granted. getUnGrantedPermissionsList then filters that
 * list, and requestPermissionsIfDenied stores the result for canShowPermissionRationaleDialog and
 * askPermissions. When Android says a rationale should be shown, an OK/Cancel dialog appears
 * first, and only its positive button goes on to the system request. The single-permission
 * overloads skip the stored lists and request just the one permission.
 */
package com.minolix.emaratphase2.utilities

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.app.Activity
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityCompat.requestPermissions
import androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.checkSelfPermission
import com.minolix.emarat.R

class RuntimePermissionHelper private constructor(private var activity: Activity) {
    companion object {
        /**
         * Every request sent from this class uses this code, so the activity's
         * onRequestPermissionsResult can match results by it.
         */
        val PERMISSION_REQUEST_CODE = 1
        private var runtimePermissionHelper: RuntimePermissionHelper? = null
        @Synchronized
        fun getInstance(activity: Activity): RuntimePermissionHelper {
            // Only the first call creates the instance, and later calls ignore their activity
            // argument, so setActivity is what rebinds it to a new activity.
            if (runtimePermissionHelper == null) run { runtimePermissionHelper = RuntimePermissionHelper(activity) }
            return runtimePermissionHelper!!
        }
    }

    /**
     * Stays null until initPermissions runs, and getUnGrantedPermissionsList dereferences it with
     * !!, so isAllPermissionAvailable must be called first.
     */
    private var requiredPermissions: ArrayList<String>? = null
    private var ungrantedPermissions = ArrayList<String>()

    /**
     * Rebuilds the required list on every call, so it matches the running API level, and returns
     * false at the first permission that is not granted.
     */
    fun isAllPermissionAvailable(): Boolean {
        initPermissions()
        for (string in requiredPermissions!!) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    string
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * For example, on API 33 with CAMERA granted and READ_MEDIA_IMAGES not granted, the result is
     * [READ_MEDIA_IMAGES]; if everything is granted, the list is empty.
     */
    fun getUnGrantedPermissionsList(): ArrayList<String> {
        val listPermissionsNeeded = ArrayList<String>()
        for (permissions in requiredPermissions!!) {
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    permissions
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                listPermissionsNeeded.add(permissions)
            }
        }
        return listPermissionsNeeded
    }

    private fun initPermissions() {
        requiredPermissions = ArrayList()
        // From API 33 (TIRAMISU), image access uses READ_MEDIA_IMAGES; older levels ask for read
        // and write external storage instead, with CAMERA in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions!!.add(PERMISSION_MEDIA_IMAGES)
            requiredPermissions!!.add(PERMISSION_CAMERA_PERMISSION)
        } else {
            requiredPermissions!!.add(PERMISSION_READ_EXTERNAL_STORAGE)
            requiredPermissions!!.add(PERMISSION_CAMERA_PERMISSION)
            requiredPermissions!!.add(PERMISSION_WRITE_EXTERNAL_STORAGE)
        }
    }

    fun requestPermissionsIfDenied() {
        // Stores the ungranted list so that canShowPermissionRationaleDialog and askPermissions
        // use the same permissions, including when askPermissions runs later from the dialog's OK
        // button.
        ungrantedPermissions = getUnGrantedPermissionsList()
        if (canShowPermissionRationaleDialog()) {
            showMessageOKCancel(
                activity.getString(R.string.ok_str),
                activity.getString(R.string.cancel_str),
                activity.resources.getString(R.string.permission_message),
            ) { _, _ -> askPermissions() }
        } else {
            askPermissions()
        }
    }

    /**
     * Returns true if Android wants a rationale for any stored ungranted permission; an empty list
     * gives false.
     */
    fun canShowPermissionRationaleDialog(): Boolean {
        var isRationale = false
        for (permission in ungrantedPermissions) {
            if (shouldShowRequestPermissionRationale(activity, permission)) {
                isRationale = true
            }
        }
        return isRationale
    }

    /**
     * Handles only the given permission and leaves ungrantedPermissions untouched.
     */
    fun requestPermissionsIfDenied(permission: String) {
        if (canShowPermissionRationaleDialog(permission)) {
            showMessageOKCancel(
                activity.getString(R.string.ok_str),
                activity.getString(R.string.cancel_str),
                activity.resources.getString(R.string.permission_message),
            ) { _, _ -> askPermission(permission) }
        } else {
            askPermission(permission)
        }
    }

    fun canShowPermissionRationaleDialog(permission: String): Boolean {
        return shouldShowRequestPermissionRationale(activity, permission)
    }

    fun askPermissions() {
        var alreadyAskedBefore = false
        for (requiredPermission in ungrantedPermissions) {
            // The first ungranted permission that is denied sends one
            // request for the whole ungranted list, then returns.
            if (checkSelfPermission(
                    activity,
                    requiredPermission
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // The whole ungranted list goes into one system request, so one round of system
                // dialogs covers every missing permission.
                requestPermissions(
                    activity,
                    ungrantedPermissions.toTypedArray<String>(),
                    PERMISSION_REQUEST_CODE
                )
                return
            } else if (!shouldShowRequestPermissionRationale(
                    activity,
                    requiredPermission
                ) && checkSelfPermission(
                    activity.applicationContext,
                    requiredPermission
                ) == PackageManager.PERMISSION_DENIED
            ) {
                alreadyAskedBefore = true
                break
            }
        }

        if (alreadyAskedBefore) {
            showMessageOKCancel(
                "Settings",
                activity.getString(R.string.cancel_str),
                activity.resources.getString(R.string.permission_message_donot_show_again),
            ) { _, _ -> CommonIntents.openSettingsForPermission(activity) }
        }
    }

    private fun askPermission(permission: String) {
        requestPermissions(activity, arrayOf(permission), PERMISSION_REQUEST_CODE)
    }

    /**
     * The negative button has an empty listener, so it only dismisses the dialog; okListener runs
     * only for the positive button.
     */
    fun showMessageOKCancel(
        positiveButton: String, negativeButton: String, message: String,
        okListener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(positiveButton, okListener)
            .setNegativeButton(negativeButton) { _, _ -> }
            .create()
            .show()
    }

    fun isPermissionAvailable(permission: String) =
        (checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED)

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * These are set during construction, before any call to initPermissions can read them.
     */
    private val PERMISSION_READ_EXTERNAL_STORAGE =
        Manifest.permission.READ_EXTERNAL_STORAGE

    private val PERMISSION_WRITE_EXTERNAL_STORAGE =
        Manifest.permission.WRITE_EXTERNAL_STORAGE

    private val PERMISSION_CAMERA_PERMISSION =
        Manifest.permission.CAMERA

    private val PERMISSION_MEDIA_IMAGES =
        Manifest.permission.READ_MEDIA_IMAGES

    private var firstRun = false
}
