/*
 * Shows a page where the customer converts their whole point balance into cash, a fuel discount or
 * a charity donation, then submits the redemption and reacts to its outcome. The activity-scoped
 * RewardsViewModel2 supplies the rewards summary; each summary rebuilds the points holder
 * (delegate) and the RedeemPointsPanel and refreshes the three option cards. Option clicks set
 * selectedIndex, restyle the cards and rewrite the panel's detail text. When the panel asks to
 * redeem, a confirmation dialog opens; accepting it starts the repository call, whose LiveData is
 * watched until a final result finishes the activity or shows an error dialog.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.analytics.PointsConvertedEventModel
import com.welnefen.commerce.analytics.SfmcCdpAnalyticsEvents as SfmcEventTracker
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.RewardsSummaryBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.bindText
import com.welnefen.commerce.logic.RedeemPriceCalculator
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.rewards.panel.RedeemPointsPanel
import com.welnefen.commerce.ui.rewards.viewmodel.RewardsViewModel2
import app.format.TextFormatter
import app.format2.TextFormatters
import app.model2.PointsProgress
import app.model2.RewardsModel
import java.math.BigDecimal
import java.util.Locale

/**
 * Rewards points redemption page.
 */

class RewardsRedeemPointsFragment : BaseNavFragment(), RedeemPointsPanel.PanelListener {

    /**
     * Non-null only between onCreateView and onDestroyView; binding dereferences it with !!, so
     * reading binding outside that window throws a NullPointerException.
     */
    private var _binding: RewardsSummaryBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only in initFromSummary, so code that reads it before the first summary arrives throws;
     * updateRedeemMessage checks isInitialized for that reason.
     */
    private lateinit var delegate: PointsProgress

    private lateinit var rewardsHomeViewModel: RewardsViewModel2
    /**
     * Lazy because getString needs an attached context; lowercasing with Locale.ROOT keeps the
     * unit text independent of the device language.
     */
    private val lowercaseLabel: String by lazy {
        getString(AppResources.StringRes.fuelValueUnit).lowercase(Locale.ROOT)
    }
    override var pageName = "RewardsRedeemPage"

    /**
     * Built in initFromSummary around views from the current binding, and cleared in onDestroyView
     * with the binding so it never outlives those views.
     */
    private var pointsPanel: RedeemPointsPanel? = null
    /**
     * INVALID_INDEX until an option is chosen; saved in onSaveInstanceState and also passed to the
     * repository as the redemption type.
     */
    private var selectedIndex: Int = INVALID_INDEX
    override fun getTitle() = getString(AppResources.StringRes.redeemPointsTitle)
    private fun hostActivity() = activity
    private var returnToPrevious = false

