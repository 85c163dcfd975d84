/*
 * Closes the given alert dialog on either a positive or a negative click, while the dismiss
 * callback does nothing.
 */
package com.welnefen.commerce.activity

import com.welnefen.commerce.dialog.AlertDialogFragment

class AlertConfirmNeutralDismissListener(private val fragment: AlertDialogFragment) : AlertDialogFragment.AlertDialogListener {
    override fun onPositiveClick() {
        fragment.dismiss()
    }

    override fun onNegativeClick() {
        fragment.dismiss()
    }
    override fun onDismiss() {}

}
