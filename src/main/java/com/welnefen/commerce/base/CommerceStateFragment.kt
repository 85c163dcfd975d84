/*
 * Turns cart update results into dialogs, a toast or the end of the host activity, as a base class
 * for commerce pages. Subclasses call handleLoadResult with a LoadResult. On success it reads the
 * current cart from the CartRepository singleton and, if the cart has one, shows an order-limit
 * alert with a call-store option and/or the cart's error alert. If neither is shown it finishes
 * the activity. Both alerts use fixed tags, so onViewCreated can give a surviving dialog its
 * listener again and onDestroyView can detach and dismiss it. The view models are created in
 * onCreate, and subclasses supply showStoreSelector.
 */
package com.welnefen.commerce.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.GenericDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.logic.CartDisplayLogic
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.viewmodel.EventViewModel
import viewmodel.OccasionSelectionViewModel

abstract class CommerceStateFragment : BaseNavFragment() {

    companion object {
        /**
         * This tag is shared by the cart error alert, the load error dialog and showErrorDialog.
         * The lifecycle methods re-wire or dismiss the dialog under it only when it is an
         * AlertDialogFragment.
         */
        private const val ERROR_DIALOG_TAG = "error_dialog"
        private const val DIAL_STORE_DIALOG_TAG = "dial_store_dialog"

        private val TAG = CommerceStateFragment::class.java.simpleName

        /**
         * These are extensions so that getString resolves against the fragment, which needs it
         * attached. The two prompts differ only in their request constant and the stay-button
         * label.
         */
        private fun CommerceStateFragment.buildErrorInfo(): LeavePagePrompt {
            val title = getString(R.string.leave_page_title)
            val message = getString(R.string.leave_page_message)
            val leaveButton = getString(R.string.leave_page_leave)
            val stayButton = getString(R.string.leave_page_change_store)
            return LeavePagePrompt(
                LeavePagePrompt.REQUEST_LEAVE,
                title,
                message,
                leaveButton,
                stayButton)
        }

        private fun CommerceStateFragment.buildRetryInfo(): LeavePagePrompt {
            val title = getString(R.string.leave_page_title)
            val message = getString(R.string.leave_page_message)
            val leaveButton = getString(R.string.leave_page_leave)
            val stayButton = getString(R.string.leave_page_stay)
            return LeavePagePrompt(
                LeavePagePrompt.REQUEST_DISMISS,
                title,
                message,
                leaveButton,
                stayButton)
        }
    }

    /**
     * Backs route and reads "PDP" until a subclass assigns route.
     */
    private var screenName: String = "PDP"

    protected override var route: String
        get() = screenName
        set(value) { screenName = value }

    protected fun finishActivity() {
        activity?.finish()
    }

    protected override fun getTitle(): String =
        getString(R.string.pdp_title)

    /**
     * Set in onCreate, so any use before then throws UninitializedPropertyAccessException.
     */
    lateinit var occasionViewModel : EventViewModel
    lateinit var occasionSelectorViewModel : OccasionSelectionViewModel

    /**
     * With a store and occasion on the cart the product goes to it (showStoreSelector, as the
     * product pages implement it); without one the occasion event fires.
     */
    protected fun refreshOccasion() {
        // The choice rests only on the repository's store selection, not on any occasion data.
        if (CartRepository.getInstance().isStoreSelected())
            showStoreSelector()
        else
            occasionViewModel.triggerEvent()
    }

    /**
     * Also called from onResponse when request 101 answers 2.
     */
    abstract protected fun showStoreSelector()

    /**
     * Global listener for error dialog.  Always kills the activity, whatever the user taps.
     */
    private val alertListener = object : AlertDialogFragment.AlertDialogListener {
        override fun onDismiss() {
            finishActivity()
        }

        override fun onPositiveClick() {
            finishActivity()
        }

        override fun onNegativeClick() {
            finishActivity()
        }
    }

    /**
     * Not an inner class, so it holds no fragment reference. It reads the phone from the
     * repository at click time, so it is the current cart's store. Dismiss and negative clicks do
     * nothing.
     */
    class StoreDialogListener : AlertDialogFragment.AlertDialogListener {
        override fun onDismiss() {

        }

        override fun onPositiveClick() {
            // If any link in this chain is null, the click does nothing.
            val phone = CartRepository.getInstance().result.value?.valueOrNull?.orderFulfillmentValue?.storeInfo?.address?.phone
            if (phone != null) {
                ExternalIntentHelper.dialPhone(phone)
            }
        }

        override fun onNegativeClick() {

        }
    }

    private val storeDialogListener = StoreDialogListener()