    /**
     * Shown when the redemption LiveData reports ErrorResult; it uses childFragmentManager, so the
     * dialog belongs to this fragment.
     */
    private fun showErrorDialog() {
        val title = getString(AppResources.StringRes.redeemErrorTitle)
        val msg = getString(AppResources.StringRes.redeemErrorMessage)
        val dialog = AlertDialogFragment.newInstance(
            message = msg, title = title,
            positiveButtonText = getString(AppResources.StringRes.errorDialogConfirm)
        )
        dialog.show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Watches one redemption request until it settles. The same object is both a LiveData observer
     * and a lifecycle observer, so it can remove itself when the owner reaches ON_STOP; a result
     * that arrives after that is no longer handled.
     */
    fun observeOperationStatus(operationStatusLd: LiveData<LoadResult<Unit>>) {
        val owner = observerLifecycleOwner
        val statusObserver = object : Observer<LoadResult<Unit>>, LifecycleObserver {

            // Detaches from both the LiveData and the owner's lifecycle, so neither keeps a
            // reference to this observer.
            private fun unsubscribe() {
                operationStatusLd.removeObserver(this)
                owner.lifecycle.removeObserver(this)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                unsubscribe()
            }

            // EmptyState means still pending and keeps the subscription; any other value is final,
            // so the observer unsubscribes before acting, and a later emission cannot finish the
            // activity or show the dialog twice.
            override fun onChanged(status: LoadResult<Unit>) {
                if (status !is EmptyState) {
                    unsubscribe()
                }
                when (status) {
                    is SuccessState -> {
                        hostActivity()?.finish()
                    }
                    is ErrorResult -> {
                        showErrorDialog()
                    }
                    else -> Unit
                }
            }
        }

        // Both registrations use the same owner, so the ON_STOP callback and the LiveData observer
        // are tied to the same lifecycle.
        operationStatusLd.observe(owner, statusObserver)
        owner.lifecycle.addObserver(statusObserver)
    }


    /**
     * The three formatters convert the same current balance through different
     * RedeemPriceCalculator rates; each call recomputes from the delegate, so they always reflect
     * the latest summary.
     */
    private fun formatOptionZeroValue(): String {
        val cashPrice = RedeemPriceCalculator.INSTANCE.pointsToDollars(delegate.currentPoints)
        return TextFormatters.formatDollarAmount(cashPrice)
    }

    private fun formatOptionTwoValue(): String {
        val charityPrice = RedeemPriceCalculator.INSTANCE.pointsToCurrency(delegate.currentPoints)
        return TextFormatters.formatDollarAmount(charityPrice)
    }

    /**
     * The optional label is passed on to formatDollarAmount; the fuel card and the fuel message
     * pass lowercaseLabel, and the confirmation text calls it without a label.
     */
    private fun formatOptionOneValue(label: String? = null): String {
        val fuelPrice = RedeemPriceCalculator.INSTANCE.pointsToDiscount(delegate.currentPoints)
        return TextFormatters.formatDollarAmount(fuelPrice, label)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Kotlin evaluates the navArgs delegate only when it is read, and both reads below happen
        // after super.onCreate, so the arguments are available.
        val navArgs by navArgs<RewardsRedeemPointsFragmentArgs>()

        // Restore state or get from nav args
        selectedIndex = savedInstanceState?.getInt(SELECTED_INDEX_KEY) ?: navArgs.selectedIndex
        // Chooses how the charity card routes when no charity is set: in-graph navigation when
        // true, a separate activity otherwise.
        returnToPrevious = navArgs.isFromNavProfile

        // Initialize ViewModel
        rewardsHomeViewModel = ViewModelProvider(requireActivity()).get(RewardsViewModel2::class.java)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container because the fragment manager adds the returned root
        // itself.
        _binding = DataBindingUtil.inflate(
            inflater, AppResources.LayoutIds.rewardsRedeemPoints, container, false
        )

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before the binding so the panel, which holds binding views, cannot be used
        // against a destroyed view hierarchy.
        pointsPanel = null
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreate after recreation prefers this value over the navigation argument.
        outState.putInt(SELECTED_INDEX_KEY, selectedIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom padding is reapplied whenever the insets change, keeping content above the
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            applyWindowInsets(view, windowInsets)
        }
        // Setup texts
        binding.cashOption.labelText.text = getString(AppResources.StringRes.cashOptionLabel)
        binding.fuelOption.labelText.text = getString(AppResources.StringRes.fuelOptionLabel)
        binding.charityOption.labelText.text = getString(AppResources.StringRes.charityOptionLabel)
        binding.headerText.text = getString(AppResources.StringRes.redeemHeader)
        binding.infoText.text = getString(AppResources.StringRes.redeemInfo)
        setOptionTitles()
        // Setup accessibility
        setupAccessibility()

        // Restore selection and setup listeners
        if (selectedIndex == INVALID_INDEX) {
            selectOption(OPTION_ZERO)
        } else {
            selectOption(selectedIndex)
        }
        binding.cashOption.root.setOnClickListener { onOptionZeroClicked(it) }
        binding.fuelOption.root.setOnClickListener { onOptionOneClicked(it) }
        binding.charityOption.root.setOnClickListener { onOptionTwoClicked(it) }
        // LiveData hands the latest cached summary to a newly started observer, so a summary
        // loaded earlier on the shared ViewModel fills the page right away.
        rewardsHomeViewModel.rewardsResult.observe(viewLifecycleOwner, this::handleSummaryResource)
        updateSelectionState()
        // Observes the same rewardsResult as handleSummaryResource; this fragment itself only
        // reacts to results that carry a value.
        FullScreenLoadStateViewHelper.attach(
            rewardsHomeViewModel.rewardsResult,
            viewLifecycleOwner,
            view,
            findNavController()
        )

    }

    /**
     * Redraws the option values from the current delegate.
     */
    override fun onStateUpdated() {
        bindOptionText()
    }

    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(0, 0, 0, insets.bottom) // Apply bottom padding for the navigation bar
        // Returning CONSUMED stops child views from receiving the same insets and padding a second
        // time.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Results without a value are ignored here, leaving the last rendered summary on screen.
     */
    private fun handleSummaryResource(result: LoadResult<RewardsModel>) {
        result.valueOrNull?.let { summary ->
            initFromSummary(summary)
        }
    }

    private fun initFromSummary(summary: RewardsModel) {
        // A missing balance becomes zero: with pointBalance null, the delegate holds 0 points and
        // the balance text shows formatInteger(0).
        val reservedPoints = 0
        delegate = PointsProgress(
            summary.pointBalance ?: reservedPoints
        )
        // Every summary builds a new panel over the same views, replacing the old one so it reads
        // the new delegate.
        pointsPanel = RedeemPointsPanel(binding.redeemPanel.root, delegate, this, binding.panelContainer)
        val pointProgressValue = TextFormatter.formatInteger(summary.pointBalance ?: 0)
        binding.pointsBalanceText.text = pointProgressValue

        bindOptionText()
        // After onViewCreated the index is normally set, so the panel is shown as soon as the
        // first summary arrives.
        if (selectedIndex != INVALID_INDEX) {
            pointsPanel?.show()
        }
    }

    private fun onOptionZeroClicked(v: View) {
        selectOption(OPTION_ZERO)
        updateRedeemMessage()
    }

    private fun onOptionOneClicked(v: View) {
        selectOption(OPTION_ONE)
        updateRedeemMessage()
    }

    private fun onOptionTwoClicked(v: View) {
        // Charity redemption needs a charity chosen in the current summary; without one, the click
        // leads to charity selection and the selection here stays unchanged.
        val charityInfo = rewardsHomeViewModel.rewardsResult.value?.valueOrNull?.charity
        if (charityInfo != null) {
            // Sets the index directly instead of calling selectOption, then also refreshes the
            // panel message before showing the panel.
            selectedIndex = OPTION_TWO
            updateSelectionState()
            updateRedeemMessage()
            pointsPanel?.show()
        } else {
            if (returnToPrevious)  {
                // Navigate within the nav graph when 'returnToPrevious' is true.
                findNavController().navigate(AppResources.ViewIds.selectCharityDestination, null)
            } else {
                // Otherwise, launch the MyProfileSubItemsActivity.
                hostActivity()?.let { activity ->
                    val intent = Intent(activity, MyProfileSubItemsActivity::class.java).apply {
                        // This extra value tells MyProfileSubItemsActivity which screen to open.
                        putExtra(LAUNCH_CODE_KEY, "13")
                    }
                    startActivity(intent)
                    // This activity finishes after handing off, so the rewards page is not left on
                    // the back stack.
                    activity.finish()
                }
            }
        }
    }

    /**
     * Shared by the option clicks and view setup; show() is a no-op while no summary has arrived.
     */
    private fun selectOption(value: Int) {
        selectedIndex = value
        updateSelectionState()
        pointsPanel?.show()
    }

    /**
     * Called by RedeemPointsPanel. The confirmation text puts the point count and its converted
     * dollar value into the option's string resource; for an index outside the three options the
     * method returns and no dialog opens.
     */
    override fun onRedeemRequested() {
        val currentPoints = delegate.currentPoints
        val message = when (selectedIndex) {
            OPTION_ZERO -> getString(
                AppResources.StringRes.confirmCashRedeem,
                currentPoints,
                formatOptionZeroValue()
            )

            OPTION_ONE -> getString(
                AppResources.StringRes.confirmFuelRedeem,
                currentPoints,
                formatOptionOneValue()
            )

            OPTION_TWO -> getString(
                AppResources.StringRes.confirmCharityRedeem,
                currentPoints,
                formatOptionTwoValue()
            )

            else -> {
                return
            }
        }
        // The dialog can be dismissed without action; only the positive button starts a
        // redemption.
        val accept = getString(AppResources.StringRes.confirmRedeemButton)
        val cancel = getString(AppResources.StringRes.cancel)
        val dialog = AlertDialogFragment.newInstance(
            message,
            positiveButtonText = accept,
            negativeButtonText = cancel,
            cancelable = true
        )

        dialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onPositiveClick() {
                // With no customer id loaded, or a blank one, the click does nothing: no request
                // and no analytics event.
                val accountId = PersonalInfoRepository.instance.customerId.value?.valueOrNull
                if (!accountId.isNullOrBlank()) {
                    // The destructuring order matches buildRedeemDetails: converted amount, reward
                    // id, charity id.
                    val (value, rewardId, charityId) = buildRedeemDetails()
                    // Read again at click time, while the analytics event below uses currentPoints
                    // captured when the dialog was built; the two differ if a new summary replaced
                    // the delegate meanwhile.
                    val pointValue = delegate.currentPoints

                    // The returned LiveData goes straight to observeOperationStatus, which
                    // finishes the activity or shows the error dialog when the request settles.
                    RewardsRepository.repository.redeemRewardPoints(
                        selectedIndex,
                        pointValue,
                        rewardId,
                        value,
                        charityId,
                        false
                    )
                        .also(::observeOperationStatus)
                    // Tracked as soon as the request starts, whatever the request's outcome.
                    SfmcEventTracker.trackConvertedPoints(
                        PointsConvertedEventModel(
                            currentPoints.toString()
                        )
                    )
                }
            }

            override fun onNegativeClick() {
            }

            override fun onDismiss() {
            }
        })

