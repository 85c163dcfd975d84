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

/**
 * Shows an optional title, a plain or HTML message and up to two buttons. A button press and a
 * cancel (back press or touch outside) are reported to the listener; the listener is not kept
 * across a re-creation, so hosts set it again on the fragment they find by tag.
 */
@Instrumented
class AlertDialogFragment() : AppCompatDialogFragment(), TraceFieldInterface {
    @JvmField
    var trace: Trace? = null

    private var listener: AlertDialogListener? = null

    interface AlertDialogListener {
        fun onPositiveClick()

        fun onNegativeClick() {}

        fun onDismiss() {}
    }

    companion object {
        fun newInstance(
            message: String,
            title: String? = null,
            positiveButtonText: String? = null,
            negativeButtonText: String? = null,
            cancelable: Boolean = true,
            htmlMessage: Boolean = false
        ): AlertDialogFragment =
            AlertDialogFragment().apply {
                arguments = AlertDialogFragmentArgs(
                    title = title,
                    message = message,
                    positiveLabel = positiveButtonText,
                    negativeLabel = negativeButtonText,
                    htmlMessage = htmlMessage,
                    cancellable = cancelable
                ).toBundle()
            }
    }

    // Called by the New Relic agent to attach the current trace.
    override fun _nr_setTrace(trace: Trace?) {
        this.trace = trace
    }

    fun setListener(listener: AlertDialogListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = AlertDialogFragmentArgs.fromBundle(requireArguments())
        isCancelable = args.cancellable
        val message = if (args.htmlMessage) HtmlCompat.fromHtml(args.message, HtmlCompat.FROM_HTML_MODE_COMPACT) else args.message
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        // Skipped when null, so the builder's title stays unset.
        if (args.title != null) {
            alertDialogBuilder.setTitle(args.title)
        }
        alertDialogBuilder.setMessage(message)
        // A button without a label is not shown.
        args.positiveLabel?.let {
            alertDialogBuilder.setPositiveButton(it) { _, _ -> listener?.onPositiveClick() }
        }
        args.negativeLabel?.let {
            alertDialogBuilder.setNegativeButton(it) { _, _ -> listener?.onNegativeClick() }
        }
        return alertDialogBuilder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDismiss()
    }
}
