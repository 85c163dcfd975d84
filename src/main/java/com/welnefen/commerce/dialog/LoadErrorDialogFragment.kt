/*
 * Shows an error alert with only an OK button for a LoadError, with a title that defaults to a
 * resource string. newInstance packs the error and the title through
 * LoadErrorDialogFragmentArgs.toBundle. onCreateDialog reads them back with fromBundle and picks
 * the text: the error's displayMessage, or a default resource message when there is none.
 */
package com.welnefen.commerce.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.LoadError
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

@Instrumented
class LoadErrorDialogFragment() : AppCompatDialogFragment(), TraceFieldInterface {
    @JvmField
    var trace: Trace? = null

    companion object {
        private val TAG = LoadErrorDialogFragment::class.java.simpleName
        /**
         * The default title is resolved through appResources at the moment newInstance is called,
         * and it is then stored in the arguments.
         */
        fun newInstance(
            error: LoadError,
            title: String? = appResources.getString(AppResources.StringRes.error_dialog_default_title),
        ): LoadErrorDialogFragment =
            LoadErrorDialogFragment().apply {
                arguments = LoadErrorDialogFragmentArgs(loadError = error, title = title).toBundle()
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
        val args = arguments?.let { LoadErrorDialogFragmentArgs.fromBundle(it) }
        val error = args?.loadError
        var title = args?.title
        var message = error?.displayMessage ?: getString(AppResources.StringRes.error_dialog_default_message)
        // A message of the form "title##message" carries its own title.
        error?.displayMessage?.let {
            if (it.contains("##")) {
                // split keeps only the first two parts: "Oops##Retry later" gives the title "Oops"
                // and the message "Retry later", "A##B##C" drops "C", and "##B" gives an empty
                // title.
                title = it.split("##")[0]
                message = it.split("##")[1]
            }
        }
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        // Unlike GenericDialogFragment, this sets the title even when it is null.
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(android.R.string.ok) { dialog, _ ->
            dismissOnOk(dialog)
        }

        return alertDialogBuilder.create()
    }

    private fun dismissOnOk(dialog: DialogInterface) {
        dismissAllowingStateLoss()
    }

}
