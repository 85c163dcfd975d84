/*
 * Lists the user's personal challenges from the activity-scoped PersonalChallengeViewModel and
 * routes taps to detail screens or deep links. setupRecyclerView observes rewardsState and
 * republishes each SuccessState through publishRewards. Once per fragment lifetime, recreation
 * included, it also looks up a challengeId argument and either opens that challenge or shows an
 * expired-challenge dialog. Tapping an item converts its ChallengeModel into a
 * PersonalChallengeDetailsModel and navigates to the details activity. The details action opens a
 * deep link chosen by reward type.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.model2.ChallengeModel
import app.model2.RewardsModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.RewardsBinding2
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.ui.rewards.PersonalChallengeDetailsActivityArgs
import com.welnefen.commerce.ui.rewards.adapter.PersonalItemsAdapter
import com.welnefen.commerce.ui.rewards.model.PersonalChallengeDetailsModel
import com.welnefen.commerce.ui.rewards.viewmodel.PersonalChallengeViewModel
import rewards.RewardType

class PersonalChallengesFragment: BaseNavFragment(), PersonalItemsAdapter.PersonalItemClickListener {
    private lateinit var viewModel: PersonalChallengeViewModel
    private var binding: RewardsBinding2? = null
    private var rootView: View? = null

    /**
     * Set as soon as the challengeId argument is handled, whether or not the challenge is found,
     * so the argument is acted on only once. It is saved and restored across recreation.
     */
    private var errorShown = false;
    private fun requireBinding(): RewardsBinding2 = binding!!

    /**
     * Lets openChallengeById detect an error dialog that is already showing, e.g. one the fragment
     * manager restored.
     */
    private val EXPIRED_ERROR_TAG = "expiredErrorDialog"

    /**
     * Opens the matching challenge as if its row had been tapped; a null list or no matching id
     * falls through to the error dialog.
     */
    private fun openChallengeById(id: String, challenges: List<ChallengeModel>?) {
        val target = challenges?.find { it.id == id }
        if (target != null) {
            onItemClick(target)
            return
        }

        // Show error if challenge is not found
        if (childFragmentManager.findFragmentByTag(EXPIRED_ERROR_TAG) == null) {
            // Not cancelable, so the user must dismiss it with the positive button.
            AlertDialogFragment.newInstance(
                "Sorry, looks like that challenge has expired",
                "Error",
                getString(AppResources.AppStrings.dialog_positive_button),
                cancelable = false
            )
                .show(childFragmentManager, EXPIRED_ERROR_TAG)
        }
    }

    private fun setChallengeData(data: RewardsModel) {
        viewModel.publishRewards(data)
    }

    /**
     * Sets up View Model binding
     */
    private fun setupViewModel() {
        requireBinding().apply {
            // 10 is the binding variable id of the view model
            setVariable(10, this@PersonalChallengesFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * Sets up the challenge list and observes the rewards.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        val adapter = PersonalItemsAdapter()
        requireBinding().recyclerView.layoutManager = layoutManager
        requireBinding().recyclerView.adapter = adapter
        adapter.setPersonalItemClickListener(this)
        // Observed with the view lifecycle owner, so the observer is dropped with the view and
        // added again for each new view. Only SuccessState is handled; other states leave the list
        // as it is.
        viewModel.rewardsState.observe(viewLifecycleOwner) {
            if (it is SuccessState) {
                setChallengeData(it.data)
                run {
                    // The argument may be of any type; toString turns it into the id that is
                    // compared with ChallengeModel.id.
                    val challengeId = arguments?.get("challengeId");

                    // Open the challenge passed in the arguments only once
                    if (challengeId != null && !errorShown) {
                        errorShown = true;
                        openChallengeById(challengeId.toString(), it.data.personalChallenges)
                    }

                }
            }
        }

    }

    /**
     * Maps the reward type to a deep link: points history, fuel discount, cash, saved offers, or
     * the general rewards screen for any other value.
     */
    override fun onItemDetails(challengeItem: ChallengeModel) {
        if (RewardType.POINTS.value.equals(challengeItem.rewardType)) {
            OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.RewardsPointsHistoryTarget.instance)
        } else if (RewardType.FUEL_DISCOUNT.value.equals(challengeItem.rewardType)) {
            OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.RewardsFuelDiscountTarget.instance)
        } else if (RewardType.WELNEFEN_CASH.value.equals(challengeItem.rewardType)) {
            OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.RewardsWelnefenCashTarget.instance)
        } else if (RewardType.REEDEMABLE_OFFERS.value.equals(challengeItem.rewardType)) {
            OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.SavedOffersTarget.instance)
        } else {
            OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.RewardsTarget.instance)
        }
    }


    override fun onItemClick(challengeItem: ChallengeModel) {
        // Nullable text fields default to empty strings; the other fields pass through unchanged.
        val challengeModel = PersonalChallengeDetailsModel(
            challengeItem.name,
            challengeItem.rewardType,
            challengeItem.nounDescription ?: "",
            challengeItem.shortDescription ?: "",
            challengeItem.detailedDescription ?: "",
            challengeItem.expirationDate ?: "",
            challengeItem.expiryInDays,
            challengeItem.iconImageUrl,
            challengeItem.values,
            challengeItem.maxValue,
            challengeItem.challengeExpInDays,
            challengeItem.challengeExpDate ?: "",
        )
        // The fragment's argument bundle is nested inside the activity's arguments, so the details
        // data travels through the activity launch.
        val navArgs = PersonalChallengeDetailsFragmentArgs(challengeModel).toBundle()

        findNavController().navigate(AppResources.ViewIds.personalChallengeDetailsActivity, PersonalChallengeDetailsActivityArgs(navArgs).toBundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(PersonalChallengeViewModel::class.java)
        // Restored here, before any view exists, so the observer in setupRecyclerView sees the
        // saved value.
        errorShown = savedInstanceState?.getBoolean("errorShown", false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("errorShown", errorShown)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_PERSONAL_CHALLENGES, container, false)
        rootView = requireBinding().root
        return rootView
    }

    override fun onDestroyView() {
        // Detaches the adapter while the binding is still set, because requireBinding throws once
        // binding is cleared.
        requireBinding().recyclerView.adapter = null
        rootView = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view model before setupRecyclerView starts observing its rewards state.
        setupViewModel()
        setupRecyclerView()
    }

    override fun getTitle(): CharSequence? {
        return null
    }
}
