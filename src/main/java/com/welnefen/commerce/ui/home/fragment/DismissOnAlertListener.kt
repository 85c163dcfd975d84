/*
 * Alert listener that dismisses its dialog on either a positive or a negative click; the onDismiss
 * callback itself does nothing.
 */
package com.welnefen.commerce.ui.home.fragment

import com.welnefen.commerce.dialog.AlertDialogFragment

class DismissOnAlertListener internal constructor(private val dialog: AlertDialogFragment) : AlertDialogFragment.AlertDialogListener {
    override fun onDismiss() {
        // Do Nothing
    }

    override fun onPositiveClick() {
        dialog.dismiss()
    }

    override fun onNegativeClick() {
        dialog.dismiss()
    }
}
