/*
 * Reacts only to the alert being dismissed: it clears the shared account repository and closes the
 * dialog, while button clicks do nothing.
 */
package com.welnefen.commerce.ui.account.fragment

import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.account.repository.AccountRepositoryHolder

class CardClearDialogListener (private val dialog: AlertDialogFragment):AlertDialogFragment.AlertDialogListener{
    override fun onNegativeClick() {}

    override fun onPositiveClick() {}

    override fun onDismiss() {
        AccountRepositoryHolder.getInstance().reset()
        dialog.dismiss()
    }

}
