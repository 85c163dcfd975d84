/*
 * Alert listener in which only a positive click dismisses the dialog it was built with; the
 * dismiss and negative callbacks are ignored.
 */
package com.welnefen.commerce.ui.home.fragment

import com.welnefen.commerce.dialog.AlertDialogFragment

class ConfirmAlertListener internal constructor(private val dialog: AlertDialogFragment) : AlertDialogFragment.AlertDialogListener {
    override fun onDismiss() {
        // Do Nothing
    }

    override fun onPositiveClick() {
        dialog.dismiss()
    }

    override fun onNegativeClick() {
        // Do Nothing
    }
}
