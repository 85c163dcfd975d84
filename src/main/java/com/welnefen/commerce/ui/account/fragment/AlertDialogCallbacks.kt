package com.welnefen.commerce.ui.account.fragment

import com.welnefen.commerce.dialog.AlertDialogFragment

class AlertDialogCallbacks internal constructor(internal val dialog: AlertDialogFragment) : AlertDialogFragment.AlertDialogListener {
    /**
     * Only confirm dismisses the dialog. Cancel and neutral leave it open.
     */
    override fun onConfirm() {
        dialog.dismiss()
    }

    override fun onCancel() {
        // Not needed
    }

    override fun onNeutral() {
        // Not needed
    }
}
