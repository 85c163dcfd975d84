/*
 * Shows the rewards home screen: a signed-in member sees points, cash, fuel, charity, offers,
 * box-top and club cards filled from a RewardsModel, and a guest sees a list with join and sign-in
 * actions. On start it asks RewardsMetaDataRepository and RewardsRepository to load.
 * RewardsViewModel exposes the repository's result LiveData, and an observer set up in
 * onViewCreated switches between the guest list and the member content, calling onRewardsLoaded on
 * success. Taps go through onClick or onClubSelected, which log analytics, wrap a destination id
 * and its arguments in RewardsActivityArgs, and navigate to nav_rewards. The viewModel must exist
 * before onViewCreated, and both adapters must exist before the first result arrives.
 */
package com.welnefen.commerce.ui.rewards.fragment

import app.format.TextFormatter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

import androidx.core.view.isInvisible

import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.ui.rewards.ChallengeDetailsFragmentArgs
import com.welnefen.commerce.ui.rewards.OffersFragmentArgs
import com.welnefen.commerce.ui.rewards.RewardsActivityArgs
import com.welnefen.commerce.ui.rewards.RewardsRedeemPointsFragmentArgs
import com.welnefen.commerce.ui.rewards.RewardsRewardDetailsFragmentArgs
import com.welnefen.commerce.ui.rewards.SchoolSelectionFragmentArgs
import com.welnefen.commerce.ui.rewards.adapter.ClubsChallengeAdapter
import com.welnefen.commerce.ui.rewards.adapter.RewardsHomeGuestAdapter
import com.welnefen.commerce.ui.rewards.repository.RewardsMetaDataRepository
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.common.LoadErrorDialogFragment
import com.welnefen.commerce.ui.common.SingleShotObserver
import app.model2.ChallengeModel
import app.model2.RewardsModel
import app.format2.TextFormatters
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.util.GigyaDialogOperation
import com.welnefen.commerce.util.GigyaManager

import java.math.BigDecimal

/**
 * Acts as the click listener for every card and button, and also receives guest join and sign-in
 * callbacks and club selections from the two adapters.
 */