    /**
     * Handle load results we should expect to see everywhere, including success and errors.
     * @param cartModelLoadResult result of the cart update
     * @param showToast whether or not to show a toast informing the user that their product has
     * been added.
     * @return boolean determined by whether or not we handled the event or not
     */
    protected fun handleLoadResult(cartModelLoadResult: LoadResult<Unit>?, showToast: Boolean): Boolean {
        // For a success it returns true once it has shown a dialog or finished the activity. For
        // example, a max-limit cart with a blank genericErrorMessage shows only the call-store
        // alert and leaves the activity open. A max-limit cart whose orderLimitData message is
        // null still counts as handled, so nothing is shown and nothing finishes.
        if (cartModelLoadResult is SuccessState<*>) {
            val cartState = CartRepository.getInstance().result.value?.valueOrNull
            val cartModel = cartState?.cartModelValue
            if (cartModel != null) {

                // check cart limit and error message
                var handled = false
                if (CartDisplayLogic.isMaxLimit(cartModel)) {
                    val alertDialogFragment = cartModel.orderLimitData?.message?.let {
                        AlertDialogFragment.newInstance(it,
                            appResources.getString(R.string.dial_store_title),
                            appResources.getString(R.string.dial_store_call),
                            appResources.getString(R.string.dial_store_dismiss))
                    }
                    alertDialogFragment?.setListener(storeDialogListener)
                    alertDialogFragment?.show(childFragmentManager, DIAL_STORE_DIALOG_TAG)
                    handled = true
                }
                // show the cart's error message unless it is null or blank.
                val firstErrorMessage = cartModel.genericErrorMessage?.takeUnless { it.isBlank() }
                // This can show together with the order-limit alert, so two dialogs may be open at
                // once.
                if (firstErrorMessage != null) {
                    AlertDialogFragment.newInstance(
                        firstErrorMessage,
                        null,
                        appResources.getString(R.string.error_dialog_ok), null, false, false)
                        .apply {
                            show(childFragmentManager,
                                ERROR_DIALOG_TAG)
                            setListener(alertListener)
                        }
                    handled = true
                }
                // The activity finishes only when neither check applied.
                if (!handled) {
                    // assume we're good and kill the activity.
                    finishActivity()
                }
            } else {
                // A success with no cart model is treated as done.
                finishActivity()
            }

            // show toast if adding product to cart
            if (showToast) {
                // Shown on every success when asked, even while a dialog is up or the activity is
                // finishing. The application context keeps the toast from depending on this
                // activity.
                Toast.makeText(appContext, R.string.added_to_cart, Toast.LENGTH_LONG).show()
            }

            return true
        } else if (cartModelLoadResult is ErrorResult) {
            // The activity stays open here. This dialog is not passed alertListener.
            LoadErrorDialogFragment.newInstance(cartModelLoadResult.error)
                    .show(childFragmentManager, ERROR_DIALOG_TAG)
            return true
        }

        // A null result or any other result type returns false, leaving it to the caller.
        return false
    }

    /**
     * Lazy, so the strings are read on first use rather than at construction, before a context
     * exists.
     */
    protected val errorInfo : LeavePagePrompt by lazy {
        buildErrorInfo()
    }

    protected val retryInfo : LeavePagePrompt by lazy {
        buildRetryInfo()
    }

    protected fun showErrorDialog(message: String) {
        GenericDialogFragment.newInstance(null, message)
                .show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope means every fragment of the same activity gets these same instances.
        occasionViewModel = ViewModelProvider(requireActivity()).get(EventViewModel::class.java)
        occasionSelectorViewModel = ViewModelProvider(requireActivity()).get(OccasionSelectionViewModel::class.java)
    }

    /**
     * Listeners capture this fragment, so they are cleared before the view goes away.
     */
    override fun onDestroyView() {
        (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) as? AlertDialogFragment)?.apply {
            // Cleared before dismissing, so alertListener, which finishes the activity even on
            // dismiss, is not attached while this dismissal runs.
            setListener(null)
            dismissAllowingStateLoss()
        }

        (childFragmentManager.findFragmentByTag(DIAL_STORE_DIALOG_TAG) as? AlertDialogFragment)?.apply {
            setListener(null)
            dismissAllowingStateLoss()
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A dialog restored under either tag gets this fragment's listener again. Without this,
        // its buttons would act on nothing.
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) as? AlertDialogFragment)?.apply {
            setListener(alertListener)
        }

        (childFragmentManager.findFragmentByTag(DIAL_STORE_DIALOG_TAG) as? AlertDialogFragment)?.apply {
            setListener(storeDialogListener)
        }
    }

    override fun onResponse(requestCode: Int, response: OneShot<Int>) {
        // For request 101, response 1 finishes the activity and 2 opens the store selector. For
        // request 103, only response 1 acts and finishes. Other codes and values are ignored.
        when (requestCode) {
            101 -> {
                when (response.take()) {
                    1 -> {
                        finishActivity()
                    }
                    2 -> {
                        showStoreSelector()
                    }
                }
            }
            103 -> {
                when (response.take()) {
                    1 -> {
                        finishActivity()
                    }
                }
            }
        }
    }
}
