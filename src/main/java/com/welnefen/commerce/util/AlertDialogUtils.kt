package com.welnefen.commerce.util

import androidx.fragment.app.FragmentManager
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.dialog.AlertDialogFragment

object AlertDialogUtils {
    /**
     * Shows an alert dialog with the given message.
     *
     * @param title The title of the alert dialog. Default is null.
     * @param displayMessage The message to display in the alert dialog.
     * @param frgTag The tag for the alert dialog.
     * @param fragmentManager The fragment manager to use for showing the dialog.
     * @return The created AlertDialogFragment instance.
     */

    fun showAlertDialog(
        title: String? = null,
        displayMessage: String,
        frgTag: String,
        fragmentManager: FragmentManager
    ): AlertDialogFragment {
        // The single button label is read through the app context, so no activity is needed to
        // build the dialog.
        val dialog = AlertDialogFragment.newInstance(
            displayMessage,
            title,
            appContext.getString(AppResources.StringRes.alertDialogButton)
        )

        // Only the negative callback acts. Positive and dismiss add no behaviour here.
        dialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onPositiveClick() {
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }

            override fun onDismiss() {
            }

        })

        // show() commits a fragment transaction, so the returned dialog may not be attached yet
        // when this returns.
        dialog.show(fragmentManager, frgTag)

        return dialog
    }
}