class RewardsHomeFragment : RewardsHomeFragmentBase(), View.OnClickListener,
    RewardsHomeGuestAdapter.Listener,
    ClubsChallengeAdapter.ClubItemListener {
    override val pageName: String = "RewardsHomePage"
    /**
     * Scoped to the hosting activity in onCreate, so it is ready before onViewCreated subscribes
     * to it.
     */
    private lateinit var viewModel: RewardsViewModel
    /**
     * Assigned in onViewCreated; onRewardsLoaded and the scroll listener use clubsAdapter, so they
     * must not run before the view is created.
     */
    private lateinit var guestUserAdapter: RewardsHomeGuestAdapter
    private lateinit var clubsAdapter: ClubsChallengeAdapter
    /**
     * Lazy because getString needs an attached context; the value is resolved on first use in
     * onRewardsLoaded and reused after that.
     */
    private val fuelUnits: String by lazy {
        getString(R.string.rewards_fuel_card_units)
    }
    private val charityUnits: String by lazy {
        getString(R.string.rewards_charity_card_units)
    }

    /**
     * Logs a button click whose third field is the localized sign-in label; onJoinNow and onSignIn
     * both use it with the "Rewards Guest" category.
     */
    private fun fireCredentialsClickEvent(category: String, buttonText: String) {
        Analytics.logEvent(
            ButtonClickEvent(
                category,
                buttonText,
                getString(R.string.sign_in)
            )
        )
    }

    /**
     * Used by the redeem button and by the cash and fuel cards, all with the "Redeem Points"
     * category and the redeem screen title.
     */
    private fun fireRedeemPointsClicked(category: String, text: String) {
        Analytics.logEvent(
            ButtonClickEvent(
                category,
                text,
                getString(R.string.rewards_redeem_points_fragment_title)
            )
        )
    }

    private fun fireScanBarcodeClicked(text: String) {
        Analytics.logEvent(
            ButtonClickEvent(
                "Access Barcode",
                text,
                getString(R.string.welnefen_rewards)
            )
        )
    }

    private fun fireViewOffersClicked(text: String) {
        Analytics.logEvent(
            ButtonClickEvent(
                "View Offers",
                text,
                getString(R.string.rewards_offers_title)
            )
        )
    }

    /**
     * Reads the repository's current cached summary rather than starting a load. It returns null
     * when no summary has been loaded, when there is no charity, or when the charity has no id,
     * and the charity card then navigates with null arguments. The same id is passed as both
     * builder arguments.
     */
    private fun getDataForCharity(): Bundle? {
        val charity = RewardsRepository.repository.result.value
            ?.valueOrNull

        return charity?.charity?.id?.let { id ->

            val shelterData = SchoolSelectionFragmentArgs.Builder(id, id).build()
            shelterData.toBundle()
        }
    }

    /**
     * Registers a scroll listener that keeps the club nearest the middle fully opaque with its
     * description shown, and dims the previous one. Each call adds a new listener with its own
     * prevCenterPos starting at 1, and onRewardsLoaded calls it on every successful load.
     */
    private fun highlightCenterClubItem() {
        var prevCenterPos = 1
        requireView().findViewById<RecyclerView>(R.id.recyclerview_clubs)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Horizontal midpoint of the list, used as the x coordinate of the probe
                    // point.
                    val vX = recyclerView.width.div(2).toFloat()
                    // Probes at the list's top edge first; if nothing lies there, it probes again
                    // using the left edge value as the y coordinate.
                    var centerView = recyclerView.findChildViewUnder(vX, recyclerView.top.toFloat())
                    if (null == centerView)
                        centerView = recyclerView.findChildViewUnder(vX, recyclerView.left.toFloat())
                    val centerPos = centerView?.let { recyclerView.getChildAdapterPosition(it) }
                    // While the same position stays centered, for example position 2 across
                    // several scroll callbacks, nothing is restyled and no rebinding is requested.
                    if (null != centerPos && prevCenterPos == centerPos) return

                    // The new center is shown at full opacity with its description visible.
                    centerView?.alpha = 1f
                    centerView?.findViewById<TextView>(R.id.club_description)?.let {
                        it.isInvisible = false
                    }

                    // findViewByPosition returns null when the previous center has been scrolled
                    // off screen or recycled, and nothing is dimmed then. Marking the description
                    // invisible keeps its space, so item height stays the same.
                    recyclerView.layoutManager?.findViewByPosition(prevCenterPos)
                        ?.let {
                            it.alpha = 0.5f
                            it.findViewById<TextView>(R.id.club_description)?.let {
                                it.isInvisible = true
                            }
                        }
                    // Only a position that was found replaces the stored one, so a missed probe
                    // leaves the previous center tracked.
                    if (null != centerPos) prevCenterPos = centerPos
                    // Rebinds every club item after each change of center.
                    clubsAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Fills each member card from one summary, using metadata maxPoints as the redemption
     * threshold. For example, a balance of 800 against a threshold of 1000 hides the redeem button
     * and the info icon and shows the info text built from 1000. A balance of 1000 or more does
     * the opposite. A null balance counts as 0.
     */
    private fun onRewardsLoaded(rewards: RewardsModel) {
        val minimumPointsRequired =
            RewardsMetaDataRepository.instance.maxPoints
        val pointBalance = rewards.pointBalance ?: 0
        val pointsBelowMinimum = pointBalance < minimumPointsRequired
        // update points card
        requireView().findViewById<TextView>(R.id.point_count).text =
            TextFormatter.formatInteger(pointBalance)

        // hide/show views depending on if redemption is available
        requireView().findViewById<CtaButton>(R.id.redeem_button)
            .visibility = if (pointsBelowMinimum) {
            View.GONE
        } else {
            View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.redeem_info_button).apply {
            visibility = if (pointsBelowMinimum) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = getString(R.string.rewards_redeem_info, minimumPointsRequired)
        }
        requireView().findViewById<ImageButton>(R.id.info_button).isVisible =
            !pointsBelowMinimum

        // update cash card
        val pc = requireView().findViewById<ConstraintLayout>(R.id.points_content)
        // A missing cash reward shows as zero, and cash has no unit label, so an empty unit string
        // is passed.
        val cashBalance = rewards.cashReward?.balance ?: BigDecimal.ZERO
        val value = TextFormatters.formatDollarAmount(cashBalance)
        requireView().findViewById<View>(R.id.cash_card).findViewById<TextView>(R.id.amount).text =
            TextFormatter.formatValueWithUnitsStyled(pc.context, value, "")

        // update fuel card
        val fuelBalance = rewards.fuelReward?.balance ?: BigDecimal.ZERO
        // The fuel unit label is applied both when formatting the amount and when styling it.
        val fuelValue = TextFormatters.formatDollarAmount(fuelBalance, fuelUnits)
        requireView().findViewById<View>(R.id.fuel_card).findViewById<TextView>(R.id.amount).text =
            TextFormatter.formatValueWithUnitsStyled(pc.context, fuelValue, fuelUnits)


        // update charity card
        val rewardCharity = rewards.charity
        val total = rewardCharity?.totalContribution ?: BigDecimal.ZERO
        val formattedAmount = TextFormatters.formatDollarAmount(total, charityUnits)
        // Exactly one of the two charity cards is shown: the empty card when the member has no
        // charity, otherwise the filled card with its name and total contribution.
        if (rewardCharity == null) {
            requireView().findViewById<ConstraintLayout>(R.id.empty_charity_card).isVisible = true
            requireView().findViewById<View>(R.id.charity_card).isVisible = false
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.empty_charity_card).isVisible = false
            requireView().findViewById<View>(R.id.charity_card).isVisible = true
            requireView().findViewById<View>(R.id.charity_card)
                .findViewById<TextView>(R.id.title).text = rewardCharity.name
            requireView().findViewById<View>(R.id.charity_card).findViewById<TextView>(R.id.amount)
                .text =
                TextFormatter.formatValueWithUnitsStyled(pc.context, formattedAmount, charityUnits)
        }

        // update offers card texts based on active offers
        val cntSavedOffers = rewards.savedActiveOffers ?: 0
        // A null count of saved active offers is treated as zero, which shows the "none" title and
        // subtitle.
        if (cntSavedOffers > 0) {
            requireView().findViewById<TextView>(R.id.offers_card_title).text =
                getString(R.string.rewards_offers_title)
            val subtitle = getString(R.string.rewards_offers_card_subtitle)
            requireView().findViewById<TextView>(R.id.offers_card_subtitle).text = subtitle
        } else {
            requireView().findViewById<TextView>(R.id.offers_card_title).text =
                getString(R.string.rewards_offers_card_none_title)
            requireView().findViewById<TextView>(R.id.offers_card_subtitle).text =
                getString(R.string.rewards_offers_card_none_subtitle)
        }

        // update Pizza Box Tops
        val challenge = rewards.pizzaBoxTopChallenge
        // When there is no box-top challenge, none of its views are touched and they keep their
        // current visibility.
        challenge?.let { ch ->
            val totalCount = ch.maxValue
            // Example: a maxValue of 6 and values of 4 give 2 remaining.
            val totalRemaining = totalCount - ch.values

            // The test is equality, so the challenge counts as complete only when the remaining
            // count is exactly zero.
            val isChallengeCompleted = totalRemaining == 0
            val inflater = LayoutInflater.from(activity)

            // if user completed the BoxTops challenge, show the completion layout
            requireView().findViewById<LinearLayout>(R.id.box_top_completion_layout).apply {
                isVisible = isChallengeCompleted
            }
            requireView().findViewById<Group>(R.id.pizza_box_top_pending_group).apply {
                isVisible = !isChallengeCompleted
            }
            requireView().findViewById<Group>(R.id.pizza_box_top_start_group).apply {
                isVisible = !isChallengeCompleted
            }
            if (!isChallengeCompleted) {
                // update the data for BoxTops Start screen
                requireView().findViewById<TextView>(R.id.challenge_start_title).text =
                    getString(R.string.challenge_box_tops_using_zero_title)
                requireView().findViewById<TextView>(R.id.challenge_start_message).text =
                    getString(R.string.challenge_box_tops_using_zero_message)

                // update Box Tops number to Redeem
                requireView().findViewById<TextView>(R.id.box_top_countdown_digit)
                    .setText("${totalRemaining}")

                // fill the images of the Box Tops stack indicating how many Box Tops the user used
                requireView().findViewById<LinearLayout>(R.id.box_top_countdown_lines)
                    .removeAllViews()
                for (i in totalCount downTo 1) {
                    // check the modulo of the count to use the proper icon
                    val iconRes = when (i % 3) {
                        2 -> R.drawable.ic_boxtop_3
                        1 -> R.drawable.ic_boxtop_2
                        else -> R.drawable.ic_boxtop_1
                    }

                    // Inflated with attachToRoot false so that it gets the container's layout
                    // params, then added explicitly below.
                    val surface: View? =
                        inflater.inflate(
                            R.layout.rewards_box_top_stack_line,
                            requireView().findViewById<LinearLayout>(R.id.box_top_countdown_lines),
                            false
                        )

                    surface?.findViewById<ImageView>(R.id.line)?.let { v ->
                        v.setImageResource(iconRes)
                        v.isSelected = i <= ch.values
                    }
                    requireView().findViewById<LinearLayout>(R.id.box_top_countdown_lines)
                        .addView(surface)
                }
            }
        }

        // update Clubs Challenges
        val clubs = rewards.clubsChallenges
        // The heading shows only for a non-empty list. A null or empty list does not update the
        // adapter, so any clubs it already holds stay in it.
        requireView().findViewById<LinearLayout>(R.id.club_heading).isVisible =
            (clubs?.isNotEmpty() == true)

        if (null != clubs && clubs.isNotEmpty()) {
            clubsAdapter.setClubs(clubs)
        }
        highlightCenterClubItem()
    }

    /**
     * Chooses a destination id and optional arguments for the tapped view. Any id not handled here
     * leaves target null, and no navigation happens then. Every destination is wrapped in
     * RewardsActivityArgs and opened through nav_rewards with launchSingleTop set.
     */
    override fun onClick(button: View?) {
        var target: Int? = null
        var args: Bundle? = null
        when (button?.id) {
            R.id.redeem_button -> {
                val buttonText =
                    requireView().findViewById<CtaButton>(R.id.redeem_button).text.toString()
                fireRedeemPointsClicked("Redeem Points", buttonText)
                // The redeem screen builder is given -1.
                args =
                    RewardsRedeemPointsFragmentArgs.Builder(-1)
                        .build().toBundle()
                target = R.id.nav_rewards_redeem_points
            }
            R.id.scan_button -> {
                val buttonText = requireView().findViewById<TextView>(R.id.scan_button).text.toString()
                fireScanBarcodeClicked(buttonText)
                target = R.id.nav_rewards_scan
            }
            // Both the icon and the text variant of the info control open the same info screen.
            R.id.info_button,
            R.id.redeem_info_button -> target = R.id.nav_rewards_info
            R.id.offers_card -> {
                val title = getString(R.string.rewards_offers_card_none_title)
                fireViewOffersClicked(title)
                args = OffersFragmentArgs.Builder(0).build().toBundle()
                target = R.id.nav_offers
            }
            R.id.cash_card -> {
                val title = getString(R.string.rewards_cash_card_title)
                fireRedeemPointsClicked("Redeem Points", title)
                // When no summary is cached or the cash reward has no id, return@let leaves args
                // null, but the target is still set, so the details screen opens without
                // arguments.
                RewardsRepository.repository
                    .result.value?.valueOrNull?.let { it ->
                    args = RewardsRewardDetailsFragmentArgs.Builder(
                        RewardDetailsType.CASH.name,
                        it.cashReward?.id ?: return@let
                    ).build().toBundle()
                }
                target = R.id.nav_rewards_reward_details
            }
            R.id.fuel_card -> {
                val title = getString(R.string.rewards_fuel_card_title)
                fireRedeemPointsClicked("Redeem Points", title)
                // Same rule as the cash card, using the fuel reward id.
                RewardsRepository.repository
                    .result.value?.valueOrNull?.let {
                    args = RewardsRewardDetailsFragmentArgs.Builder(
                        RewardDetailsType.FUEL.name,
                        it.fuelReward?.id ?: return@let
                    ).build().toBundle()
                }
                target = R.id.nav_rewards_reward_details
            }
            R.id.learn_more_button -> target = R.id.nav_find_school
            // The box-top card and its details button share one destination.
            R.id.pizza_box_top_layout,
            R.id.view_details_btn -> {
                args = ChallengeDetailsFragmentArgs.Builder("").build().toBundle()
                target = R.id.nav_challenge
            }
            // Arguments come from the cached charity and may be null, as getDataForCharity
            // explains.
            R.id.charity_card -> {
                target = R.id.nav_school_details
                args = getDataForCharity()
            }
        }

        target?.let {
            val nestedArgs = RewardsActivityArgs.Builder(it, args).build().toBundle()
            findNavController().navigate(
                R.id.nav_rewards,
                nestedArgs,
                navOptions { launchSingleTop = true })
        }
    }

    /**
     * Follows the same nested navigation pattern as onClick, passing the selected club's id to the
     * challenge screen.
     */
    override fun onClubSelected(club: ChallengeModel) {
        val args = ChallengeDetailsFragmentArgs.Builder(club.id).build().toBundle()
        val nestedArgs = RewardsActivityArgs.Builder(R.id.nav_challenge, args).build().toBundle()
        findNavController().navigate(
            R.id.nav_rewards,
            nestedArgs,
            navOptions { launchSingleTop = true })
    }


    /**
     * ViewModelProviders.of(activity) returns one instance per activity, so any fragment in the
     * same activity that asks for RewardsViewModel gets this same object.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity()).let {
            viewModel = ViewModelProviders.of(it)[RewardsViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_rewards_home, container, false)

    /**
     * Shows the registration screen and observes its result once through LoginObserver, tied to
     * the view lifecycle. The click is then logged.
     */
    override fun onJoinNow(buttonText: String) {
        LoginObserver(
            GigyaManager.showScreen(GigyaManager.Screen.Registration),
            viewLifecycleOwner
        )
        fireCredentialsClickEvent("Rewards Guest", buttonText)
    }

    /**
     * Same as onJoinNow, but it opens the login screen.
     */
    override fun onSignIn(buttonText: String) {
        LoginObserver(
            GigyaManager.showScreen(GigyaManager.Screen.Login),
            viewLifecycleOwner
        )
        fireCredentialsClickEvent("Rewards Guest", buttonText)
    }

    /**
     * Metadata is requested unless it is already loaded or known to be empty. The rewards summary
     * is reloaded on every start unless its state is EmptyState, so a success state is refreshed
     * each time the screen returns.
     */
    override fun onStart() {
        super.onStart()
        // trigger repo load
        if (!(RewardsMetaDataRepository.instance.result.value is SuccessState<*>)
            && !(RewardsMetaDataRepository.instance.result.value is EmptyState<*>)
        ) {
            RewardsMetaDataRepository.instance.loadMetaData()
        }
        if (!(RewardsRepository.repository
                .result.value is EmptyState)
        ) {
            RewardsRepository.repository.loadRewardsSummary()
        }
    }

    /**
     * Wires the click listeners, fixed card titles, both adapters and both lists before
     * subscribing. LiveData delivers its current value once the view lifecycle starts, and
     * onRewardsLoaded needs clubsAdapter to exist by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set click listeners on buttons and cards
        requireView().findViewById<CtaButton>(R.id.redeem_button).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.scan_button).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.info_button).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.redeem_info_button).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.offers_card).setOnClickListener(this)
        requireView().findViewById<View>(R.id.cash_card).setOnClickListener(this)
        requireView().findViewById<View>(R.id.fuel_card).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.learn_more_button).setOnClickListener(this)
        requireView().findViewById<View>(R.id.pizza_box_top_layout).setOnClickListener(this)
        requireView().findViewById<View>(R.id.charity_card).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.view_details_btn).setOnClickListener(this)

        // hard code some labels on cards
        requireView().findViewById<View>(R.id.cash_card).findViewById<TextView>(R.id.title).text =
            getString(R.string.rewards_cash_card_title)
        requireView().findViewById<View>(R.id.fuel_card).findViewById<TextView>(R.id.title).text =
            getString(R.string.rewards_fuel_card_title)

        // initialize and hook up all adapters
        guestUserAdapter = RewardsHomeGuestAdapter(view.context)
        // Makes this fragment receive onJoinNow and onSignIn from the guest list.
        guestUserAdapter.listener = this

        clubsAdapter = ClubsChallengeAdapter(view.context)
        // Makes this fragment receive onClubSelected from the club list.
        clubsAdapter.itemListener = this

        requireView().findViewById<RecyclerView>(R.id.recyclerview_guest_user).apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            adapter = guestUserAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerview_clubs).apply {
            isNestedScrollingEnabled = false
            // LinearSnapHelper settles scrolling with an item centered, which works together with
            // the center highlighting in highlightCenterClubItem.
            LinearSnapHelper().attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recyclerview_clubs))
            layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            adapter = clubsAdapter

        }

        // add observers
        viewModel.rewardsLd.observe(viewLifecycleOwner, object : Observer<LoadResult<RewardsModel>> {
            // IdleState, meaning no member is signed in, switches to the guest list built by the
            // repository. Every other non-success state returns and leaves visibility as it is.
            override fun onChanged(result: LoadResult<RewardsModel>) {
                // Only IdleState (no member signed in) switches to the guest list; other
                // non-success states return without touching visibility.
                if (result !is SuccessState) {
                    if (result is IdleState) {
                        val guestUserList = RewardsRepository.repository.buildRewardsItems()
                        guestUserAdapter.setGuestUsers(guestUserList, false)

                        requireView().findViewById<NestedScrollView>(R.id.rewards_content).isVisible =
                            false
                        requireView().findViewById<RecyclerView>(R.id.recyclerview_guest_user)
                            .isVisible = true
                    }
                    return
                }

                // The cards are filled before the member content is made visible and the guest
                // list is hidden.
                onRewardsLoaded(result.data).also {
                    requireView().findViewById<NestedScrollView>(R.id.rewards_content).isVisible =
                        true
                    requireView().findViewById<RecyclerView>(R.id.recyclerview_guest_user).isVisible = false
                }
            }
        })
        // Attached to the same LiveData and view lifecycle as the observer above, with the nav
        // controller passed in.
        FullScreenLoadStateViewHelper.attach(
            viewModel.rewardsLd,
            viewLifecycleOwner,
            view,
            findNavController()
        )
    }

    /**
     * Observes a login or registration result once through SingleShotObserver and reports failures
     * in a dialog.
     */
    private inner class LoginObserver(
        liveData: LiveData<LoadResult<Unit>>,
        lifecycleOwner: LifecycleOwner
    ) : SingleShotObserver<Unit>(liveData, lifecycleOwner) {
        override fun onError(error: LoadError) {
            // A user cancelling the dialog is not reported.
            if (error is GigyaDialogOperation.UserCanceledError) return
            // The FRAG_TAG_ERROR check stops a second error dialog from stacking on one already
            // shown.
            if (childFragmentManager.findFragmentByTag(FRAG_TAG_ERROR) != null) return
            LoadErrorDialogFragment.newInstance(error).show(childFragmentManager, FRAG_TAG_ERROR)
        }
    }

    override fun getTitle(): CharSequence? {
        return getString(R.string.rewards_home_fragment_title)
    }

    /**
     * FRAG_TAG_ERROR is the fragment tag LoginObserver uses to find and show its error dialog.
     */
    companion object {
        const val TAG_SUCCESS_DIALOG = "CONFIRMATION DIALOG"
        private const val FRAG_TAG_ERROR: String = "errorDialog"
    }

    /**
     * Holds no state of its own; rewardsLd is the repository's result LiveData itself, so every
     * observer sees the same load states.
     */
    class RewardsViewModel : ViewModel() {
        val rewardsLd = RewardsRepository.repository.result
    }
}
