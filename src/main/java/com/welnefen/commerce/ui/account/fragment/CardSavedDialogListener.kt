/*
 * On a positive click it resets the shared account repository, closes the dialog and finishes the
 * host activity; a plain dismiss only closes the dialog.
 */
package com.welnefen.commerce.ui.account.fragment

import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.account.repository.AccountRepositoryHolder

class CardSavedDialogListener (private val dialog: AlertDialogFragment, private val fragment: AddCreditCardFragment): AlertDialogFragment.AlertDialogListener{
    override fun onNegativeClick() {}

    override fun onDismiss() {
        dialog.dismiss()
    }

    override fun onPositiveClick() {
        AccountRepositoryHolder.getInstance().reset()
        dialog.dismiss()
        // Does nothing if the fragment is no longer attached to an activity.
        fragment.activity?.finish()
    }
}