        dialog.show(childFragmentManager, CONFIRMATION_DIALOG_TAG)
    }

    /**
     * Gathers the repository arguments for the selected option from the delegate and the latest
     * summary. Cash and fuel send charity id 0 and an empty reward id when the summary lacks one;
     * charity sends reward id "0" and charity id -1 for missing values. An out-of-range index
     * yields zero, empty id and -1.
     */
    private fun buildRedeemDetails(): Triple<BigDecimal, String, Int> {
        val (value, rewardId, charityId: Int) = when (selectedIndex) {
            OPTION_ZERO -> {
                val value = RedeemPriceCalculator.INSTANCE.pointsToDollars(delegate.currentPoints)
                val rewardId =
                    rewardsHomeViewModel.rewardsResult.value?.valueOrNull?.cashReward?.id
                        ?: ""
                Triple(value, rewardId, 0)
            }

            OPTION_ONE -> {
                val value = RedeemPriceCalculator.INSTANCE.pointsToDiscount(delegate.currentPoints)
                val rewardId =
                    rewardsHomeViewModel.rewardsResult.value?.valueOrNull?.fuelReward?.id
                        ?: ""
                Triple(value, rewardId, 0)
            }

            OPTION_TWO -> {
                val value = RedeemPriceCalculator.INSTANCE.pointsToCurrency(delegate.currentPoints)
                val rewardsSummary = rewardsHomeViewModel.rewardsResult.value
                val rewardId =
                    rewardsSummary?.valueOrNull?.charityReward?.id ?: "0"
                // The charity id is converted with toInt before being sent.
                val charityId = rewardsSummary?.valueOrNull?.charity?.id?.toInt() ?: -1
                Triple(value, rewardId, charityId)
            }

            else -> {
                Triple(BigDecimal.ZERO, "", -1)
            }
        }
        return Triple(value,rewardId,charityId)
    }

    /**
     * When an activated card gets accessibility focus, the accessibility service builds its node
     * info and the selection is announced with that option's label.
     */
    private fun setupAccessibility() {
        binding.cashOption.root.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                v: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                if (binding.cashOption.root.isActivated && binding.cashOption.root.isAccessibilityFocused) {
                    binding.cashOption.root.announceForAccessibility(
                        getString(
                            AppResources.StringRes.optionSelectedAnnouncement,
                            getString(AppResources.StringRes.cashOptionLabel)
                        )
                    )
                }
            }
        }
        binding.fuelOption.root.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                v: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                if (binding.fuelOption.root.isActivated && binding.fuelOption.root.isAccessibilityFocused) {
                    binding.fuelOption.root.announceForAccessibility(
                        getString(
                            AppResources.StringRes.optionSelectedAnnouncement,
                            getString(AppResources.StringRes.fuelOptionLabel)
                        )
                    )
                }
            }
        }
    }

    private fun setOptionTitles() {
        binding.cashOption.titleText.text = getString(AppResources.StringRes.cashOptionTitle)
        binding.fuelOption.titleText.text = getString(AppResources.StringRes.fuelOptionTitle)
        binding.charityOption.titleText.text = getString(AppResources.StringRes.charityOptionTitle)
    }

    /**
     * The activated state, stroke width and checkmark must agree for the selected card. Example:
     * index 1 activates only the fuel card, gives it the selected stroke and shows only its
     * checkmark. An index outside 0..2 leaves the activated flags as they were but makes every
     * stroke unselected and hides every checkmark.
     */
    private fun updateSelectionState() {
        if (selectedIndex == OPTION_ZERO) {
            binding.cashOption.root.isActivated = true
            binding.fuelOption.root.isActivated = false
            binding.charityOption.root.isActivated = false
        } else if (selectedIndex == OPTION_ONE) {
            binding.cashOption.root.isActivated = false
            binding.fuelOption.root.isActivated = true
            binding.charityOption.root.isActivated = false
        } else if (selectedIndex == OPTION_TWO) {
            binding.cashOption.root.isActivated = false
            binding.fuelOption.root.isActivated = false
            binding.charityOption.root.isActivated = true
        }
        updateStrokeWidths()
        binding.cashOption.selectedCheckmark.visibility =
            if (selectedIndex == OPTION_ZERO) View.VISIBLE else View.GONE
        binding.fuelOption.selectedCheckmark.visibility =
            if (selectedIndex == OPTION_ONE) View.VISIBLE else View.GONE
        binding.charityOption.selectedCheckmark.visibility =
            if (selectedIndex == OPTION_TWO) View.VISIBLE else View.GONE
    }

    /**
     * Each card is compared with its own index on its own, so at most one card gets the selected
     * stroke.
     */
    private fun updateStrokeWidths() {
        // Set stroke widths for selected and unselected states
        if (selectedIndex == OPTION_ZERO) {
            binding.cashOption.cardView.strokeWidth =
                resources.getDimensionPixelSize(AppResources.AppDimens.selectedStrokeWidth)
        } else {
            binding.cashOption.cardView.strokeWidth =
                resources.getDimensionPixelSize(AppResources.AppDimens.unselectedStrokeWidth)
        }

        if (selectedIndex == OPTION_ONE) {
            binding.fuelOption.cardView.strokeWidth =
                resources.getDimensionPixelSize(AppResources.AppDimens.selectedStrokeWidth)
        } else {
            binding.fuelOption.cardView.strokeWidth =
                resources.getDimensionPixelSize(AppResources.AppDimens.unselectedStrokeWidth)
        }

        if (selectedIndex == OPTION_TWO) {
            binding.charityOption.cardView.strokeWidth =
                resources.getDimensionPixelSize(AppResources.AppDimens.selectedStrokeWidth)
        } else {
            binding.charityOption.cardView.strokeWidth =
                resources.getDimensionPixelSize(AppResources.AppDimens.unselectedStrokeWidth)
        }
    }

    /**
     * Fills the value and footer of each card from the delegate; it reads delegate through the
     * formatters, so it must run only after a summary has arrived. The fuel value carries the
     * lowercase unit label, both as part of the amount and as the styled unit.
     */
    private fun bindOptionText() {
        //Option 0
        binding.cashOption.valueText.text =
            TextFormatter.formatValueWithUnitsStyled(requireContext(), formatOptionZeroValue(), "")
        binding.cashOption.footerDisclaimer.text = context?.getString(AppResources.StringRes.cashOptionFooter)
        // Option 1
        binding.fuelOption.valueText.text = TextFormatter.formatValueWithUnitsStyled(
            requireContext(),
            formatOptionOneValue(lowercaseLabel),
            lowercaseLabel
        )
        // Keeps the panel text in step with newly bound amounts.
        updateRedeemMessage()
        binding.fuelOption.footerDisclaimer.text = context?.getString(AppResources.StringRes.fuelOptionFooter)

        // Option 2
        binding.charityOption.footerDisclaimer.visibility = View.GONE
        val charityInfo = rewardsHomeViewModel.rewardsResult.value?.valueOrNull?.charity
        // Without a chosen charity, the card shows a prompt and a chevron instead of an amount,
        // matching onOptionTwoClicked, which routes to charity selection.
        if (charityInfo == null) {
            bindText(binding.charityOption.subtitle, getString(AppResources.StringRes.selectCharityPrompt))
            binding.charityOption.chevron.visibility = View.VISIBLE
        } else {
            bindText(binding.charityOption.subtitle, charityInfo.name)
            binding.charityOption.valueText.text = TextFormatter.formatValueWithUnitsStyled(requireContext(), formatOptionTwoValue(), "")
        }
    }

    /**
     * Writes the panel sentence for the selected option as prefix, amount, suffix, then gives the
     * formatted amount and the full sentence to formatCashAmount for styling.
     */
    private fun updateRedeemMessage() {
        // Option clicks can come before any summary; returning here leaves the panel text
        // unchanged instead of reading an uninitialized delegate.
        if (!this::delegate.isInitialized) return

        val redeemMessage = when (selectedIndex) {
            OPTION_ZERO -> {
                val textBeforePrice = getString(AppResources.StringRes.cashRedeemPrefix)
                val textAfterPrice = getString(AppResources.StringRes.cashRedeemSuffix)
                val message = "$textBeforePrice ${formatOptionZeroValue()} $textAfterPrice"
                TextFormatter.formatCashAmount(
                    requireContext(),
                    formatOptionZeroValue(),
                    message
                )
            }

            OPTION_ONE -> {
                val textBeforePrice = getString(AppResources.StringRes.redeemPrefix)
                val redeemTransactionForFuel =
                    getString(AppResources.StringRes.fuelRedeemSuffix)
                val message =
                    "$textBeforePrice ${formatOptionOneValue(lowercaseLabel)} $redeemTransactionForFuel"
                TextFormatter.formatCashAmount(
                    requireContext(),
                    formatOptionOneValue(),
                    message
                )
            }

            OPTION_TWO -> {
                val textBeforePrice = getString(AppResources.StringRes.redeemPrefix)
                val textAfterPrice = getString(AppResources.StringRes.charityRedeemSuffix)
                val message = "$textBeforePrice ${formatOptionTwoValue()} $textAfterPrice"
                TextFormatter.formatCashAmount(
                    requireContext(),
                    formatOptionTwoValue(),
                    message
                )
            }

            else -> {
                // For an out-of-range index the previous panel text stays.
                return
            }
        }
        binding.redeemPanel.detailText.text = redeemMessage
    }

    /**
     * The option indexes double as the redemption type sent to the repository, and each ties one
     * card to its calculator conversion and reward id.
     */
    companion object {
        const val INVALID_INDEX = -1
        const val OPTION_ZERO = 0
        const val OPTION_ONE = 1
        const val OPTION_TWO = 2
        /**
         * Bundle key used by onSaveInstanceState and onCreate; both must use the same key.
         */
        private const val SELECTED_INDEX_KEY = "SELECTED_INDEX"
        /**
         * The two dialog tags distinguish the confirmation dialog from the error dialog in
         * childFragmentManager.
         */
        private const val CONFIRMATION_DIALOG_TAG = "CONFIRMATION DIALOG"
        private const val ERROR_DIALOG_TAG = "ERROR DIALOG"
        /**
         * Extra key read by MyProfileSubItemsActivity, paired with the launch code set in
         * onOptionTwoClicked.
         */
        private const val LAUNCH_CODE_KEY = "launch_code"
    }
}
