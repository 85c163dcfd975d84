/*
 * Drives the screen where a user converts a reward point balance into cash, fuel or charity value.
 * The activity-scoped rewards view model supplies the balance and reward ids. When it loads, a
 * RedeemPointsDelegate holds the point count being redeemed and a RedeemPointsPanel edits it,
 * calling back here to refresh the card amounts or to submit. Submitting opens a confirmation
 * dialog whose positive button sends the redemption through RewardsRepository. The returned status
 * LiveData then either finishes the activity or shows an error dialog. The selected card index
 * survives recreation through the saved state bundle.
 */
package com.welnefen.commerce.ui.rewards

import app.format.TextFormatter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.BaseNavFragment
import com.welnefen.commerce.logic.RedeemPointsLogic
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import app.model2.RewardsModel
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.setTextOrHide
import java.math.BigDecimal

/**
 * View controller for the rewards redeem points screen
 *
 * Reads the selectedIndex navigation argument when not restoring from saved state.
 *
 */
class RewardsRedeemPointsFragment : BaseNavFragment(), RedeemPointsPanel.RedeemPointsListener {

    /**
     * Built in onRewardsLoaded and cleared in onDestroyView, so it does not outlive the views it
     * wraps. It stays null until rewards data arrives, which is why each use goes through a safe
     * call.
     */
    private var redeemPointsPanel: RedeemPointsPanel? = null


    /**
     * Obtained from the activity rather than the fragment, so the same instance and its loaded
     * rewards are shared with other fragments of that activity.
     */
    private lateinit var rewardsHomeViewModel: RewardsHomeFragment.RewardsViewModel

    /**
     * Assigned only in onRewardsLoaded. onSubmitRedeem, updateRedeemAmounts and the format helpers
     * read it, so they throw UninitializedPropertyAccessException if they run before the first
     * successful rewards result.
     */
    private lateinit var delegate: RedeemPointsDelegate

    /**
     * Lazy because getString needs an attached context, which does not exist when the fragment is
     * constructed.
     */
    private val fuelUnits by lazy { getString(R.string.rewards_fuel_card_units) }

    /**
     * Holds one of the companion index constants; UNSELECTED_INDEX (-1) means the user has not
     * picked a card yet.
     */
    private var selectedCard: Int = UNSELECTED_INDEX

    override var analyticsPageName = "RewardsRedeemPage"

