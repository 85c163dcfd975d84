package com.welnefen.commerce.ui.carwash.fragment

import androidx.fragment.app.Fragment
import com.welnefen.commerce.dialog.AlertDialogFragment

class ScannerFragment : Fragment() {

    /**
     * Each button closes the dialog first. Positive resumes scanning and negative leaves the
     * screen.
     */
    class DialogActionListener(
        private val dialog: AlertDialogFragment,
        private val fragment: ScannerFragment
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {
            dialog.dismiss()
            fragment.resumeScanning()
        }
        override fun onNegativeClick() {
            dialog.dismiss()
            fragment.activity?.onBackPressed()
        }
        /**
         * Dismissing by other means neither resumes scanning nor navigates.
         */
        override fun onDismiss() {}
    }
}
