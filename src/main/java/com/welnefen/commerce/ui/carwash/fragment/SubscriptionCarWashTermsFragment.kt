/*
 * Shows the terms for a car wash subscription and lets the user add the subscription to the cart
 * once they tick a checkbox. The view model's terms LiveData controls what appears: a progress bar
 * while loading, the HTML terms with a checkbox and button on success, or an error dialog
 * otherwise. Tapping continue waits for CarWashRepository2's cart result to succeed, then adds the
 * entry from the navigation arguments and navigates to the cart. A submitting flag stops repeated
 * taps from starting more than one submission, and the binding exists only between onCreateView
 * and onDestroyView.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.checkout.CarWashOrderModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.BR
import com.welnefen.commerce.R
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ProgressCheckBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.remote.json.cart.request.CarWashCartEntryJson
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashSubscriptionTermsViewModel
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.util.WelnefenStringUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionCarWashTermsFragment : SubscriptionCarWashTermsFragmentBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy after its view is destroyed.
     */
    private var binding: ProgressCheckBinding? = null
    /**
     * Throws if used outside the view lifecycle, so callbacks that reach it must be scoped to
     * viewLifecycleOwner.
     */
    private val getBinding get() = binding!!
    private val viewModel: CarWashSubscriptionTermsViewModel by viewModels()
    /**
     * Guards against duplicate submissions. For example, a first tap sets it to true and a second
     * tap returns at once; an add-to-cart error resets it so a third tap can retry.
     */
    private var submitting = false


    override fun getTitle() = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.progressCheck,
            container,
            false
        )
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Reset so that a view recreated from the back stack accepts taps again.
        submitting = false
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the content clear of the bottom system inset
        ViewCompat.setOnApplyWindowInsetsListener(getBinding.root) { v, windowInsets ->
            v.setPadding(0, 0, 0, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            // Consuming the insets stops them from reaching child views, so only the root is
            // padded.
            WindowInsetsCompat.CONSUMED
        }

        bindViewModel()

        // The button's starting enabled state comes from the layout; it only changes when the
        // checkbox is toggled.
        getBinding.actionButton.setOnClickListener { onContinueClicked(it) }

        getBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onTermsCheckedChanged(isChecked)
        }

        // Shown before the first emission, so the screen shows loading until the terms LiveData
        // reports a result.
        getBinding.progressBar.visibility = View.VISIBLE
        viewModel.terms.observe(viewLifecycleOwner) { w ->
            when (w) {
                is SuccessState -> {
                    getBinding.progressBar.visibility = View.GONE
                    // The first element of the pair holds the HTML terms and the second holds the
                    // message text. If the terms are empty or null, an error dialog is shown
                    // instead of the content.
                    if (!w.data.first.isNullOrEmpty()) {
                        messageText = w.data.second
                        getBinding.statusText.apply {
                            isClickable = true
                            setLinkTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.notification_link
                                )
                            )
                            // Html turns anchor tags into link spans, and LinkMovementMethod is
                            // needed to make those spans respond to taps.
                            movementMethod = LinkMovementMethod.getInstance()
                            val span = Html.fromHtml(
                                w.data.first.toString(),
                                Html.FROM_HTML_MODE_COMPACT
                            ) as Spannable
                            // The with block brings the removeLinkUnderline extension from
                            // WelnefenStringUtils into scope for the span.
                            text = with(WelnefenStringUtils) { span.removeLinkUnderline() }
                            // The checkbox and button appear only after terms have rendered, so
                            // the user cannot continue without seeing them.
                            getBinding.checkBox.visibility = View.VISIBLE
                            getBinding.actionButton.visibility = View.VISIBLE
                        }
                    } else {
                        // This dialog has only a positive button, and tapping it finishes the
                        // whole host activity.
                        val continueString = getString(R.string.ok)
                        val dialog = AlertDialogFragment.newInstance(
                            getString(R.string.error_dialog_title_text),
                            positiveButtonText = continueString,
                            cancelable = true)
                        dialog.setListener(
                            object : AlertDialogFragment.AlertDialogListener {
                                override fun onPositiveClick() {
                                    dialog.dismiss()
                                    activity?.finish()
                                }

                                override fun onNegativeClick() {
                                }

                                override fun onDismiss() {
                                }
                            })
                        dialog.show(childFragmentManager, ERROR_DIALOG_TAG)
                    }
                }

                is EmptyState -> getBinding.progressBar.visibility = View.VISIBLE

                is ErrorResult -> {
                    getBinding.progressBar.visibility = View.GONE
                    val continueString = getString(R.string.error_dialog_continue_text)
                    // Falls back to the generic error title when the error has no message to
                    // display.
                    var message: String? = w.error.displayMessage
                    if (message == null) {
                        message = getString(R.string.error_dialog_title_text)
                    }
                    val dialog = AlertDialogFragment.newInstance(
                        message,
                        continueString,
                        getString(R.string.ok),
                        cancelable = true)
                    dialog.setListener(object : AlertDialogFragment.AlertDialogListener {
                        override fun onPositiveClick() {
                            dialog.dismiss()
                            // Continuing from a load error returns the user to the previous
                            // screen.
                            activity?.onBackPressed()
                        }

                        override fun onNegativeClick() {
                        }

                        override fun onDismiss() {
                        }
                    })
                    dialog.show(childFragmentManager, ERROR_DIALOG_TAG)
                }

                else -> {
                    LoadError(detail = "unexpected result")
                }
            }
        }
    }

    // Waits for the cart, then submits the car wash entry from the arguments
    private fun onContinueClicked(view: View?) {
        // A tap is ignored while an earlier submission is still pending.
        if (submitting) return
        submitting = true
        val arguments: Bundle? = arguments
        // This stays null when the fragment has no arguments. In that case nothing is submitted,
        // and the guard is released at 220.
        val entry: CarWashCartEntryJson? = arguments?.let {
            SubscriptionCarWashTermsFragmentArgs.fromBundle(
                it
            ).CarWashCartEntryJson
        }
        // The cart result must succeed before the entry is added to the cart.
        val response = CarWashRepository2.getInstance().cartResult()
        val observer: Observer<LoadResult<CarWashOrderModel>> =
            object : Observer<LoadResult<CarWashOrderModel>> {
                override fun onChanged(result: LoadResult<CarWashOrderModel>) {
                    // Only a successful cart result triggers the add-to-cart call. EmptyState
                    // keeps the spinner visible, and other results are ignored while the observer
                    // stays registered.
                    if (result is SuccessState<*>) {
                        getBinding.progressBar.visibility = View.GONE
                        entry?.let {
                            val submitResult: LiveData<LoadResult<Unit>> =
                                CarWashRepository2.getInstance().addToCart(
                                    CartConverter.buildCarWashEntry(
                                        it.product.code,
                                        it.quantity,
                                        it.deliveryPointOfService.code!!,
                                        false
                                    )
                                )
                            // Observed with viewLifecycleOwner, so this callback stops when the
                            // view is destroyed and the binding is never read after that.
                            submitResult.observe(
                                viewLifecycleOwner
                            ) { r ->

                                when (r) {
                                    is SuccessState<*> -> {
                                        getBinding.progressBar.visibility = View.GONE
                                        // After a successful add, submitting stays true, so taps
                                        // arriving before the navigation finishes cannot add the
                                        // entry again.
                                        NavHostFragment.findNavController(this@SubscriptionCarWashTermsFragment)
                                            .navigate(R.id.action_to_cart)
                                    }
                                    is EmptyState<*> -> getBinding.progressBar.visibility =
                                        View.VISIBLE

                                    is ErrorResult -> {
                                        getBinding.progressBar.visibility = View.GONE
                                        // Releasing the guard here lets the user retry after
                                        // closing the error dialog.
                                        submitting = false
                                        LoadErrorDialogFragment.newInstance(r.error)
                                            .show(childFragmentManager, ERROR_DIALOG_TAG)
                                    }
                                    else -> {}
                                }
                            }
                        }

                        // No entry means no request is in flight, so the guard is cleared right
                        // away.
                        if (entry == null) submitting = false
                        // The observer removes itself after the first success, so later cart
                        // emissions do not submit the same entry again.
                        response.removeObserver(this)
                    } else if (result is EmptyState<*>) {
                        getBinding.progressBar.visibility = View.VISIBLE
                    }
                }
            }
        // A tap registers a cart observer only while no submission is pending.
        response.observe(viewLifecycleOwner, observer)
    }

    private fun onTermsCheckedChanged(isChecked: Boolean) {
        updateContinueButton(isChecked)
    }

    /**
     * The enabled state and the background colour are changed together, so the button's look
     * always matches whether it can be tapped.
     */
    private fun updateContinueButton(canContinue: Boolean) {
        if (canContinue) {
            getBinding.actionButton.apply {
                isEnabled = true
                setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.carwash_btn
                    )
                )
            }
        } else {
            getBinding.actionButton.apply {
                isEnabled = false
                setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.disabled_gray
                    )
                )
            }
        }
    }

    private fun bindViewModel() {
        // Sets the layout's viewModel variable. The lifecycle owner is needed so that LiveData
        // expressions in the layout update while the view is alive.
        getBinding.setVariable(BR.viewModel, viewModel)
        getBinding.lifecycleOwner = viewLifecycleOwner
    }

    companion object {


        /**
         * Every error dialog in this fragment uses this tag with childFragmentManager.
         */
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"

        fun createFragment(): SubscriptionCarWashFragment {
            return SubscriptionCarWashFragment()
        }
    }
}
