/*
 * Shows the user's payment cards in a list and lets them choose one to become the default card.
 * The view model's card-list LiveData drives both the list and the progress bar: loading shows the
 * spinner, success fills the adapter, and an error opens a load-error dialog. Tapping a row stores
 * the choice in the view model, and the confirm button reads that stored choice back. If the
 * chosen card is already the default, the activity finishes; otherwise a repository request is
 * observed on the view lifecycle, and it finishes the activity on success or shows an alert on
 * error.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.RecyclerProgressBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.ui.account.adapter.DefaultCardSelectionAdapter
import com.welnefen.commerce.ui.account.model.DefaultCardSelectionModel
import com.welnefen.commerce.ui.account.model.PaymentCardListModel
import com.welnefen.commerce.ui.account.repository.PaymentCardsRepository
import com.welnefen.commerce.ui.account.viewmodel.PaymentMethodsViewModel
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.util.view.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DefaultCardSelectionFragment : DefaultCardSelectionFragmentBase() {
    /**
     * Scoped to this fragment, it holds both the card-list result and the current selection, which
     * row taps and the confirm button share.
     */
    private val viewModel by viewModels<PaymentMethodsViewModel>()
    /**
     * Kept as a field so the adapter receives one lambda instance, which forwards each tapped row
     * to onModelSelected.
     */
    private val onModelChanged: (DefaultCardSelectionModel) -> Unit = { onModelSelected(it) }
    private var adapter: DefaultCardSelectionAdapter? = null
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecyclerProgressBinding

    override fun getTitle(): String = getString(AppResources.StringRes.default_card_selection_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The super call's return value is ignored; this binding's root becomes the fragment's
        // view instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.recyclerProgress, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create the adapter and register the selection listener
        val adapter = DefaultCardSelectionAdapter(view.context).apply {
            selectionListener = onModelChanged
        }.also { this.adapter = it }

        // The local non-null adapter is passed in rather than the nullable field, and the observer
        // stops when the view is destroyed.
        viewModel.getPaymentCardListResult().observe(viewLifecycleOwner) { observePaymentCards(adapter, it) }

        // Prepare the recycler view
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())

            // Add the divider
            val divider = ContextCompat.getDrawable(context, AppResources.DrawableRes.divider)?.let {
                DividerItemDecoration(divider = it).apply {
                    drawTop = true
                    drawBottom = true
                }
            }
            divider?.let { addItemDecoration(it) }

            // Install the adapter
            this.adapter = adapter
        }

        // Register the button click
        binding.button.setOnClickListener(::onConfirmClick)

        // Attached to the same LiveData that observePaymentCards watches, so both react to every
        // card-list state.
        FullScreenLoadStateViewHelper.attach(
            viewModel.getPaymentCardListResult(),
            viewLifecycleOwner,
            binding.progressBar,
            findNavController()
        )
    }

    /**
     * Only records the choice; nothing is sent until the confirm button is pressed.
     */
    private fun onModelSelected(model: DefaultCardSelectionModel) {
        viewModel.setDefaultCardSelection(model)
    }

    private fun observePaymentCards(adapter: DefaultCardSelectionAdapter,
                                    result: LoadResult<PaymentCardListModel>
    ) {
        // A success whose data is null fills the list with an empty list, and EmptyState is
        // treated as still loading.
        when (result) {
            is SuccessState -> {
                binding.progressBar.visibility = View.GONE
                adapter.setPaymentMethods(result.data?.cards ?: emptyList())
            }

            is EmptyState -> {
                binding.progressBar.visibility = View.VISIBLE
            }

            is ErrorResult -> {
                binding.progressBar.visibility = View.GONE
                // The tag lookup keeps a repeated error emission from stacking a second dialog on
                // top of the first.
                if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
                    LoadErrorDialogFragment.newInstance(result.error).show(childFragmentManager, ERROR_DIALOG_TAG)
                }
            }

            else -> Unit
        }
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // A card that is already the default needs no request, so confirming just closes the
        // screen. With no selection the click is ignored.
        if (viewModel.getDefaultCardSelection() == null) return
        if (viewModel.getDefaultCardSelection()?.defaultPayment == true) {
            activity?.finish()
        } else {
            // The request goes straight to the repository's shared instance, and the LiveData it
            // returns is observed below.
            PaymentCardsRepository.instance.setDefaultCard(viewModel.getDefaultCardSelection()?.id ?: "").apply {
                observeDefaultResult(this)
            }
        }
    }

    private fun observeDefaultResult(result: LiveData<LoadResult<Unit>>) {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        result.observe(viewLifecycleOwner) { handleDefaultResult(it) }
    }

    private fun handleDefaultResult(result: LoadResult<Unit>) {
        // This follows the same three-state handling as the card list, except that success closes
        // the whole activity.
        when (result) {
            is SuccessState -> {
                binding.progressBar.visibility = View.GONE
                activity?.finish()
            }

            is EmptyState -> {
                binding.progressBar.visibility = View.VISIBLE
            }

            is ErrorResult -> {
                binding.progressBar.visibility = View.GONE
                // It shares ERROR_DIALOG_TAG with the load-error dialog, so at most one of the two
                // is shown at a time.
                if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
                    // The dialog is only shown when Hybris reports at least one error
                    if (!result.error.errors.isNullOrEmpty()) {
                        // Use the first Hybris error message, falling back to a generic one
                        val alertMessage = result.error.errors?.get(0)?.message
                            ?: getString(AppResources.StringRes.default_error_message)
                        // For example, errors = [one entry with a null message] shows
                        // default_error_message, while an empty errors list shows nothing and only
                        // hides the spinner.
                        AlertDialogFragment.newInstance(
                            alertMessage,
                            getString(AppResources.StringRes.error_dialog_title),
                            getString(AppResources.StringRes.ok)
                        ).apply {
                            // Only the negative button dismisses the dialog explicitly; the
                            // positive and dismiss callbacks do nothing here.
                            setListener(object : AlertDialogFragment.AlertDialogListener {
                                override fun onPositiveClick() {
                                }

                                override fun onNegativeClick() {
                                    dismiss()
                                }

                                override fun onDismiss() {
                                }
                            })
                        }.show(childFragmentManager, ERROR_DIALOG_TAG)
                    }
                }
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * Both the load-error dialog and the alert dialog use this single tag.
         */
        private const val ERROR_DIALOG_TAG = "errorDialog"
    }
}
