/*
 * Closes the given alert dialog on a positive click; negative clicks and dismissal do nothing.
 */
package com.welnefen.commerce.activity

import com.welnefen.commerce.dialog.AlertDialogFragment

class AlertConfirmDismissListener(private val fragment: AlertDialogFragment) : AlertDialogFragment.AlertDialogListener {
    override fun onPositiveClick() {
        fragment.dismiss()
    }

    override fun onDismiss() {}
    override fun onNegativeClick() {}
}
