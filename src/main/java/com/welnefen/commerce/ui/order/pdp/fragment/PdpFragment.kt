package com.welnefen.commerce.ui.order.pdp.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import app.pdp.viewmodel.PdpViewModel

class PdpFragment : Fragment() {
    private lateinit var viewModel: PdpViewModel
    /**
     * Parsed lazily from the fragment's arguments Bundle on first access. It throws if a required
     * argument is absent.
     */
    private val navArgs: PdpFragmentArgs by navArgs()

    private fun resetSelections() {
    }

    private fun reloadProduct() {
    }

    /**
     * Positive only dismisses the dialog. Negative clears the loading flag, then resets selections
     * and reloads the product.
     */
    private class ResetSelectionListener(
        private val dialog: AlertDialogFragment,
        private val pdpFragment: PdpFragment
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onDismiss() {}
        override fun onPositiveClick() = dialog.dismiss()
        override fun onNegativeClick() {
            pdpFragment.viewModel.loadingLiveData.value = false
            pdpFragment.resetSelections()
            pdpFragment.reloadProduct()
        }
    }

    /**
     * Behaves the same as ResetSelectionListener.
     */
    private class ResetSelectionAltListener(
        private val dialog: AlertDialogFragment,
        private val pdpFragment: PdpFragment
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onDismiss() {}
        override fun onPositiveClick() = dialog.dismiss()
        override fun onNegativeClick() {
            pdpFragment.viewModel.loadingLiveData.value = false
            pdpFragment.resetSelections()
            pdpFragment.reloadProduct()
        }
    }

    /**
     * Only the positive button does anything: it dismisses the dialog.
     */
    private class DismissOnlyListener(
        private val dialog: AlertDialogFragment
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onDismiss() {}
        override fun onPositiveClick() = dialog.dismiss()
        override fun onNegativeClick() {}
    }

    private class LeaveConfirmListener(
        private val dialog: AlertDialogFragment,
        private val pdpFragment: PdpFragment
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onDismiss() {}
        /**
         * Pops the back stack before opening the menu deep link. requireActivity() throws if the
         * fragment is no longer attached to an activity.
         */
        override fun onPositiveClick() {
            dialog.dismiss()
            // Leave the product page and go back to the menu
            pdpFragment.findNavController().popBackStack()
            OrderHelper.openDeepLink(pdpFragment.requireActivity(), DeepLinkTarget.MenuRootTarget)
        }
        override fun onNegativeClick() {}
    }
}