    override fun getInitialNavTitle(): String {
        return getString(R.string.rewards_redeem_points_fragment_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved bundle takes precedence over the navigation argument, so a card picked on this
        // screen survives rotation. onSaveInstanceState always writes the key, so the bundle value
        // is defined whenever a bundle exists.
        selectedCard = savedInstanceState?.getInt(KEY_SELECTED_INDEX) ?: run {
            val args by navArgs<RewardsRedeemPointsFragmentArgs>()
            args.selectedIndex
        }
        rewardsHomeViewModel = ViewModelProviders.of(requireActivity()).get(RewardsHomeFragment.RewardsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_rewards_redeem_points, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The panel holds references into the view hierarchy being destroyed; dropping it keeps
        // later callbacks from touching stale views.
        redeemPointsPanel = null
    }

    /**
     * Called by the panel after the redeemed point count changes, so all three card amounts are
     * recomputed from the new count.
     */
    override fun onRedeemingUpdated() {
        updateRedeemAmounts()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_INDEX, selectedCard)
    }

    override fun onSubmitRedeem() {
        val redeeming = delegate.redeeming
        // The confirmation text depends on the selected card; with no card selected the method
        // returns without showing a dialog.
        val message = when (selectedCard) {
            CASH_INDEX -> getString(R.string.rewards_redeem_redeem_confirmation_message_cash, redeeming, formatCashAmount())
            FUEL_INDEX -> getString(R.string.rewards_redeem_redeem_confirmation_message_fuel, redeeming, formatFuelAmount())
            SCHOOL_INDEX -> getString(R.string.rewards_redeem_redeem_confirmation_message_charity, redeeming, formatCharityAmount())
            else -> return
        }
        val dialog = AlertDialogFragment.newInstance(
                message,
                null,
                getString(R.string.rewards_redeem_redeem_confirmation_button),
                getString(R.string.cancel),
                true)
        dialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onDismiss() {}

            override fun onNegativeClick() {}

            // Request data is read when the button is pressed, not when the dialog is built, so it
            // reflects the rewards data current at confirmation time.
            override fun onPositiveClick() {
                val requestData = getRequestData()
                // getRequestData returns (value, rewardId, charityId), while the repository takes
                // reward id, then value, then charity id, hence the reordered Triple fields.
                val operationStatusLd = RewardsRepository.instance.redeemRewardPoints(selectedCard,
                        delegate.redeeming,
                        requestData.second,
                        requestData.first,
                        requestData.third)
                observeOperationStatus(operationStatusLd)
            }
        })
        dialog.show(childFragmentManager, TAG_CONFIRMATION_DIALOG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three cards reuse one layout with identical child ids, so each title is set through
        // its own card container.
        requireView().findViewById<View>(R.id.cash_card).findViewById<TextView>(R.id.title).text = getString(R.string.rewards_cash_card_title)
        requireView().findViewById<View>(R.id.fuel_card).findViewById<TextView>(R.id.title).text = getString(R.string.rewards_fuel_card_title)
        requireView().findViewById<View>(R.id.school_card).findViewById<TextView>(R.id.title).text = getString(R.string.rewards_charity_card_title)

        requireView().findViewById<TextView>(R.id.available_points).text = getString(R.string.rewards_available_points)
        requireView().findViewById<TextView>(R.id.redeem_question).text = getString(R.string.rewards_redeem_prompt)

        requireView().findViewById<View>(R.id.cash_card).setOnClickListener {
            selectedCard = CASH_INDEX
            updateCardStates()
            redeemPointsPanel?.show()
        }
        requireView().findViewById<View>(R.id.fuel_card).setOnClickListener {
            selectedCard = FUEL_INDEX
            updateCardStates()
            redeemPointsPanel?.show()
        }
        // When no charity has been chosen yet, tapping this card navigates to the school search
        // screen instead of selecting it.
        requireView().findViewById<View>(R.id.school_card).setOnClickListener {
            val charityModel = rewardsHomeViewModel.rewardsLd.value?.successfulData?.charity
            if (charityModel != null) {
                selectedCard = SCHOOL_INDEX
                updateCardStates()
                redeemPointsPanel?.show()
            } else {
                findNavController().navigate(R.id.nav_find_school, null)
            }
        }

        // Only successful results rebuild the delegate and panel; loading and error states are
        // handled by the load-state helper attached below.
        rewardsHomeViewModel.rewardsLd.observe(viewLifecycleOwner, Observer {
            it.successfulData?.let(::onRewardsLoaded)
        })

        // Runs before any data arrives, so a restored selection is highlighted immediately.
        updateCardStates()

        FullScreenLoadStateViewHelper.attach(rewardsHomeViewModel.rewardsLd, viewLifecycleOwner, view, findNavController())
    }

    private fun errorDialog() {
        val title = getString(R.string.error_redeem_failure_title)
        val message = getString(R.string.error_redeem_failure_message)
        AlertDialogFragment.newInstance(message, title, getString(R.string.ok)).show(childFragmentManager, TAG_ERROR_DIALOG)
    }

    private fun formatCashAmount(): String {
        val value = RedeemPointsLogic.getPointsCashValue(delegate.redeeming)
        return TextFormatters.formatDollarAmount(value)
    }

    private fun formatCharityAmount(): String {
        val value = RedeemPointsLogic.getPointsEducationValue(delegate.redeeming)
        return TextFormatters.formatDollarAmount(value)
    }

    private fun formatFuelAmount(units: String? = null): String {
        val value = RedeemPointsLogic.getPointsFuelValue(delegate.redeeming)
        return TextFormatters.formatDollarAmount(value, units)
    }

