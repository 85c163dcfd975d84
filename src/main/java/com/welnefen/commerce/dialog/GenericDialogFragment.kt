/*
 * Shows a simple alert with only an OK button, whose title, message and HTML flag travel through
 * the fragment's arguments Bundle. newInstance packs them with GenericDialogFragmentArgs.toBundle,
 * and onCreateDialog unpacks them with fromBundle each time the dialog is built, including after
 * the fragment is recreated.
 */
package com.welnefen.commerce.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.text.HtmlCompat
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

@Instrumented
class GenericDialogFragment() : AppCompatDialogFragment(), TraceFieldInterface {
    @JvmField
    var trace: Trace? = null

    companion object {
        fun newInstance(
            title: String?,
            message: String,
            htmlMessage: Boolean = false
        ): GenericDialogFragment =
            GenericDialogFragment().apply {
                arguments = GenericDialogFragmentArgs(title = title, message = message, htmlMessage = htmlMessage).toBundle()
            }
    }

    // Called by the New Relic agent to attach the current trace.
    override fun _nr_setTrace(trace: Trace?) {
        this.trace = trace
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments?.let { GenericDialogFragmentArgs.fromBundle(it) }
        // With htmlMessage true, HtmlCompat parses the text in compact mode, so "<b>Paid</b>"
        // shows a bold "Paid"; otherwise the raw string is used, and with no arguments at all the
        // message is null.
        val message = if(args?.htmlMessage == true) HtmlCompat.fromHtml(args.message,HtmlCompat.FROM_HTML_MODE_COMPACT) else args?.message
        val title = args?.title
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        // The title is only set when it is non-null, so a null title gives a dialog with no title.
        if (title != null) {
            alertDialogBuilder.setTitle(title)
        }
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(android.R.string.ok) { dialog, _ ->
            dismissOnOk(dialog)
        }

        return alertDialogBuilder.create()
    }

    private fun dismissOnOk(dialog: DialogInterface) {
        // Dismisses even when the host's state has already been saved, a case in which a plain
        // dismiss would throw.
        dismissAllowingStateLoss()
    }
}
