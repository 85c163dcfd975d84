/*
 * Drives the home tab: a view model merges home slots with the rewards summary, loaded offers and
 * future-order data into one list of sections, and the fragment hands that list to a
 * DynamicContentAdapter whose listener callbacks land in this fragment. The view model registers
 * its sources on a MediatorLiveData and rebuilds the whole list from their current values on any
 * change, while a second LiveData turns a running reorder into a full-screen loading state. Taps
 * on cards, deep links and sponsored ads become navigation calls, activity launches, sign-in flows
 * or ad reports, and many of them log a ButtonClickEvent. Sign-in, registration and reorder calls
 * return LiveData results that small SingleShotObserver subclasses watch, to show an error dialog
 * or go on to the linked screen or the cart. The view model must be created in onCreate before
 * onViewCreated wires the observers, and the Views holder exists only between onCreateView and
 * onDestroyView.
 */
package com.welnefen.commerce.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.activity.CartActivityArgs
import com.welnefen.commerce.activity.CurbsideGuestArrivalActivityArgs
import com.welnefen.commerce.activity.ForcedNumberChangeActivity
import com.welnefen.commerce.activity.GarneVioActivityArgs
import com.welnefen.commerce.activity.PdpActivityArgs
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.NetworkLoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.repo.rewards.OffersRepository
import app.rewards.converter.RewardsConverter
import app.search.item.OffersSection
import app.search.item.TitleCountSection
import androidx.lifecycle.switchMap
import com.welnefen.commerce.fragment.CartFragmentArgs
import com.welnefen.commerce.fragment.FutureOrderMerger
import com.welnefen.commerce.fragment.RecentOrderMerger
import com.welnefen.commerce.fragment.RewardsDataMerger
import com.welnefen.commerce.logic.DynamicContentSlotsConverter
import com.welnefen.commerce.fragment.GarneVioContainerFragmentArgs
import com.welnefen.commerce.fragment.GuestCarMakerFragmentArgs
import com.welnefen.commerce.fragment.PdpFragmentArgs
import com.welnefen.commerce.ui.order.plp.fragment.PlpFragmentArgs
import com.welnefen.commerce.ui.order.deals.fragment.DealsOrderFragmentArgs
import com.welnefen.commerce.fragment.order.FoodMenuFragmentArgs
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import com.welnefen.commerce.myprofile.OrderHistoryRepository
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.HomeRepository
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.account.GuestArrivalRepository
import com.welnefen.commerce.ui.account.repository.TransactionsRepository
import com.welnefen.commerce.repo.rewards.RewardsRepository
import payment.FutureOrderSummaryResult
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.common.GenericDialogFragment
import com.welnefen.commerce.ui.common.LoadErrorDialogFragment
import com.welnefen.commerce.ui.common.SingleShotObserver
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.home.dynamic.adapter.DynamicContentAdapter
import com.welnefen.commerce.ui.home.futureorder.repository.FutureOrderRepository
import com.welnefen.commerce.ui.gamecomponent.GameComponentActivity
import com.welnefen.commerce.ui.sfinbox.SFInboxActivity
import com.welnefen.commerce.ui.sfinbox.SFInboxActivityArgs
import com.welnefen.commerce.ui.sfinbox.fragment.SFInboxFragmentArgs
import com.welnefen.commerce.ui.sweepstakesinfo.TaldaViaInfoActivity
import com.welnefen.commerce.ui.model.account.PastOrder
import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel
import com.welnefen.commerce.ui.rewards.model.OfferModel
import app.search.item.CitrusBannerSection
import app.search.item.OrderSummarySection
import app.search.item.SectionSpec
import app.model3.PersonalInfoModel
import app.model2.RewardModel
import com.welnefen.commerce.ui.order.pdp.model.ProductCustomizationState
import com.welnefen.commerce.ui.rewards.OffersFragmentArgs
import com.welnefen.commerce.ui.rewards.fragment.OffersFragmentArgs as RewardsOffersArgs
import com.welnefen.commerce.ui.rewards.fragment.RewardDetailsType
import com.welnefen.commerce.ui.rewards.fragment.ViewMemberDealsFragmentArgs
import com.welnefen.commerce.ui.rewards.RewardsActivityArgs
import com.welnefen.commerce.ui.rewards.RewardsRedeemPointsFragmentArgs
import com.welnefen.commerce.ui.rewards.RewardsRewardDetailsFragmentArgs
import com.welnefen.commerce.ui.rewards.SchoolSelectionFragmentArgs
import com.welnefen.commerce.ui.util.showToastIfDebug
import com.welnefen.commerce.viewmodel.SharedViewModel
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.util.GigyaDialogOperation
import com.welnefen.commerce.util.GigyaManager
import deeplink.DeepLinkRoute
import java.util.Calendar
import java.util.TimeZone

/**
 * Home tab screen; as the adapter's listener, it receives the adapter's card taps in the overrides
 * further down, next to the public handlers for login, ads and the future-order card.
 */
class HomeFragment : HomeBaseFragment(), DynamicContentAdapter.DynamicContentListener {
    companion object {
        /**
         * Tag shared by the login error dialogs and the guest-arrival message dialogs. The three
         * login observers look it up so that a second error is not shown over one already open,
         * but guestArrivalGenericMessage shows its dialog without that check.
         */
        private const val FRAG_TAG_ERROR = "errorDialog"
    }

    override var route: String = "Home"

    override var pageName: String = "HomeTabLandingPage"

    /**
     * Returning null gives the base class no title for this screen.
     */
    override fun getTitle(): String? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view; onViewCreated reaches it with views?.apply.
     */
    private var views: Views? = null

    /**
     * Set in onCreate from a provider scoped to this fragment, so onViewCreated, onResume and the
     * reorder observer can use it without a null check.
     */
    private lateinit var viewModel: HomeViewModel

    /** Reports the sponsored ads' views and taps, as the order tabs do. */
    private val adViewModel by activityViewModels<SharedViewModel>()

