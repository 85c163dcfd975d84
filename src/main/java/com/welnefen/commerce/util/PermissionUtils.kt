/*
 * Wraps runtime permission requests made from a Fragment and reads their results. The request
 * helpers ask the system only when no rationale is due. requestPermissionWithRationale instead
 * shows a RationaleDialogFragment in the fragment's child manager, whose OK button issues the
 * request later.
 */
package com.welnefen.commerce.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

object PermissionUtils {
    private const val RATIONALE_TAG = "RATIONALE_DIALOG"

    fun isPermissionGranted(
        grantPermissions: Array<out String>, grantResults: IntArray, permission: String
    ): Boolean {
        // The arrays are parallel, so the first entry matching the permission decides the result.
        // A permission absent from the arrays, including when both are empty, counts as not
        // granted.
        for (index in grantPermissions.indices) {
            if (permission == grantPermissions[index]) {
                return grantResults[index] == PackageManager.PERMISSION_GRANTED
            }
        }
        return false
    }

    fun requestLocationPermissions(context: Fragment, requestCode: Int) {
        // When a rationale is due, nothing is requested and nothing is shown, so the caller gets
        // no result callback.
        if (!context.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            context.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), requestCode
            )
        }
    }

    fun requestPermission(
        context: Fragment,
        requestCode: Int,
        permission: String,
    ) {
        if (!context.shouldShowRequestPermissionRationale(permission)) {
            context.requestPermissions(
                arrayOf(
                    permission
                ), requestCode
            )
        }
    }

    fun requestPermissionWithRationale(
        context: Fragment, requestCode: Int, permission: String, rationale: String
    ) {
        // Show rationale before asking for permission
        if (context.shouldShowRequestPermissionRationale(
                permission
            )
        ) {
            RationaleDialogFragment.newInstance(requestCode, permission, rationale)
                .show(context.childFragmentManager, RATIONALE_TAG)
        } else {
            context.requestPermissions(
                arrayOf(
                    permission
                ), requestCode
            )
        }
    }
}
