/*
 * Shows one reward's conversion history, its total, and a way to start redeeming points. onCreate
 * builds a view model whose LiveData loads the history for the reward id from the navigation
 * arguments, starting at page 1 with 15 items. onViewCreated connects the list adapter, the header
 * text and the load-state helper to that LiveData. Each successful result fills in the total and
 * the adapter. The reward type parsed from the arguments picks the title, the unit label and the
 * redeem screen mode, and viewModel must be set in onCreate before onViewCreated reads it.
 */
package com.welnefen.commerce.ui.rewards

import app.format.TextFormatter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.data.SimpleViewModelFactory
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.BaseNavFragment
import com.welnefen.commerce.repo.rewards.RewardsMetaDataRepository
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import app.model2.RewardsConversionHistoryModel
import app.format2.TextFormatters

class RewardsRewardDetailsFragment : BaseNavFragment() {

    private lateinit var conversionAdapter: RewardsConversionHistoryAdapter

    /**
     * Read lazily, so the navigation arguments are parsed on first use and the same type is reused
     * for the title, adapter, units and redeem mode.
     */
    private val rewardType by lazy {
        val details = arguments?.let { RewardsRewardDetailsFragmentArgs.fromBundle(it).detailsType }
        RewardDetailsType.safeParse(details)
    }

    private lateinit var viewModel: RewardsDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rewardsId = arguments?.let { RewardsRewardDetailsFragmentArgs.fromBundle(it).rewardsId }
        // The factory lambda runs only when this fragment has no RewardsDetailsViewModel yet, so
        // the page 1, size 15 request is set up once and kept when the fragment's view is
        // recreated.
        viewModel = ViewModelProviders.of(this, SimpleViewModelFactory {
            RewardsDetailsViewModel(1, 15, rewardsId ?: "")
        }).get(RewardsDetailsViewModel::class.java)
    }

    override fun getInitialNavTitle(): String = getString(rewardType.title)

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?) = inflater.inflate(
            R.layout.fragment_rewards_reward_details,
            container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the full-screen load state to the same LiveData that the observer below reads.
        FullScreenLoadStateViewHelper.attach(viewModel.conversionLd, viewLifecycleOwner, view,
                findNavController())


        val viewType: RewardDetailsType = rewardType

        conversionAdapter = RewardsConversionHistoryAdapter(view.context, viewType)
        // A tap on redeem in the list goes to redeemPointsClicked, which navigates according to
        // the reward type.
        conversionAdapter.setRedeemPointsListener{
            redeemPointsClicked()
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.data_recyclerciew)
        recyclerView.adapter = conversionAdapter
        recyclerView.addItemDecoration(conversionAdapter.createItemDecoration())

        val titleTotal = requireView().findViewById<TextView>(R.id.title_total)
        titleTotal.text = getString(R.string.rewards_details_subtitle, getString(rewardType.literal))

        // Only successful results reach onStateUpdated, and other states are ignored here.
        viewModel.conversionLd.observe(viewLifecycleOwner, Observer {
            if(it is SuccessfulResult) {
                onStateUpdated(it.data)
            }
        })

    }

    private fun onStateUpdated(model: RewardsConversionHistoryModel) {
        // Only FUEL gets a units label. Every other type passes the empty string to both the
        // amount formatter and the styler.
        val units = when (rewardType) {
            RewardDetailsType.FUEL -> getString(R.string.rewards_fuel_card_units)
            else -> ""
        }
        requireView().findViewById<TextView>(R.id.value).apply {
            this.text = TextFormatter.formatValueWithUnitsStyled(requireContext(),
                    TextFormatters.formatDollarAmount(model.total, units), units)
        }

        RewardsRepository.repository.pointsBalance.observe(viewLifecycleOwner, Observer {
            // When the balance result is not successful, the adapter gets a balance of 0.
            val numPoints = if( it is SuccessfulResult)
                (it.data as Int)
            else
                0
            conversionAdapter.updatePointsBalane(numPoints)
        })
        RewardsMetaDataRepository.instance.minimumPoints.observe(viewLifecycleOwner, Observer {
            // Falls back to 250 points while the minimum is not available
            val minPoints = if( it is SuccessfulResult)
                (it.data as Int)
            else
                250
            conversionAdapter.updateMinimumPoints(minPoints)
        })

        conversionAdapter.setData(model.conversionHistory)

    }

    private fun redeemPointsClicked() {
        // FUEL maps to mode 1 and every other type to 0, so a FUEL details screen opens the redeem
        // screen with type 1.
        val type = if(rewardType == RewardDetailsType.FUEL) 1 else 0
        val args = RewardsRedeemPointsFragmentArgs
            .Builder(type)
            .build()
            .toBundle()
        findNavController().navigate(R.id.nav_rewards_redeem_points, args)
    }


    /**
     * Keeps the LiveData in the view model so the loaded history outlives view recreation. The
     * constructor arguments go straight to RewardsConversionLiveData.
     */
    class RewardsDetailsViewModel(pageNo : Int, count : Int, rewardId : String) : ViewModel() {
        val conversionLd =
                RewardsConversionLiveData(pageNo, count, rewardId)
    }



}
