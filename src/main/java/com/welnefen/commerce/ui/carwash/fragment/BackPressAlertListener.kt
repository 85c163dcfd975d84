package com.welnefen.commerce.ui.carwash.fragment

import com.welnefen.commerce.dialog.AlertDialogFragment

internal class BackPressAlertListener(
    private val dialog: AlertDialogFragment,
    private val fragment: SingleCarWashFragment
) : AlertDialogFragment.AlertDialogListener {

    override fun onNeutralClick() {
        // NO-OP
    }

    /**
     * Only confirm acts: dismiss the dialog, then go back if a host activity is attached.
     */
    override fun onConfirmClick() {
        dialog.dismiss()
        fragment.hostActivity?.onBackPressed()
    }

    override fun onDismissClick() {
        // NO-OP
    }
}