    /**
     * This ViewModel passes the home slots into contentLd, rebuilt whenever the home content,
     * personal info, rewards or future-order data change, and starts the repository refreshes
     * when it is created.
     */
    class HomeViewModel : ViewModel() {
        // Each of these sources is read by its current value in onSourceUpdated and registered in
        // init, so any emission from one of them rebuilds the whole section list.
        private val homeContentLd = HomeRepository.instance.fetchHomeSlotsFor()
        private val rewardsSummaryLd = RewardsRepository.repository.result
        // The raw offers result is mapped to a success state holding RewardsConverter's offer
        // list. mergeHomeContent reads it through valueOrNull, so the offers block is missing
        // until this has data.
        private val offersLd = OffersRepository.getAllOffersJsonLd(true).mapResult { SuccessState(RewardsConverter.toOfferList(it, false)) }

        // The published result of the merge. Only onSourceUpdated writes it, and both the
        // fragment's adapter observer and mergedLoadingLd read from it.
        val contentLd: MediatorLiveData<StatefulResult<List<SectionSpec>>> =
            MediatorLiveData<StatefulResult<List<SectionSpec>>>()

        // Nothing in the merge reads this directly. It is a source so that a change in personal
        // info rebuilds the list, and the fragment also observes it for the phone-number check.
        val personalInfoLd: LiveData<LoadResult<PersonalInfoModel?>> =
            PersonalInfoRepository.instance.result

        // The repository owns this LiveData, so it outlives the view model; the fragment's
        // observer resets it to false after each refresh.
        val needFutureOrderRefresh: MutableLiveData<Boolean> =
            GuestArrivalRepository.instance.needFutureOrderRefresh

        private val futureOrderLd: LiveData<LoadResult<FutureOrderSummaryResult>> =
            FutureOrderRepository.instance.result

        // Starts false, so the first loading value is a success. Because mergedLoadingLd is a
        // switchMap on contentLd, it emits nothing until contentLd gets its first value, and it
        // re-subscribes to this flag on each new content value.
        val reorderInProgressLd = MutableLiveData<Boolean>().apply { value = false }

        // Loading state follows the content and turns to in-progress while a reorder runs
        val mergedLoadingLd: LiveData<LoadResult<Unit>> =
            contentLd.switchMap {
                // true maps to EmptyState (in progress) and false to SuccessfulResult, so a running
                // reorder shows the full-screen loading state attached in onViewCreated.
                reorderInProgressLd.map<Boolean, LoadResult<Unit>> { inProgress ->
                    if (inProgress) {
                        EmptyState()
                    } else {
                        val successfulData = Unit
                        SuccessfulResult(
                            successfulData
                        )
                    }
                }
            }

        /**
         * When a future order is available, its slot becomes the future-order card and the
         * recent-order slots pass through unchanged. Otherwise the recent-order slots receive the
         * summary, even when it is null.
         */
        private fun mergeHomeContent(
            homeContent: List<SectionSpec>,
            futureOrder: LoadResult<FutureOrderSummaryResult>?
        ): List<SectionSpec> {
            // True only when the summary is present, has successful data and reports
            // futureOrderAvailable as true; an error, an empty state or a null value gives false.
            val hasFuture =
                futureOrder?.successfulData?.futureOrderAvailable == true
            // The !! cannot throw: hasFuture being true means futureOrder is non-null. When no
            // future-order result exists yet, the recent-order merger receives an IdleState in
            // place of null.
            val merger = if (hasFuture) FutureOrderMerger(futureOrder!!) else RecentOrderMerger(futureOrder ?: IdleState())
            // Null until the offers load succeeds. In the chain below, a null from the order
            // merger or from RewardsDataMerger drops that slot. A TitleCountSection becomes an
            // OffersSection with the loaded list. For example, five slots that include one
            // TitleCountSection, with offers not yet loaded, come out as four sections before
            // consolidation.
            val offers = offersLd.value?.valueOrNull
            // The offers block keeps its title and count; it is dropped until the member's offers have loaded.
            val merged = homeContent.asSequence().mapNotNull(merger).mapNotNull(RewardsDataMerger(rewardsSummaryLd.value))
                .mapNotNull { if (it !is TitleCountSection) it else offers?.let { o -> OffersSection(it.title, it.count, o.offerList, it.showDivider) } }.toList()
            // The converter's own last steps: the offers slots become the cards section and the
            // rewards slots (filled with the rewards summary above) the one summary section, the
            // types the adapter shows.
            return DynamicContentSlotsConverter.consolidateSections(DynamicContentSlotsConverter.applyAccountFilters(merged))
        }

        // Rebuilds contentLd from the latest value of each source and ignores the value passed to
        // the callback. It runs from the addSource callbacks and from onResume. It assigns value
        // directly, so it must run on the main thread.
        fun onSourceUpdated() {
            val homeContent = homeContentLd.value
            val futureOrder = futureOrderLd.value
            val result: StatefulResult<List<SectionSpec>> =
                when (homeContent) {
                    is SuccessfulResult<List<SectionSpec>> -> {
                        // The only case that reaches the merge; a null futureOrder here is handled
                        // inside mergeHomeContent.
                        SuccessfulResult(mergeHomeContent(homeContent.data, futureOrder))
                    }

                    is EmptyState<List<SectionSpec>> -> {
                        // An EmptyState from the home repository is shown as in progress, which
                        // the contentLd observer skips.
                        InProgressResult()
                    }

                    is ErrorResult<List<SectionSpec>> -> {
                        // A network error is passed on, retyped through withType, as the content's
                        // error. Any other error becomes an empty success, so the screen shows no
                        // sections and no error.
                        if (homeContent.error is NetworkLoadError) {
                            homeContent.withType()
                        } else {
                            SuccessfulResult(listOf())
                        }
                    }

                    else -> {
                        // Any other kind of home result ends up here, including a home value that
                        // is still null before the first load.
                        ErrorResult(LoadError(detail = "Unknown error"))
                    }
                }
            // Assigned even when the result equals the last one, so the adapter observer and
            // mergedLoadingLd's switchMap run on each source change.
            contentLd.value = result
        }