    /**
     * Returns (dollar value, reward id, charity id). For cash and fuel, charity id stays 0 and a
     * missing reward id stays empty. For school, a missing reward id becomes "0" and a missing
     * charity becomes -1. With no card selected, the result is zero, an empty id and -1.
     */
    private fun getRequestData(): Triple<BigDecimal, String, Int> {
        var charityId = 0
        var rewardId = ""
        val value: BigDecimal
        when (selectedCard) {
            CASH_INDEX -> {
                value = RedeemPointsLogic.getPointsCashValue(delegate.redeeming)
                rewardId = rewardsHomeViewModel.rewardsLd.value?.successfulData?.cashReward?.id ?: rewardId
            }
            FUEL_INDEX -> {
                value = RedeemPointsLogic.getPointsFuelValue(delegate.redeeming)
                rewardId = rewardsHomeViewModel.rewardsLd.value?.successfulData?.fuelReward?.id ?: rewardId
            }
            SCHOOL_INDEX -> {
                value = RedeemPointsLogic.getPointsEducationValue(delegate.redeeming)
                rewardId = rewardsHomeViewModel.rewardsLd.value?.successfulData?.charityReward?.id ?: "0"
                charityId = rewardsHomeViewModel.rewardsLd.value?.successfulData?.charity?.id?.toInt() ?: -1
            }
            else -> {
                value = BigDecimal.ZERO
                charityId = -1
            }
        }
        return Triple(value, rewardId, charityId)
    }

    private fun onRewardsLoaded(model: RewardsModel) {
        // A missing balance is treated as zero points.
        val availablePoints = model.pointBalance ?: 0
        // Each successful rewards delivery replaces the delegate and panel, so the selection held
        // by any previous delegate is no longer used.
        delegate = RedeemPointsDelegate(availablePoints)

        val panelView = requireView().findViewById<View>(R.id.redeem_points_selector)
        redeemPointsPanel = RedeemPointsPanel(panelView, delegate, this@RewardsRedeemPointsFragment)

        requireView().findViewById<TextView>(R.id.point_count).text = TextFormatter.formatInteger(availablePoints)

        updateRedeemAmounts()

        // Reopens the panel when a card is already selected, for example after restoring state or
        // arriving with a navigation argument.
        if (selectedCard != UNSELECTED_INDEX) {
            redeemPointsPanel?.show()
        }
    }

