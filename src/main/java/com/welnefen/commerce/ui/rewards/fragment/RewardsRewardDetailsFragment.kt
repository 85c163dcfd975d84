/*
 * Shows one reward type: a styled total from its conversion history, a description, and a list of
 * conversions with a redeem action. The reward type is read lazily from the navigation arguments,
 * and onViewCreated corrects the reward id so that it matches that type. Loading is chained. A
 * successful personal info result with a non-blank customer master number makes the view model
 * load the first history page. Each successful history result is then bound to the header and
 * adapter. While binding, two more repositories feed the adapter the user's current points and the
 * points required.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.format.TextFormatter
import app.format2.TextFormatters
import app.model2.RewardsConversionHistoryModel
import app.model3.PersonalInfoModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.RewardDetailsBinding
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.rewards.adapter.ConversionHistoryAdapter
import com.welnefen.commerce.ui.rewards.repository.RewardsMetaDataRepository
import com.welnefen.commerce.ui.rewards.viewmodel.LiveDataHolderViewModel
import com.welnefen.commerce.util.EnvironmentHelper

class RewardsRewardDetailsFragment : BaseNavFragment() {
    private lateinit var binding: RewardDetailsBinding
    private lateinit var conversionAdapter: ConversionHistoryAdapter
    private lateinit var viewModel: LiveDataHolderViewModel
    private val pointsLiveData = PersonalInfoRepository.instance.result
    /**
     * Lazy, so the arguments are read on first use from getTitle or onViewCreated, after the
     * fragment has been given its arguments.
     */
    private val rewardType: RewardDetailsType by lazy { resolveRewardType() }

    private fun resolveRewardType(): RewardDetailsType {
        val detailsTypeArg = arguments?.let { RewardsRewardDetailsFragmentArgs.fromBundle(it).detailsType }
        return RewardDetailsType.fromName(detailsTypeArg)
    }

    private fun redeemPointsClicked() {
        val isFuel = rewardType == RewardDetailsType.FUEL
        // The redemption screen opens at index 1 for fuel and at index 0 for every other type.
        val bundle = RewardsRedeemPointsFragmentArgs(selectedIndex = if (isFuel) 1 else 0).toBundle()
        NavHostFragment.findNavController(this).navigate(AppResources.id.action_reward_details_to_redeem_points, bundle)
    }

    private fun bindDetails(conversionHistory: RewardsConversionHistoryModel) {
        // Only fuel gets a units label, and the same label is used both to format the amount and
        // to style it.
        val unitsLabel = when (rewardType) {
            RewardDetailsType.FUEL -> getString(AppResources.string.fuel_units_label)
            else -> ""
        }
        binding.subtitleText.text = TextFormatter.formatValueWithUnitsStyled(
            requireContext(),
            TextFormatters.formatDollarAmount(conversionHistory.total, unitsLabel),
            unitsLabel
        )

        // bindDetails runs on every successful history result. Removing the observers first stops
        // each new result from stacking another observer on the same lifecycle owner.
        RewardsRepository.repository.pointsSource.removeObservers(viewLifecycleOwner)
        RewardsRepository.repository.pointsSource.observe(viewLifecycleOwner) { pointsResult ->
            val currentPoints = when (pointsResult) {
                is SuccessState<*> -> (pointsResult.data as Number).toInt()
                else -> 0
            }
            conversionAdapter.updateUserPoints(currentPoints)
        }

        RewardsMetaDataRepository.instance.metaDataLiveData.removeObservers(viewLifecycleOwner)
        RewardsMetaDataRepository.instance.metaDataLiveData.observe(viewLifecycleOwner) { metaResult ->
            val requiredPoints = when (metaResult) {
                is SuccessState<*> -> (metaResult.data as Number).toInt()
                else -> 250
            }
            conversionAdapter.updateRequiredPoints(requiredPoints)
        }

        conversionAdapter.setConversions(conversionHistory.conversionHistory)
    }

    /**
     * Requests page 1 with 15 entries, but only when personal info succeeded with a non-blank
     * customer master number. A null model, a blank number or a non-success result requests
     * nothing.
     */
    private fun loadHistoryPage(rewardsId: String?, result: LoadResult<*>) {
        if (result is SuccessState<*>) {
            val loaded = result.data as PersonalInfoModel?
            val cmnNumber = loaded?.customerMasterNumber
            if (!cmnNumber.isNullOrBlank()) {
                viewModel.getState().loadConversionHistory(1, 15, rewardsId ?: "")
            }
        }
    }

    /**
     * Only success results are bound here; any other state leaves the views as they are.
     */
    private fun applyConversion(result: LoadResult<*>) {
        if (result is SuccessState<*>) {
            val conversionHistory = result.data as RewardsConversionHistoryModel
            bindDetails(conversionHistory)
        }
    }

    override fun getTitle() = getString(rewardType.title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, so its state survives configuration changes
        // but is cleared once the fragment is finished.
        viewModel = ViewModelProvider(this).get(LiveDataHolderViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, AppResources.layout.reward_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fullScreenState = viewModel.getState()
        FullScreenLoadStateViewHelper.attach(fullScreenState, viewLifecycleOwner, view, NavHostFragment.findNavController(this))

        //Adapter
        conversionAdapter = ConversionHistoryAdapter(view.context, rewardType)
        binding.descriptionText.text = getString(AppResources.string.reward_details_description, getString(rewardType.literal))
        conversionAdapter.onRedeemClick = { redeemPointsClicked() }
        binding.recyclerView.apply {
            this.adapter = conversionAdapter
            this.addItemDecoration(conversionAdapter.createItemDecoration())
        }
        //Args
        val rewardsId = arguments?.let { RewardsRewardDetailsFragmentArgs.fromBundle(it).rewardsId }
        val detailsType = arguments?.let { RewardsRewardDetailsFragmentArgs.fromBundle(it).detailsType }

        // Example: a cash id with type FUEL matches neither pair, and the id check then picks the
        // cash id. An unknown id with type CASH becomes the cash id. An unknown id with type FUEL,
        // or with any other type, becomes the fuel discount id.
        var validRewardsId = rewardsId
        val envIds = EnvironmentHelper.getEnvironmentIds()
        // When the id and the type arguments don't match, fall back to a known reward id
        if (!(rewardsId == envIds.welnefenCashId && detailsType == "CASH" ||
            rewardsId == envIds.fuelDiscountId && detailsType == "FUEL")) {
            validRewardsId = if (rewardsId == envIds.welnefenCashId || detailsType == "CASH")
                envIds.welnefenCashId else envIds.fuelDiscountId
        }

        // Every personal info emission that qualifies in loadHistoryPage starts another history
        // load, not just the first one.
        pointsLiveData.observe(viewLifecycleOwner) { result ->
            loadHistoryPage(validRewardsId, result)
        }

        // Observing the same state that the full-screen helper receives means a loaded history is
        // bound as soon as it succeeds.
        viewModel.getState().observe(viewLifecycleOwner) { result ->
            applyConversion(result)
        }
    }
}
