/*
 * Alert dialog listener whose only action is dismissing the dialog on a positive click; negative
 * clicks and dismissals do nothing.
 */
package com.welnefen.commerce.ui.account.fragment

import com.welnefen.commerce.dialog.AlertDialogFragment

class DialogCallback(private val alertDialog: AlertDialogFragment) : AlertDialogFragment.AlertDialogListener {
    override fun onNegativeClick() { }

    override fun onPositiveClick() = alertDialog.dismiss()

    override fun onDismiss() { }
}