        // A MediatorLiveData listens to its sources only while it has an active observer. The
        // sources are registered here so that results from the loads started below reach contentLd
        // once the fragment observes it.
        init {
            contentLd.addSource(homeContentLd) { onSourceUpdated() }
            contentLd.addSource(personalInfoLd) { onSourceUpdated() }
            contentLd.addSource(rewardsSummaryLd) { onSourceUpdated() }
            contentLd.addSource(futureOrderLd) { onSourceUpdated() }
            contentLd.addSource(offersLd) { onSourceUpdated() }
            // Each creation of the view model starts fresh loads of order history, transactions,
            // the rewards summary and the future order; the needFutureOrderRefresh observer
            // repeats the same loads except the rewards summary.
            OrderHistoryRepository.instance.refresh()
            TransactionsRepository.getInstance().reload()
            RewardsRepository.repository.refreshRewardsSummary()
            FutureOrderRepository.instance.load()
        }
    }

    /**
     * Holds the inflated root and the list, which is looked up once when the holder is built in
     * onCreateView.
     */
    private class Views(val root: View) {
        val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
        /**
         * Assigned in onViewCreated; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adapter: DynamicContentAdapter
    }

    /**
     * Watches one login or registration result and acts only on errors. A user cancel is ignored,
     * and an error dialog is not added while one with the same tag is already showing. Success
     * gets no handling here, so onLogin and onCreateAccount stay on the home screen.
     */
    private inner class LoginObserver(
        liveData: LiveData<out StatefulResult<Unit>>,
        lifecycleOwner: LifecycleOwner
    ) : SingleShotObserver<Unit>(liveData, lifecycleOwner) {

        override fun onError(error: LoadError) {
            if (error !is GigyaDialogOperation.UserCanceledError) {
                // Prevents stacked error dialogs when errors arrive quickly one after another.
                if (childFragmentManager.findFragmentByTag(FRAG_TAG_ERROR) == null) {
                    LoadErrorDialogFragment.newInstance(error)
                        .show(childFragmentManager, FRAG_TAG_ERROR)
                }
            }
        }
    }

    /**
     * Tied to the fragment's lifecycle through this@HomeFragment rather than to the view's, and
     * carries the link target that needed a sign-in.
     */
    private inner class LoginObserverDeeplink(
        liveData: LiveData<out StatefulResult<Unit>>,
        val deepLink: DeepLinkTarget
    ) : SingleShotObserver<Unit>(liveData, this@HomeFragment) {

        override fun onError(error: LoadError) {
            if (error !is GigyaDialogOperation.UserCanceledError) {
                if (childFragmentManager.findFragmentByTag(FRAG_TAG_ERROR) == null) {
                    LoadErrorDialogFragment.newInstance(error)
                        .show(childFragmentManager, FRAG_TAG_ERROR)
                }
            }
        }

        override fun onSuccess(result: Unit) {
            // Runs the same target again, with an empty label. If loggedInState is still not true
            // at that moment, the account-bound branches call loginForDeepLink again.
            openDeepLinkTarget(deepLink, "")
        }
    }

    /**
     * Handles errors like LoginObserverDeeplink and, on success, re-dispatches the target as well.
     * For a RegisterTarget, the second dispatch starts nothing unless loggedInState is exactly
     * false.
     */
    private inner class RegisterObserver(
        liveData: LiveData<out StatefulResult<Unit>>,
        val deepLink: DeepLinkTarget
    ) : SingleShotObserver<Unit>(liveData, this@HomeFragment) {

        override fun onError(error: LoadError) {
            if (error !is GigyaDialogOperation.UserCanceledError) {
                if (childFragmentManager.findFragmentByTag(FRAG_TAG_ERROR) == null) {
                    LoadErrorDialogFragment.newInstance(error)
                        .show(childFragmentManager, FRAG_TAG_ERROR)
                }
            }
        }

        override fun onSuccess(result: Unit) {
            openDeepLinkTarget(deepLink, "")
        }
    }

