/*
 * Shows the user's saved payment cards in a list and lets them add a card, change the default card
 * or delete a card. Once the view exists, it builds the adapter, connects its three click
 * callbacks and observes the activity-scoped view model's card-list result. That result drives the
 * progress bar, writes the captcha attempt count into the repository and feeds the adapter.
 * Deleting a card first stores the card's checkout id in the view model, then shows a confirmation
 * dialog whose positive button reads that id back, so the store must happen before the dialog
 * appears.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ProgressRecyclerBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import com.welnefen.commerce.ui.account.adapter.PaymentMethodAdapter
import com.welnefen.commerce.ui.account.repository.PaymentCardsRepository
import com.welnefen.commerce.ui.account.viewmodel.PaymentMethodsViewModel
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodsFragment : PaymentMethodsHiltFragment() {
    /**
     * Scoped to the host activity, so the stored checkout id and the card-list result outlive this
     * fragment's view.
     */
    private val viewModel: PaymentMethodsViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding throws if called outside
     * that window.
     */
    private var binding: ProgressRecyclerBinding? = null
    private var adapter: PaymentMethodAdapter? = null

    private val onFirstSubItemClick: () -> Unit = { openFirstSubItem() }
    private val onDeleteCardRequest: (String, Boolean) -> Unit = { checkoutId, needDialog ->
        onDeleteCardRequested(checkoutId, needDialog)
    }
    private val onSecondSubItemClick: () -> Unit = { openSecondSubItem() }

    /**
     * Shared by every delete confirmation, so it holds no card id of its own and reads it from the
     * view model instead.
     */
    private val deleteDialogListener = object : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {
            // Falls back to an empty id if none was stored, and is observed with the view's
            // lifecycle so the result stops arriving once the view is destroyed.
            PaymentCardsRepository.instance.deleteCard(viewModel.getCheckoutIdValue() ?: "")
                .observe(viewLifecycleOwner, ::onDeleteResult)
        }

        private fun onDeleteResult(result: LoadResult<Unit?>) {
            when (result) {
                is EmptyState -> requireBinding().progressBar.visibility = View.VISIBLE
                is SuccessState -> {
                    requireBinding().progressBar.visibility = View.GONE
                    // After a successful delete, asks the repository to reload, just as onResume
                    // does.
                    PaymentCardsRepository.instance.reload()
                }
                is ErrorResult -> {
                    requireBinding().progressBar.visibility = View.GONE
                    // Shows the error dialog only if none is already showing under this tag, so
                    // repeated failures do not stack dialogs.
                    if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
                        LoadErrorDialogFragment.newInstance(result.error)
                            .show(childFragmentManager, ERROR_DIALOG_TAG)
                    }
                }
                else -> Unit
            }
        }

        override fun onDismiss() = Unit
        override fun onNegativeClick() = Unit
    }

    override fun getTitle(): String = getString(AppResources.StringRes.paymentMethodsTitle)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass call runs for its side effects only; its returned view is ignored in
        // favour of the inflated binding.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<ProgressRecyclerBinding>(
            inflater,
            AppResources.LayoutIds.progressRecycler,
            container,
            false
        )

        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so nothing holds the destroyed view hierarchy; the adapter is
        // rebuilt in onViewCreated.
        adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from the sub-item activity, so the repository
        // reloads each time the screen comes back.
        PaymentCardsRepository.instance.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = PaymentMethodAdapter(view.context).also {
            it.onAddCardClick = onFirstSubItemClick
            it.onCardActionClick = onDeleteCardRequest
            it.onChangeDefaultClick = onSecondSubItemClick

            // Registered inside also so the observer can hand results straight to this adapter
            // instance.
            viewModel.getPaymentCardListResult().observe(viewLifecycleOwner) { result ->
                when (result) {
                    is EmptyState -> requireBinding().progressBar.visibility = View.VISIBLE
                    is SuccessState -> {
                        requireBinding().progressBar.visibility = View.GONE
                        val model = result.data
                        // Set even when the data is null, in which case the count becomes null.
                        PaymentCardsRepository.instance.count.value =
                            model?.cardAttemptToShowCaptcha

                        // Null data leaves the adapter's current list unchanged.
                        model?.let { paymentCardListModel -> it.setPaymentMethods(paymentCardListModel) }
                    }
                    is ErrorResult -> {
                        requireBinding().progressBar.visibility = View.GONE
                        // Unlike the delete path, this shows a new dialog for each error without
                        // checking the tag first.
                        LoadErrorDialogFragment.newInstance(result.error)
                            .show(childFragmentManager, ERROR_DIALOG_TAG)
                    }
                    else -> Unit
                }
            }
        }

        requireBinding().recyclerView.apply {
            adapter = this@PaymentMethodsFragment.adapter
            layoutManager = LinearLayoutManager(requireActivity())
            // The adapter was assigned just above, so the non-null assertion holds here.
            addItemDecoration(this@PaymentMethodsFragment.adapter!!.createItemDecoration())
        }

        // Receives the same result stream and progress bar as the observer above, together with
        // the navigation controller.
        FullScreenLoadStateViewHelper.attach(
            viewModel.getPaymentCardListResult(),
            viewLifecycleOwner,
            requireBinding().progressBar,
            findNavController()
        )
    }

    private fun requireBinding() = binding!!

    private fun openFirstSubItem() = MyProfileSubItemsActivity.launch(requireActivity(), "11")

    private fun openSecondSubItem() = MyProfileSubItemsActivity.launch(requireActivity(), "12")

    private fun onDeleteCardRequested(checkoutId: String, needDialog: Boolean) {
        // With needDialog true, only a notice is shown: no checkout id is stored and no delete
        // request is made.
        if (needDialog) {
            // Notice dialog only: its single button just closes it, no card is deleted
            val deleteDialog = AlertDialogFragment.newInstance(
                getString(AppResources.StringRes.cardNoticeTitle),
                getString(AppResources.StringRes.cardNoticeMessage),
                getString(AppResources.StringRes.cardNoticeButton)
            )
            deleteDialog.setListener(
                object : AlertDialogFragment.AlertDialogListener {
                    override fun onPositiveClick() {
                        deleteDialog.dismiss()
                    }

                    override fun onDismiss() = Unit
                    override fun onNegativeClick() = Unit
                }
            )

            deleteDialog.show(childFragmentManager, WARNING_DIALOG_TAG)
        } else {
            // Must be stored before the confirmation is shown, because
            // deleteDialogListener.onPositiveClick reads it from the view model.
            viewModel.setCheckoutId(checkoutId)
            val warningDialog = AlertDialogFragment.newInstance(
                getString(AppResources.StringRes.deleteCardTitle),
                getString(AppResources.StringRes.deleteCardMessage),
                getString(AppResources.StringRes.deleteCardConfirm),
                getString(AppResources.StringRes.cancel)
            )
            warningDialog.setListener(deleteDialogListener)
            // Uses the same tag as the notice dialog, so the two dialogs share a single fragment
            // tag.
            warningDialog.show(childFragmentManager, WARNING_DIALOG_TAG)
        }
    }

    companion object {
        const val ERROR_DIALOG_TAG = "errorDialog"
        private const val WARNING_DIALOG_TAG = "warning_dialog"
    }
}