    /**
     * Watches one redemption request until it yields a final result or the owner stops. The same
     * object is both the LiveData observer and a lifecycle observer, so the ON_STOP hook can
     * detach it from both sources.
     */
    fun observeOperationStatus(operationStatusLd: LiveData<StatefulResult<Unit>>) {
        val lifecycleOwner = getStartedLifecycleOwner()
        val observer = object : Observer<StatefulResult<Unit>>, LifecycleObserver {
            override fun onChanged(result: StatefulResult<Unit>?) {
                // Null and InProgressResult leave the observer attached. Any other result detaches
                // it first, so a later redelivery cannot finish the activity or show the error
                // dialog a second time.
                if (result != null && result !is InProgressResult) {
                    shutDown()
                }
                if (result is SuccessfulResult) {
                    // Success finishes the whole hosting activity, not just this fragment.
                    this@RewardsRedeemPointsFragment.activity?.finish()
                } else if (result is ErrorResult) {
                    errorDialog()
                }
            }

            // Because the observer detaches when the owner stops, a result arriving after that
            // point is never handled by this screen.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                shutDown()
            }

            private fun shutDown() {
                // Both removals are needed: the first stops result delivery, and the second drops
                // the ON_STOP hook so the object is not kept by the lifecycle.
                operationStatusLd.removeObserver(this)
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        }
        operationStatusLd.observe(lifecycleOwner, observer)
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    /**
     * An activated card marks the selection. With nothing selected, all three cards are activated.
     * The checkmark appears only on the selected card.
     */
    private fun updateCardStates() {
        when (selectedCard) {
            CASH_INDEX -> {
                requireView().findViewById<View>(R.id.cash_card).isActivated = true
                requireView().findViewById<View>(R.id.fuel_card).isActivated = false
                requireView().findViewById<View>(R.id.school_card).isActivated = false
            }
            FUEL_INDEX -> {
                requireView().findViewById<View>(R.id.cash_card).isActivated = false
                requireView().findViewById<View>(R.id.fuel_card).isActivated = true
                requireView().findViewById<View>(R.id.school_card).isActivated = false
            }
            SCHOOL_INDEX -> {
                requireView().findViewById<View>(R.id.cash_card).isActivated = false
                requireView().findViewById<View>(R.id.fuel_card).isActivated = false
                requireView().findViewById<View>(R.id.school_card).isActivated = true
            }
            UNSELECTED_INDEX -> {
                requireView().findViewById<View>(R.id.cash_card).isActivated = true
                requireView().findViewById<View>(R.id.fuel_card).isActivated = true
                requireView().findViewById<View>(R.id.school_card).isActivated = true
            }
        }
        requireView().findViewById<View>(R.id.cash_card).findViewById<ImageView>(R.id.selected_checkmark).visibility = if (selectedCard == CASH_INDEX) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.fuel_card).findViewById<ImageView>(R.id.selected_checkmark).visibility = if (selectedCard == FUEL_INDEX) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.school_card).findViewById<ImageView>(R.id.selected_checkmark).visibility = if (selectedCard == SCHOOL_INDEX) View.VISIBLE else View.GONE
    }

    private fun updateRedeemAmounts() {
        val cashRedeem = formatCashAmount()
        // Cash and charity amounts are styled with an empty units string. Fuel passes its unit
        // label both when formatting the dollar value and when styling it.
        requireView().findViewById<View>(R.id.cash_card).findViewById<TextView>(R.id.amount).text = TextFormatter.formatValueWithUnitsStyled(requireContext(), cashRedeem, "")
        requireView().findViewById<View>(R.id.cash_card).findViewById<TextView>(R.id.footerDisclaimer).text = context?.getString(R.string.cash_card_fuel_disclaimer)
        val fuelRedeem = formatFuelAmount(fuelUnits)
        requireView().findViewById<View>(R.id.fuel_card).findViewById<TextView>(R.id.amount).text = TextFormatter.formatValueWithUnitsStyled(requireContext(), fuelRedeem, fuelUnits)
        requireView().findViewById<View>(R.id.fuel_card).findViewById<TextView>(R.id.footerDisclaimer).text = context?.getString(R.string.fuel_disclaimer)
        val charityModel = rewardsHomeViewModel.rewardsLd.value?.successfulData?.charity
        // The school card never shows a disclaimer, whatever charity state applies.
        requireView().findViewById<View>(R.id.school_card).findViewById<TextView>(R.id.footerDisclaimer).visibility = View.GONE

        // The subtitle and amount come from the loaded charity. Without one, an empty-state
        // subtitle and a chevron match the click listener's navigation to school search.
        if (charityModel != null) {
            requireView().findViewById<View>(R.id.school_card).findViewById<TextView>(R.id.subtitle).setTextOrHide(charityModel.name)
            val charityRedeem = formatCharityAmount()
            requireView().findViewById<View>(R.id.school_card).findViewById<TextView>(R.id.amount).text = TextFormatter.formatValueWithUnitsStyled(requireContext(), charityRedeem, "")
        } else {
            requireView().findViewById<View>(R.id.school_card).findViewById<TextView>(R.id.subtitle).setTextOrHide(getString(R.string.rewards_redeem_charity_card_empty_subtitle))
            requireView().findViewById<View>(R.id.school_card).findViewById<ImageView>(R.id.chevron).visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * These indices identify the card in click handling and saved state, and are also passed
         * to redeemRewardPoints as the selected card, so changing a value changes the request too.
         */
        const val CASH_INDEX = 0
        const val FUEL_INDEX = 1
        const val SCHOOL_INDEX = 2
        const val UNSELECTED_INDEX = -1
        private const val KEY_SELECTED_INDEX = "SELECTED_INDEX"
        /**
         * Tags under which the confirmation and error dialogs are added to childFragmentManager.
         */
        private const val TAG_CONFIRMATION_DIALOG = "CONFIRMATION DIALOG"
        private const val TAG_ERROR_DIALOG = "ERROR DIALOG"
    }
}