    /**
     * Watches the reorder result, switches the full-screen loading state on and off, and opens the
     * cart whether the reorder succeeds or fails.
     */
    private inner class ReorderObserver(
        liveData: LiveData<out StatefulResult<Unit>>,
        lifecycleOwner: LifecycleOwner
    ) : SingleShotObserver<Unit>(liveData, lifecycleOwner) {

        override fun onInProgress() {
            // True makes mergedLoadingLd emit EmptyState, which FullScreenLoadStateViewHelper
            // shows over the list.
            viewModel.reorderInProgressLd.value = true
        }

        override fun onSuccess(result: Unit) {
            // Cleared before the navigation, so the loading overlay does not remain after the cart
            // opens.
            viewModel.reorderInProgressLd.value = false
            // On success both cart arguments are empty strings; the error path differs only in
            // passing error.displayMessage as the second argument.
            val args = CartFragmentArgs.Builder("", "").build().toBundle()
            val activityArgs = CartActivityArgs.Builder(args).build().toBundle()

            findNavController().navigate(R.id.nav_cart, activityArgs)
        }

        override fun onError(error: LoadError) {
            // Cleared here too, so a failed reorder also lifts the overlay.
            viewModel.reorderInProgressLd.value = false
            val args = CartFragmentArgs.Builder("", error.displayMessage).build().toBundle()
            val activityArgs = CartActivityArgs.Builder(args).build().toBundle()

            findNavController().navigate(R.id.nav_cart, activityArgs)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through ViewModelProviders.of(this), so the view model lasts
        // until the fragment itself is destroyed.
        viewModel = ViewModelProviders.of(this)[HomeViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // views was set in onCreateView just before this, so the block runs; inside it, root and
        // adapter refer to the Views members.
        views?.apply {
            recyclerView.apply {
                val aCtx = view.context
                // A new adapter for each view. The fragment is both the listener and the owner
                // handed to the three sponsored-ad handlers.
                val adapter = DynamicContentAdapter(aCtx).also {
                    // Stored on Views because the contentLd observer below submits through
                    // Views.adapter, which is outside this recyclerView block.
                    views?.adapter = it
                    it.listener = this@HomeFragment
                    it.carouselItemVisibleHandler = SponsoredAdViewHandler(this@HomeFragment)
                    it.carouselItemClickHandler = SponsoredAdClickHandler(this@HomeFragment)
                    it.citrusBannerClickHandler = CitrusAdClickHandler(this@HomeFragment)
                }
                layoutManager = LinearLayoutManager(aCtx, LinearLayoutManager.VERTICAL, false)
                // The decoration comes from the adapter, so it matches the adapter's section
                // types.
                addItemDecoration(adapter.createItemDecoration())
                this.adapter = adapter
            }

            // Shows loading over root while mergedLoadingLd is EmptyState, that is, while a
            // reorder runs.
            FullScreenLoadStateViewHelper.attach(
                viewModel.mergedLoadingLd,
                viewLifecycleOwner,
                root
            )
            // Only successes reach the adapter. In-progress and error results leave the current
            // list as it is, and a home error is not shown by this observer.
            viewModel.contentLd.observe(
                viewLifecycleOwner,
                Observer<StatefulResult<List<SectionSpec>>> { result ->
                    if (result is SuccessfulResult<List<SectionSpec>>) {
                        // Uses the Views instance captured by apply. The observer stops with
                        // viewLifecycleOwner, so it does not submit to an adapter whose view is
                        // gone.
                        adapter.submitSections(result.data)
                    }
                }
            )
            viewModel.personalInfoLd.observe(
                viewLifecycleOwner,
                Observer<LoadResult<PersonalInfoModel?>> { personalInfoResult ->
                    if (personalInfoResult is SuccessfulResult<PersonalInfoModel?>) {
                        // Runs on each successful personal-info value, including the one replayed
                        // when a new view starts observing.
                        checkPhoneNumber()
                    }
                }
            )

            // The LiveData belongs to the repository and outlives this view. An observer is added
            // only when none is active at this moment; an earlier view's observer is removed when
            // that view's lifecycle is destroyed, so a recreated view registers again.
            if (!viewModel.needFutureOrderRefresh.hasActiveObservers()) {
                viewModel.needFutureOrderRefresh.observe(
                    viewLifecycleOwner,
                    Observer<Boolean> { refreshNeeded ->
                        if (refreshNeeded) {
                            // The same loads as the view model's init, except the rewards summary.
                            FutureOrderRepository.instance.load()
                            TransactionsRepository.getInstance().reload()
                            OrderHistoryRepository.instance.refresh()
                            // Resetting to false makes each request trigger a single refresh. The
                            // observer then receives false and does nothing. Read through this
                            // view's model, so each view has its own observer, not one shared one.
                            viewModel.needFutureOrderRefresh.value = false
                        }
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the sections from current values on each resume, even when no source has
        // changed, before any link the shell has handed on is opened.
        viewModel.onSourceUpdated()
        // A link target the tab shell hands on (it opens only the tabs and a few screens itself).
        (activity as? MainActivity)?.let { shell ->
            shell.homeDeepLink?.let {
                // Cleared before opening, so the link is consumed once even if opening it leaves
                // and later resumes this screen.
                shell.homeDeepLink = null
                openDeepLinkTarget(it, "")
            }
        }
    }

    private fun checkPhoneNumber() {
        // Both values come from the latest personal-info result and are null when it holds no
        // successful data.
        val phoneNumber = viewModel.personalInfoLd.value?.successfulData?.phoneNumber
        val firstName = viewModel.personalInfoLd.value?.successfulData?.firstName
        // For example, a firstName of "Ann" with a phone number that is null or "" opens the
        // forced number change; an empty or missing first name opens nothing, whatever the phone
        // number.
        if (firstName?.isNotEmpty() == true && phoneNumber.isNullOrEmpty()) {
            ForcedNumberChangeActivity.launch(
                requireActivity(),
                "3"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching, because the fragment manager adds the returned view itself.
        val root = inflater.inflate(
            R.layout.simple_recyclerview_with_loading,
            container,
            false
        )
        // Must be set here, because onViewCreated only wires the list when views is non-null.
        views = Views(root)
        return root
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment keeps no references to the destroyed view tree.
        views = null
        super.onDestroyView()
    }

    /**
     * Opens the login screen, watches its result only for errors, and logs the tap with the
     * button's text.
     */
    fun onLogin(buttonText: String) {
        val loginResult = GigyaManager.showScreen(GigyaManager.Screen.Login)
        LoginObserver(loginResult, viewLifecycleOwner)
        fireSignInClickEvent(buttonText)
    }

    /**
     * Uses LoginObserver as onLogin does, so a successful registration leads to no further step
     * from here.
     */
    fun onCreateAccount(buttonText: String) {
        val loginResult =
            GigyaManager.showScreen(GigyaManager.Screen.Registration)
        LoginObserver(loginResult, viewLifecycleOwner)
        fireCreateAccountClickEvent(buttonText)
    }

    /**
     * Switches to the order tab, then logs the tap with the order-now string as its label.
     */
    fun onOrderNow() {
        findNavController().navigate(R.id.nav_tab_order_menu)
        val buttonLabel = getString(R.string.cart_empty_order_now)
        fireMenuClickEvent(buttonLabel)
    }

    /**
     * Branches that navigate on their own return early. The rewards branches set destId and args,
     * which the code after the when wraps into the rewards host's arguments. Ids not listed return
     * without any action.
     */
    override fun onItemClicked(id: Int) {
        val destId: Int
        val args: Bundle?
        when (id) {
            R.id.scan_layout -> {
                destId = R.id.nav_rewards_scan
                args = null
                // Reads the scan label from the fragment's current view; requireView throws if the
                // view is gone.
                val button = requireView().findViewById<TextView>(R.id.scan_text)
                fireScanBarcodeClicked(button.text.toString())
            }

            R.id.data_layout -> {
                val buttonLabel = getString(R.string.access_rewards)
                fireAccessRewardsClicked(buttonLabel)
                findNavController().navigate(R.id.nav_tab_rewards)
                return
            }

            R.id.cash_card -> {
                destId = R.id.nav_rewards_reward_details
                // Null when the rewards summary has not loaded or has no cash reward. args then
                // stays null and the details screen is still opened, with no reward id.
                val redeemCashReward: RewardModel? =
                    RewardsRepository.repository.result.value?.successfulData?.cashReward
                args = redeemCashReward?.id?.let {
                    RewardsRewardDetailsFragmentArgs.Builder(
                        RewardDetailsType.CASH.name,
                        it
                    ).build().toBundle()
                }
            }

            R.id.fuel_card -> {
                destId = R.id.nav_rewards_reward_details
                // Same rule as the cash card, using the fuel reward with the FUEL details type.
                val redeemCashReward: RewardModel? =
                    RewardsRepository.repository.result.value?.successfulData?.fuelReward
                args = redeemCashReward?.id?.let {
                    RewardsRewardDetailsFragmentArgs.Builder(
                        RewardDetailsType.FUEL.name,
                        it
                    ).build().toBundle()
                }
            }

            R.id.offers_container -> {
                destId = R.id.nav_offers
                // Passes 1 to OffersFragmentArgs as it stands.
                args = OffersFragmentArgs.Builder(1).build().toBundle()
            }

            R.id.rewards_container -> {
                findNavController().navigate(R.id.nav_tab_rewards)
                return
            }

            else -> {
                return
            }
        }

        // Reached only by the scan, cash, fuel and offers branches: the chosen destination opens
        // inside the rewards host.
        val activityArgs = RewardsActivityArgs.Builder(destId, args).build().toBundle()
        findNavController().navigate(R.id.nav_rewards, activityArgs)
    }

    override fun onOrderSectionClicked() {
        findNavController().navigate(R.id.nav_transactions)
        // Logged after navigating, with the view-all string and the order navigation label.
        fireViewAllClickEvent()
    }

    fun onViewAllMessages() {
        context?.let {
            // Shows a debug toast and nothing else.
            it.showToastIfDebug("TODO")
        }
    }

    override fun onOrderClicked(order: PastOrder) {
        // The repository returns a LiveData for the reorder; ReorderObserver follows it for this
        // view's lifecycle.
        val reorder = CartRepository.getInstance().reorder(order, null)
        ReorderObserver(reorder, viewLifecycleOwner)
        fireReorderClickEvent()
    }

    override fun openDeepLink(deepLink: DeepLinkRoute, altText: String?) {
        // A route the mapper cannot map yields null and nothing happens; a null altText is passed
        // as an empty label.
        DeepLinkMapper.mapDeepLink(deepLink)?.let { openDeepLinkTarget(it, altText.orEmpty()) }
    }

    /** Opens the screen of a link target: a link of the home content, or one the tab shell hands on. */
    private fun openDeepLinkTarget(deepLink: DeepLinkTarget, buttonLabel: String) {
        // Account-bound targets treat any loggedInState other than true, null included, as signed
        // out. They then start login, and LoginObserverDeeplink dispatches the same target again
        // after success.
        val deepLinkTarget = deepLink
        when (deepLinkTarget) {
            is DeepLinkTarget.HomePageTarget -> return
            is DeepLinkTarget.MenuRootTarget -> {
                findNavController().navigate(R.id.nav_tab_order_menu)
                fireMenuClickEvent(buttonLabel)
            }

            is DeepLinkTarget.PlpTarget -> {
                val subCategory = deepLinkTarget.category
                // The category fills the list's first argument and the second is left null.
                val args = PlpFragmentArgs(subCategory, null).toBundle()
                findNavController().navigate(R.id.nav_plp_menu, args)
                firePlpClickEvent(buttonLabel)
            }

            is DeepLinkTarget.PdpTarget -> {
                // A linked product opens with quantity 1 and no preselected choice.
                val customizationState =
                    ProductCustomizationState(
                        productCode = deepLinkTarget.code,
                        quantity = 1,
                        choice = null
                    )
                val args = PdpFragmentArgs.Builder(
                    customizationState,
                    0,
                    null
                ).build().toBundle()

                val activityArgs = PdpActivityArgs.Builder(
                    false,
                    args
                ).build().toBundle()

                findNavController().navigate(R.id.nav_pdp, activityArgs)
                firePdpClickEvent(buttonLabel)
            }

            is DeepLinkTarget.GarneVioTarget -> {
                val dealCode = deepLinkTarget.dealCode
                // The deal code and a true flag go into the container's args, which are wrapped
                // again as the activity's arguments.
                val garneVioArgs = GarneVioContainerFragmentArgs.Builder(dealCode, true).build().toBundle()
                val activityArgs = GarneVioActivityArgs.Builder(garneVioArgs).build().toBundle()
                findNavController().navigate(R.id.nav_guided_selling, activityArgs)
            }

            is DeepLinkTarget.ExternalBrowserTarget -> {
                ExternalIntentHelper.openUrl(deepLinkTarget.url)
                fireWebLinkClickEvent(buttonLabel, deepLinkTarget.url)
            }

            is DeepLinkTarget.RewardsTarget -> findNavController().navigate(R.id.nav_tab_rewards)
            is DeepLinkTarget.DealsTarget -> findNavController().navigate(R.id.nav_tab_order_deals, DealsOrderFragmentArgs(groupCode = deepLinkTarget.dealCode).toBundle())
            is DeepLinkTarget.LocationsTarget -> findNavController().navigate(R.id.nav_tab_locations)
            is DeepLinkTarget.SubMenuTarget -> {
                // The args are built twice: first from the category and a true flag, then that
                // result is passed to a second Builder whose bundle is sent with the navigation.
                val category = FoodMenuFragmentArgs.Builder(deepLinkTarget.category, true).build()
                val foodArgs = FoodMenuFragmentArgs.Builder(category).build().toBundle()
                findNavController().navigate(R.id.nav_tab_order_menu, foodArgs)
            }

            is DeepLinkTarget.AccountOrdersTarget -> {
                // Signed-out or unknown state goes through login first; after login this branch
                // opens the profile sub-screen.
                if (AccountRepository.getInstance().loggedInState.value?.successfulData != true) {
                    loginForDeepLink(deepLink)
                } else {
                    activity?.let {
                        // Passes "2" to the profile sub-items screen as it stands.
                        MyProfileSubItemsActivity.launch(
                            it,
                            "2"
                        )
                    }
                }
            }

            is DeepLinkTarget.AccountRewardPreferencesTarget -> {
                if (AccountRepository.getInstance().loggedInState.value?.successfulData != true) {
                    loginForDeepLink(deepLink)
                } else {
                    activity?.let {
                        MyProfileSubItemsActivity.launch(
                            it,
                            "6"
                        )
                    }
                }
            }

            is DeepLinkTarget.RewardsRedeemPointsTarget -> {
                if (AccountRepository.getInstance().loggedInState.value?.successfulData != true) {
                    loginForDeepLink(deepLink)
                } else {
                    val baseNav = R.id.nav_rewards_redeem_points
                    // Passes -1 to the redeem screen's arguments as it stands.
                    val redeemOptionsArgs =
                        RewardsRedeemPointsFragmentArgs.Builder(-1).build().toBundle()

                    val rewardsActivityArgs =
                        RewardsActivityArgs.Builder(baseNav, redeemOptionsArgs).build()
                            .toBundle()
                    findNavController().navigate(R.id.nav_rewards, rewardsActivityArgs)
                }
            }

            is DeepLinkTarget.CharityTarget -> {
                if (AccountRepository.getInstance().loggedInState.value?.successfulData != true) {
                    loginForDeepLink(deepLink)
                } else {
                    // Null when the rewards summary has not loaded or has no charity. For example,
                    // with a charity id of "42" the school details screen opens with "42"; with no
                    // id the find-school screen opens with null arguments.
                    val args = getDataForCharity()
                    if (args != null) {
                        val baseNav = R.id.nav_school_details
                        val rewardsActivityArgs =
                            RewardsActivityArgs.Builder(baseNav, args).build()
                                .toBundle()
                        findNavController().navigate(R.id.nav_rewards, rewardsActivityArgs)
                    } else {
                        val baseNav = R.id.nav_find_school
                        val rewardsActivityArgs =
                            RewardsActivityArgs.Builder(baseNav, args).build()
                                .toBundle()
                        findNavController().navigate(R.id.nav_rewards, rewardsActivityArgs)
                    }
                }
            }
            is DeepLinkTarget.LoginTarget, is DeepLinkTarget.RegisterTarget -> {
                // Only an explicit false starts login, so a null login state does nothing. A link
                // with "isAccountRegister" (the mapper's RegisterTarget) opens registration instead of sign-in.
                if (AccountRepository.getInstance().loggedInState.value?.successfulData == false) {
                    // Login and registration links share the check above; the target's type picks
                    // which screen is shown.
                    if (deepLinkTarget is DeepLinkTarget.RegisterTarget) {
                        registerForDeepLink(deepLink)
                    } else {
                        loginForDeepLink(deepLink)
                    }
                }
            }

            is DeepLinkTarget.ReorderTarget -> {
                // Two navigations in order: the order tab first, then the reorder tab on top of
                // it.
                findNavController().navigate(R.id.nav_tab_order_menu)
                findNavController().navigate(R.id.nav_tab_order_reorder)
            }

            is DeepLinkTarget.CampaignReorderTarget -> {
                // The campaign's reorder code fills the cart's first argument, with an empty
                // second argument.
                val args = CartFragmentArgs.Builder(deepLinkTarget.reorderCode, "").build().toBundle()
                val activityArgs = CartActivityArgs.Builder(args).build().toBundle()
                findNavController().navigate(R.id.nav_cart, activityArgs)
            }

            is DeepLinkTarget.MessageInboxTarget -> openInbox(SFInboxFragmentArgs(fromDeepLink = false))
            is DeepLinkTarget.SFInboxMessageTarget -> openInbox(SFInboxFragmentArgs(url = deepLinkTarget.url))
            is DeepLinkTarget.GuestArrivalTarget -> {
                // Opens guest arrival with an empty first argument and the link's order code as
                // the second.
                val carMakerArgs = GuestCarMakerFragmentArgs.Builder("", deepLinkTarget.orderCode).build().toBundle()
                findNavController().navigate(R.id.nav_guest_arrival, CurbsideGuestArrivalActivityArgs.Builder(carMakerArgs).build().toBundle())
            }
            is DeepLinkTarget.TaldaViaHomeTarget -> onTaldaviaInfoClicked()
            is DeepLinkTarget.GameComponentTarget -> startActivity(Intent(requireContext(), GameComponentActivity::class.java))
            is DeepLinkTarget.PersonalInfoTarget, is DeepLinkTarget.MarketingCommPrefsTarget -> {
                if (AccountRepository.getInstance().loggedInState.value?.successfulData != true) {
                    loginForDeepLink(deepLink)
                } else {
                    activity?.let {
                        // Personal info opens with CODE_1; marketing communication preferences
                        // open with CODE_3.
                        MyProfileSubItemsActivity.launch(it,
                            if (deepLinkTarget is DeepLinkTarget.PersonalInfoTarget) MyProfileSubItemsActivity.CODE_1
                            else MyProfileSubItemsActivity.CODE_3)
                    }
                }
            }
            // The order tab holds the product search.
            is DeepLinkTarget.ProductSearchTarget -> findNavController().navigate(R.id.nav_tab_order_menu)
            is DeepLinkTarget.AddToCartTarget -> deepLinkTarget.productCode.firstOrNull()?.let { openDeepLinkTarget(DeepLinkTarget.PdpTarget(it), buttonLabel) }
            is DeepLinkTarget.AutoApplyCouponTarget ->
                findNavController().navigate(R.id.nav_cart, CartActivityArgs.Builder(CartFragmentArgs.Builder("", "").build().toBundle()).build().toBundle())
            is DeepLinkTarget.AllOffersTarget -> openRewards(R.id.nav_offers, RewardsOffersArgs(0, selectedCategory = deepLinkTarget.offerCode).toBundle())
            is DeepLinkTarget.OfferDetailsTarget -> openRewards(R.id.nav_offers, RewardsOffersArgs(0, offerUuid = deepLinkTarget.offerUuid).toBundle())
            is DeepLinkTarget.MemberDealDetailsTarget -> openRewards(R.id.viewMemberDealsDestination, ViewMemberDealsFragmentArgs(offerUuid = deepLinkTarget.offerUUId).toBundle())
            // The offers screen's second tab (OffersFragment.TAB_FILTERED) is the Saved tab.
            is DeepLinkTarget.SavedOffersTarget -> openRewards(R.id.nav_offers, RewardsOffersArgs(1).toBundle())
            is DeepLinkTarget.MemberDealsTarget -> openRewards(R.id.viewMemberDealsDestination, ViewMemberDealsFragmentArgs().toBundle())
            is DeepLinkTarget.RewardsPointsHistoryTarget -> openRewards(R.id.pointsHistoryFragment, null)
            is DeepLinkTarget.UnlockOffersTarget -> openRewards(R.id.unlockOfferFragment, null)
            is DeepLinkTarget.RewardsWelnefenCashTarget -> onItemClicked(R.id.cash_card)
            is DeepLinkTarget.RewardsFuelDiscountTarget -> onItemClicked(R.id.fuel_card)
            // The personal challenges list opens the linked challenge by its id.
            is DeepLinkTarget.RewardsPersonalChallengesTarget -> openRewards(R.id.personalChallengesDestination, null)
            is DeepLinkTarget.ChallengeDetailsTarget ->
                openRewards(R.id.personalChallengesDestination, Bundle().apply { putString("challengeId", deepLinkTarget.challengeId) })
            // The rewards tab shows the clubs, referral and scan entries.
            is DeepLinkTarget.ClubDetailsTarget, is DeepLinkTarget.ReferFriendTarget,
            is DeepLinkTarget.RewardsScanTarget -> findNavController().navigate(R.id.nav_tab_rewards)

            else -> {
                // Targets not listed above, and those the mapper never produces, do nothing.
                return
            }
        }
    }

    private fun openRewards(destId: Int, args: Bundle?) {
        // Shared by the offer, member-deal, points-history, challenge and unlock targets: the
        // destination and its args are wrapped for the rewards host.
        findNavController().navigate(R.id.nav_rewards, RewardsActivityArgs.Builder(destId, args).build().toBundle())
    }

    private fun openInbox(args: SFInboxFragmentArgs) {
        // The inbox's fragment args are nested inside the activity's args bundle and passed as
        // intent extras.
        startActivity(Intent(requireContext(), SFInboxActivity::class.java).putExtras(SFInboxActivityArgs(args.toBundle()).toBundle()))
    }

    fun onImHereClicked(futureOrderSection: OrderSummarySection) {
        // Public entry for the future-order card; the check itself runs in iAmHereClicked.
        iAmHereClicked(futureOrderSection)
    }

    private fun iAmHereClicked(futureOrder: OrderSummarySection) {
        // Defaults of 15 minutes before and 25 after when the section has no window values.
        val promiseTimeBeforeMins: Int = futureOrder.minPromiseMinutes ?: 15
        val promiseTimeAfterMins: Int = futureOrder.maxPromiseMinutes ?: 25
        val orderNum = futureOrder.orderCode
        val guid = futureOrder.guid
        val needFutureOrderRefresh = GuestArrivalRepository.instance

        needFutureOrderRefresh.reset()

        // Epoch milliseconds do not depend on a calendar's zone, so the current store-zone time
        // below can be compared with this directly.
        val promiseArrivalTimestamp: Long = futureOrder.promiseTimeWithTZ.timeInMillis
        val selectedStoreTimeZone = futureOrder.promiseTimeWithTZ.timeZone

        val calendar = Calendar.getInstance(TimeZone.getTimeZone(selectedStoreTimeZone.id))

        val currentStoreTime = calendar.apply {
            set(Calendar.HOUR_OF_DAY, get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, get(Calendar.MINUTE))
        }

        // The present instant, taken from a calendar created in the store's time zone.
        val currentStoreTimeMillis = currentStoreTime.timeInMillis

        // For example, a promise of 12:00 with 15 and 25 minutes gives a window from 11:45 to
        // 12:25. The minutes are multiplied as Int before they are added to the Long, so each
        // value must stay below 35,792 minutes.
        val beforePromiseTime =
            promiseArrivalTimestamp.minus(promiseTimeBeforeMins.times(60).times(1000))
        val afterPromiseTime =
            promiseArrivalTimestamp.plus(promiseTimeAfterMins.times(60).times(1000))

        when {
            // Arriving before the window shows a message with no title.
            currentStoreTimeMillis < beforePromiseTime -> {
                val title: String? = null
                val message =
                    getString(R.string.curbside_before_promise_time_message)
                guestArrivalGenericMessage(title, message)
            }

            // Arriving after the window shows the late title and message.
            currentStoreTimeMillis > afterPromiseTime -> {
                val title = getString(R.string.curbside_after_promise_time_title)
                val message =
                    getString(R.string.curbside_after_promise_time_message)
                guestArrivalGenericMessage(title, message)
            }

            else -> {
                //allow Guest Arrival
                val inWindow =
                    currentStoreTimeMillis in beforePromiseTime..afterPromiseTime

                // Reaching the else branch means the time lies within the closed window, so this
                // condition holds here.
                if (inWindow) {
                    // An order already marked ready shows a thank-you dialog; otherwise the
                    // car-maker screen opens with the order code and guid.
                    if (futureOrder.isReady) {
                        val title = getString(R.string.thank_you_title)
                        val message =
                            getString(R.string.arrival_thank_you_description)
                        guestArrivalGenericMessage(title, message)
                    } else {
                        val carMakerArgs = GuestCarMakerFragmentArgs.Builder(
                            orderNum,
                            guid
                        ).build()
                            .toBundle()
                        val activityArgs =
                            CurbsideGuestArrivalActivityArgs.Builder(carMakerArgs)
                                .build().toBundle()
                        findNavController().navigate(R.id.nav_guest_arrival, activityArgs)
                    }
                }
            }
        }
    }

    private fun guestArrivalGenericMessage(title: String?, message: String) {
        // Uses the same tag as the error dialogs but skips the lookup, so repeated taps can stack
        // dialogs.
        GenericDialogFragment.newInstance(title, message)
            .show(childFragmentManager, FRAG_TAG_ERROR)
    }

    // The card's "I'm here" hands on its order; its order-details buttons open the summary.
    override fun onFutureOrderClicked(order: OrderSummarySection) = onImHereClicked(order)

    override fun onOccasionTapped() {
        // Opens the future-order screen directly, without logging an event.
        findNavController().navigate(R.id.nav_future_order)
    }

    // The home screen takes no action on these taps.
    override fun onStoreSelected(address: String?) = Unit
    override fun onOffersClicked() = Unit
    override fun onRefreshRequested() = Unit
    override fun onDealAddClicked(deal: DealsItemModel) = Unit
    override fun onDealDetailsClicked(deal: DealsItemModel) = Unit
    override fun onPhoneClicked(url: String) = Unit
    override fun onPrimaryActionClicked() = Unit
    override fun onLocationClicked() = Unit
    /**
     * Also reached from the TaldaViaHomeTarget link.
     */
    override fun onTaldaviaInfoClicked() {
        startActivity(Intent(requireContext(), TaldaViaInfoActivity::class.java))
    }
    override fun onOfferClicked(offer: OfferModel) = Unit
    override fun onPromoTapped() = Unit
    override fun onLinkClicked(linkUrl: String) = Unit
    override fun onOfferRedeemed(offer: OfferModel, position: Int) = Unit
    override fun onChallengeClicked(challengeId: String, isCenter: Boolean) = Unit
    override fun onLoadMoreRequested() = Unit

    /** A sponsored product in view: reported to the ad service by its ad id. */
    fun sponsoredAdView(adId: String) {
        // The ads view model is scoped to the activity, so the home tab and the order tabs report
        // through one instance.
        adViewModel.notifyViewImpression(adId)
    }

    /** A sponsored product tapped: reported by its ad id (its own link opens its page). */
    fun sponsoredAdClick(adId: String) {
        adViewModel.notifyClickImpression(adId)
    }

    /** A sponsored banner tapped: reported by its first banner's id, whose link then opens. */
    fun citrusAdClickListener(section: CitrusBannerSection) {
        // Only the first banner counts; a section with no banners does nothing.
        val banner = section.banners.firstOrNull() ?: return
        // A banner without an id is not reported, but its link still opens when it has one.
        banner.id?.let { adViewModel.notifyClickImpression(it) }
        banner.linkUrl?.let { openDeepLink(DeepLinkRoute(it), banner.altText) }
    }

    private fun getDataForCharity(): Bundle? {
        val rewardsRepository = RewardsRepository.repository
        // Null while the rewards summary is not a success, which makes the function return null.
        val rewardsData = rewardsRepository.result.value?.successfulData
        val rewardId = rewardsData?.charity?.id

        val bundle = rewardId?.let {
            // The charity id fills both arguments of the school-selection args.
            SchoolSelectionFragmentArgs.Builder(rewardId, rewardId).build().toBundle()
        }
        return bundle
    }

    private fun loginForDeepLink(deepLink: DeepLinkTarget) {
        val loginResult =
            GigyaManager.showScreen(GigyaManager.Screen.Login)
        // The observer carries the target, so a successful login resumes the original link.
        LoginObserverDeeplink(loginResult, deepLink)
    }

    private fun registerForDeepLink(deepLink: DeepLinkTarget) {
        val loginResult =
            GigyaManager.showScreen(GigyaManager.Screen.Registration)
        // Same as loginForDeepLink, but starts the registration screen.
        RegisterObserver(loginResult, deepLink)
    }

    //region ANALYTICS
    private fun fireAccessRewardsClicked(buttonText: String) {
        val navTitle = getString(R.string.rewards_home_fragment_title)
        // Each event below takes a category, the button's label and a title. For example, a tap
        // labeled "Access" logs ("Access Rewards", "Access", the rewards home title).
        val event = ButtonClickEvent("Access Rewards", buttonText, navTitle)
        Analytics.logEvent(event)
    }

    private fun fireCreateAccountClickEvent(buttonText: String) {
        val navTitle = getString(R.string.create_account)
        // Logged with the create-account string as its title whatever the button says.
        val event = ButtonClickEvent("Home", buttonText, navTitle)
        Analytics.logEvent(event)
    }

    private fun fireMenuClickEvent(buttonLabel: String) {
        val title = getString(R.string.navigation_label_order)
        val inChangeNavEvent = ButtonClickEvent("Home", buttonLabel, title)
        Analytics.logEvent(inChangeNavEvent)
    }

    private fun firePdpClickEvent(buttonLabel: String) {
        // The product page event uses the link's label as both the button text and the title; an
        // empty label gives two empty fields.
        val inChangeNavEvent = ButtonClickEvent("Home", buttonLabel, buttonLabel)
        Analytics.logEvent(inChangeNavEvent)
    }

    private fun firePlpClickEvent(buttonLabel: String) {
        // Same shape as the product page event, for category lists.
        val inChangeNavEvent = ButtonClickEvent("Home", buttonLabel, buttonLabel)
        Analytics.logEvent(inChangeNavEvent)
    }

    private fun fireReorderClickEvent() {
        val text = getString(R.string.reorder)
        val title = getString(R.string.navigation_label_your_order)
        val reorderEvent = ButtonClickEvent("Home", text, title)
        Analytics.logEvent(reorderEvent)
    }

    private fun fireScanBarcodeClicked(buttonText: String) {
        val navTitle = getString(R.string.welnefen_rewards)
        // The only event here with the barcode-access category, titled with the rewards string.
        val event = ButtonClickEvent("Access Barcode - Homescreen", buttonText, navTitle)
        Analytics.logEvent(event)
    }

    private fun fireSignInClickEvent(buttonText: String) {
        val navTitle = getString(R.string.sign_in)
        val event = ButtonClickEvent("Home", buttonText, navTitle)
        Analytics.logEvent(event)
    }

    private fun fireViewAllClickEvent() {
        val text = getString(R.string.view_all)
        val title = getString(R.string.navigation_label_order)
        val reorderEvent = ButtonClickEvent("Home", text, title)
        Analytics.logEvent(reorderEvent)
    }

    private fun fireWebLinkClickEvent(buttonLabel: String, buttonText: String) {
        // The caller passes the link's URL in as buttonText, so the event's title field holds the
        // URL.
        val linkEvent = ButtonClickEvent("Home", buttonLabel, buttonText)
        Analytics.logEvent(linkEvent)
    }
    //endregion
}
