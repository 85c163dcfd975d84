/*
 * Shows a permission rationale as an alert dialog and, on OK, asks for that permission.
 * newInstance stores the request code, permission and rationale in the arguments bundle through
 * RationaleDialogFragmentArgs, and onCreateDialog reads them back. Because of this, a recreated
 * dialog shows the same content. Cancel closes the dialog without requesting anything.
 */
package com.welnefen.commerce.util

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.app.ActivityCompat

class RationaleDialogFragment : AppCompatDialogFragment() {
    companion object {
        fun newInstance(requestCode: Int, permission: String, rationale: String): RationaleDialogFragment {
            val fragment = RationaleDialogFragment()
            fragment.arguments =
                RationaleDialogFragmentArgs.Builder(requestCode, permission, rationale).build().toBundle()
            return fragment
        }

        private fun requestPermissionFromDialog(
            fragment: RationaleDialogFragment,
            permission: String,
            requestCode: Int,
            _dialog: DialogInterface,
            _which: Int
        ) {
            // Requesting through the parent fragment sends the result to that fragment's callback,
            // which fits PermissionUtils showing this dialog in a child manager. Without a parent,
            // the host activity asks instead, and nothing happens if the fragment is detached.
            if (fragment.parentFragment != null) {
                fragment.parentFragment?.requestPermissions(arrayOf(permission), requestCode)
            } else {
                fragment.activity?.let {
                    ActivityCompat.requestPermissions(
                        it, arrayOf(permission), requestCode
                    )
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was built without newInstance.
        val args = RationaleDialogFragmentArgs.fromBundle(requireArguments())
        val requestCode = args.requestCode
        val permission = args.manifestPermission
        val rationale = args.rationale
        val fragment = this
        return requireActivity()
            .let { activity ->
                AlertDialog.Builder(activity).apply {
                    setMessage(rationale)
                    setPositiveButton(
                        android.R.string.ok
                    ) { dialog, which ->
                        requestPermissionFromDialog(
                            fragment, permission, requestCode, dialog, which
                        )
                    }
                    setNegativeButton(android.R.string.cancel, null)
                }.create()
            }
    }
}
