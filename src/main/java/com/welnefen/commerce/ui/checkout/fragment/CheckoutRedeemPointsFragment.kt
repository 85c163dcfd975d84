/*
 * Lets the user choose how many loyalty points to redeem during checkout, shows the chosen amount
 * as a price, and submits the redemption. The base class supplies the checkout data through
 * onDataReady, which builds a PointsProgress delegate and a RedeemPointsPanel around it. The panel
 * calls back into onStateUpdated when the selection changes and into onRedeemRequested to submit
 * it. A successful redemption shows a progress bar and asks checkoutViewModel to reload, and a
 * later onDataReady that finds redeemCompleted set hides the bar and pops this screen. The binding
 * is only valid between onCreateView and onDestroyView, and the delegate is only usable after the
 * first onDataReady.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavHostController
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.FragmentCheckoutRedeemPointsBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.logic.RedeemPriceCalculator
import com.welnefen.commerce.navigation.PromptViewModel
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.rewards.panel.RedeemPointsPanel
import com.welnefen.commerce.ui.rewards.viewmodel.RewardsViewModel2
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import dagger.hilt.android.AndroidEntryPoint
import app.format.TextFormatter
import app.format2.TextFormatters
import app.model2.PointsProgress
import app.model2.RewardsModel
import payment.CheckoutDisplayModel

@Instrumented
@AndroidEntryPoint
class CheckoutRedeemPointsFragment : CheckoutRedeemPointsFragmentBase(),
    RedeemPointsPanel.PanelListener {

    /**
     * Null outside the view lifetime, so getBinding and the binding!! calls throw there.
     */
    private var binding: FragmentCheckoutRedeemPointsBinding? = null
    private var redeemPointsSelector: RedeemPointsPanel? = null
    /**
     * Activity-scoped, so its rewardsResult is shared with other fragments of the same activity.
     */
    private val viewModel: RewardsViewModel2 by activityViewModels()
    /**
     * Kept so onStart can post the same message again each time the fragment starts.
     */
    private var pendingMessage: CharSequence? = null
    private lateinit var navigationViewModel: PromptViewModel
    /**
     * Assigned only in onDataReady; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var delegate: PointsProgress

    private fun getBinding(): FragmentCheckoutRedeemPointsBinding {
        return binding!!
    }

    private fun postPendingMessage() {
        navigationViewModel.messages.value = pendingMessage
    }

    private fun setPendingMessage(message: CharSequence) {
        pendingMessage = message
        postPendingMessage()
    }

    private fun updateTotalText() {
        val numPointsStr = formatRedeemablePoints()
        // The empty units argument means only the formatted price is shown.
        getBinding().badgeText.text = TextFormatter.formatValueWithUnitsStyled(requireContext(), numPointsStr, "")
    }

    private fun formatRedeemablePoints(): String {
        // Converts the delegate's current points to dollars with RedeemPriceCalculator and formats
        // them as a price, so the text follows whatever the panel has selected.
        return TextFormatters.formatPrice(RedeemPriceCalculator.INSTANCE.pointsToDollars(delegate.currentPoints)).toString()
    }

    fun getInitialMessage(): String {
        return getString(AppResources.StringRes.checkout_redeem_points_message)
    }

    /**
     * Panel callback for a selection change; it requires the delegate to have been set by
     * onDataReady.
     */
    override fun onStateUpdated() {
        updateTotalText()
    }

    override fun onDataReady(displayModel: CheckoutDisplayModel) {
        // A cart without a cash wallet is treated as having 0 available points.
        val availableCaseyPoints = displayModel.cart.welnefenCashWallet?.availablePoints ?: 0

        binding!!.headerText.text = TextFormatter.formatInteger(availableCaseyPoints)

        // A fresh PointsProgress on each call, so any earlier selection is replaced when new data
        // arrives.
        delegate = PointsProgress(availableCaseyPoints)

        redeemPointsSelector = RedeemPointsPanel(binding!!.llRedeemPointsSelector, delegate, this)

        // Redeeming finished: hide the progress and leave this screen
        if (checkoutViewModel.redeemCompleted.value == true) {
            binding!!.pbRedeemScreenReloadProgress.visibility = View.GONE
            // Reset to false so a later onDataReady does not pop the screen a second time.
            checkoutViewModel.redeemCompleted.value = false

            val navController = findNavController()
            // Both branches pop one destination; the NavHostController case goes through
            // NavigationController.popBackStack.
            if (navController is NavHostController) {
                NavigationController.popBackStack(navController)
            } else {
                navController.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentActivity = requireActivity()
        val modelProvider = ViewModelProvider(fragmentActivity)
        navigationViewModel = modelProvider.get(PromptViewModel::class.java)
        // Stores and publishes this screen's message as soon as the activity-scoped
        // PromptViewModel is available.
        setPendingMessage(getInitialMessage())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_checkout_redeem_points, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        redeemPointsSelector = null
        // Dropping the binding after the panel releases the views once the view is destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Republishes the stored message so the shared messages value holds this screen's message
        // whenever it starts again.
        postPendingMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root) { v, insets ->
            applyWindowInsets(v, insets)
        }

        // The progress bar starts hidden and is only shown after a successful redemption.
        binding!!.pbRedeemScreenReloadProgress.visibility = View.GONE

        redeemPointsSelector?.show()

        // Binds viewModel.rewardsResult to this view for the lifetime of viewLifecycleOwner,
        // passing along the nav controller.
        FullScreenLoadStateViewHelper.attach(
            this.viewModel.rewardsResult, viewLifecycleOwner, view,
            findNavController()
        )
    }

    /**
     * Panel callback that submits the current selection.
     */
    override fun onRedeemRequested() {
        val accountId = AccountRepository.getInstance().socialProviderState.value?.valueOrNull
        // Without a non-blank account id, the request is dropped without any message.
        if(accountId.isNullOrBlank())
            return

        val pointsToRedeem = delegate.currentPoints
        val amountToRedeem = RedeemPriceCalculator.INSTANCE.pointsToDollars(pointsToRedeem)
        // Falls back to an empty reward id when the rewards result has not loaded or has no cash
        // reward.
        val rewardId = this.viewModel.rewardsResult.value?.valueOrNull?.cashReward?.id ?: ""
        val repository = RewardsRepository.repository
        // Passes both the selected points and their dollar amount computed above.
        val cashRewardLoadState = repository.redeemRewardPoints(0, delegate.currentPoints, rewardId, amountToRedeem, 0, true)

        observeOperationStatus(cashRewardLoadState)
    }

    private fun observeOperationStatus(operationStatus: LiveData<LoadResult<Unit>>) {
        // The owner comes from the base class; the observer lives as long as that owner.
        val owner = observerLifecycleOwner
        // Implementing both interfaces lets the same object be registered with the LiveData and
        // with the owner's lifecycle.
        val observer = object : Observer<LoadResult<Unit>>, LifecycleObserver {
            override fun onChanged(status: LoadResult<Unit>) {
                when (status) {
                    is SuccessState -> {
                        // The bar stays visible until onDataReady sees redeemCompleted after the
                        // checkout reload.
                        binding!!.pbRedeemScreenReloadProgress.visibility = View.VISIBLE
                        checkoutViewModel.reloadCheckout()
                    }
                    is EmptyState -> {
                        binding!!.pbRedeemScreenReloadProgress.visibility = View.GONE
                    }
                    is ErrorResult -> {
                        val title = getString(AppResources.StringRes.redeem_error_title)
                        val message = getString(AppResources.StringRes.redeem_error_message)
                        val dialog = AlertDialogFragment.newInstance(
                            message,
                            title,
                            getString(AppResources.StringRes.error_dialog_button)
                        )
                        // The dialog uses the child fragment manager, so it belongs to this
                        // fragment.
                        dialog.show(childFragmentManager, errorDialogTag)
                    }
                    else -> {}
                }
            }
        }
        operationStatus.observe(owner, observer)
        owner.lifecycle.addObserver(observer)
    }

    companion object {
        private const val errorDialogTag = "ERROR DIALOG"

        /**
         * Pads only the bottom by the system-bar inset and zeroes the other sides. Returning
         * CONSUMED keeps the insets from reaching child views.
         */
        private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, insets.bottom)
            return WindowInsetsCompat.CONSUMED
        }
    }

}
