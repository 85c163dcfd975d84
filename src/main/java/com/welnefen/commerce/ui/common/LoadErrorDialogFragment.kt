/*
 * Builds a dialog fragment that shows a LoadError's message with a title. newInstance stores the
 * error and title in the arguments bundle, and onCreateDialog reads them back, so instances must
 * be created through newInstance.
 */
package com.welnefen.commerce.ui.common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.LoadError

/**
 * Alert Dialog Fragment to display [LoadError] message
 */
class LoadErrorDialogFragment : AppCompatDialogFragment() {
	companion object {
		private val TAG = LoadErrorDialogFragment::class.java.simpleName

		/**
		 * The default title is looked up from appResources whenever the caller omits it. Passing
		 * null explicitly keeps a null title instead of the default.
		 */
		fun newInstance(
			error: LoadError,
			title: String? = appResources.getString(R.string.generic_sorry_error_title)
		): LoadErrorDialogFragment {
			val fragment = LoadErrorDialogFragment()
			// Storing the values in the arguments bundle lets the framework restore them when it
			// recreates the fragment.
			fragment.arguments = LoadErrorDialogFragmentArgs.Builder(error, title).build().toBundle()
			return fragment
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Throws if the arguments were never set, for example when the fragment is built without
		// newInstance.
		val args = LoadErrorDialogFragmentArgs.fromBundle(arguments!!)
		val loadError = args.loadError
		val title = args.title
		var displayMessage = loadError.displayMessage
		// If the error has no display message, a generic try-again message is shown instead.
		if (displayMessage == null) {
			displayMessage = getString(R.string.generic_try_again_error_message)
		}

		val builder = AlertDialog.Builder(requireActivity()).apply {
			setTitle(title)
			setMessage(displayMessage)
			// dismissAllowingStateLoss lets the OK tap close the dialog even after the host's
			// state has been saved.
			setPositiveButton(android.R.string.ok) { _, _ ->
				dismissAllowingStateLoss()
			}
		}
		return builder.create()
	}
}
