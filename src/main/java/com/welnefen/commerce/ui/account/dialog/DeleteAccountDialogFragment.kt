package com.welnefen.commerce.ui.account.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import app.model3.UserProfileFormModel

/**
 * Asks the member to confirm deleting the account, with the texts of the delete-customer component
 * (title, description, CTA and cancel texts); the CTA hands on to [onContinue].
 */
class DeleteAccountDialogFragment : AppCompatDialogFragment() {
    private var form: UserProfileFormModel? = null
    private var onContinue: (() -> Unit)? = null

    companion object {
        fun newInstance(form: UserProfileFormModel, onContinue: () -> Unit) =
            DeleteAccountDialogFragment().also {
                it.form = form
                it.onContinue = onContinue
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setTitle(form?.cityName)
            .setMessage(form?.streetAddress)
            .setPositiveButton(form?.lastName) { _, _ -> onContinue?.invoke() }
            .setNegativeButton(form?.firstName, null)
            .create()
}
