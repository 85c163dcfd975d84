/*
 * Shows a one-button alert dialog whose title, message and HTML flag come from the fragment's
 * arguments bundle, which newInstance writes and onCreateDialog reads back.
 */
package com.welnefen.commerce.ui.common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.text.HtmlCompat

class GenericDialogFragment : AppCompatDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The `!!` throws if the fragment was created without arguments, so create it through
        // newInstance.
        val args = GenericDialogFragmentArgs.fromBundle(arguments!!)
        // When htmlMessage is true, the message is parsed as HTML markup; otherwise the raw text
        // is shown.
        val message: CharSequence =
            if (args.htmlMessage) {
                HtmlCompat.fromHtml(args.message, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                args.message
            }
        return AlertDialog.Builder(requireActivity())
            .apply {
                // A null title leaves the dialog without a title.
                args.title?.let { setTitle(it) }
                setMessage(message)
                // The OK button closes the dialog without throwing, even after the host's state
                // has been saved.
                setPositiveButton(android.R.string.ok) { _, _ -> dismissAllowingStateLoss() }
            }
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
            title: String?,
            message: String,
            htmlMessage: Boolean = false,
        ) = GenericDialogFragment().apply {
            // Storing the values in arguments lets onCreateDialog rebuild the dialog from the same
            // bundle.
            arguments = GenericDialogFragmentArgs.Builder(title, message, htmlMessage).build().toBundle()
        }
    }
}
