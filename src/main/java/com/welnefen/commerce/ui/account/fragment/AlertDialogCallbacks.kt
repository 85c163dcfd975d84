/*
 * Reacts to an alert dialog's buttons: a positive click dismisses the wrapped dialog, while a
 * dismiss or a negative click does nothing.
 */
package com.welnefen.commerce.ui.account.fragment

import com.welnefen.commerce.dialog.AlertDialogFragment

class AlertDialogCallbacks internal constructor(internal val dialog: AlertDialogFragment) : AlertDialogFragment.AlertDialogListener {
    override fun onPositiveClick() {
        dialog.dismiss()
    }

    override fun onDismiss() {
        // Not needed
    }

    override fun onNegativeClick() {
        // Not needed
    }
}
