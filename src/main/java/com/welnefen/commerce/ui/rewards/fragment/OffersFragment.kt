/*
 * Shows the rewards offer list, binding the load state of the view model's filteredOffers to a
 * RecyclerView adapter and routing taps and deep links to offer details, referral, rewards or an
 * external launcher activity. Arguments act once: the view model's isDeepLinkHandled flag guards
 * the offer UUID and category, and prefetchDone guards the prefetched model. The selected tab and
 * category live in the view model's selectedFilter and searchText, which adapter callbacks change
 * and which are cleared when they no longer fit the data. Errors from offer details come back
 * through the back stack entry's SavedStateHandle and are shown in onStart. Each dialog is tagged
 * so that a second copy is not stacked while one is showing.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.activity.DeepLinkLauncherActivity
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.awaitValue
import com.welnefen.commerce.databinding.CtaProgressBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.rewards.OffersRepository
import com.welnefen.commerce.ui.rewards.adapter.RewardsOfferAdapter
import com.welnefen.commerce.ui.rewards.adapter.RewardsOfferAdapter.DisplayModel
import com.welnefen.commerce.ui.rewards.fragment.OfferDetailsFragment.DataMode
import com.welnefen.commerce.ui.rewards.model.OfferModel
import com.welnefen.commerce.ui.rewards.viewmodel.OfferListViewModel
import com.welnefen.commerce.ui.util.view.TabBarManager
import deeplink.DeepLinkRoute
import deeplink.ImageLoader
import kotlinx.coroutines.launch

/**
 * The view-bound members binding and viewHolder are valid only between onCreateView and
 * onDestroyView; the fragment instance itself may outlive several views.
 */
class OffersFragment : BaseNavFragment() {

    /**
     * Read lazily from the arguments bundle, so it must not be touched before arguments are set.
     */
    private val navArgs by navArgs<OffersFragmentArgs>()

    /**
     * Tracks whether prefetched offer details have been launched so that returning to this
     * fragment (e.g. via the back button) does not re-trigger navigation.
     */
    private var prefetchDone = false

    /**
     * Maps a deep link to a target and handles three targets in-app through the nav controller;
     * any other target is handed to DeepLinkLauncherActivity.
     */
    private val deepLinkHandler = ImageLoader { deepLink, altText ->
        when (val target = DeepLinkMapper.mapDeepLink(deepLink)) {
            is DeepLinkTarget.OfferDetailsTarget -> {
                // The analytics lookup runs in a coroutine, so navigation below starts without
                // waiting for it.
                tryFirePromotedOfferClickEvent(target)
                // Passing false means the details screen gets fromExternalDeepLink = false for
                // links tapped inside this list.
                navigateToFetchedDetails(target.offerUuid, trackMultiAppScreen = false)
            }

            is DeepLinkTarget.ReferFriendTarget -> {
                findNavController().navigate(AppResources.ViewIds.ferral_action_offers_to_refer_friend)
            }

            is DeepLinkTarget.RewardsPersonalChallengesTarget -> {
                // Opens rewards with the personal challenges section preselected.
                val args = RewardsHomeFragmentArgs(isPersonalChallengesSelected = true).toBundle()
                findNavController().navigate(
                    AppResources.ViewIds.ewards_action_offers_to_rewards,
                    args
                )
            }

            else -> {
                val intent = DeepLinkLauncherActivity.createIntent(deepLink)
                // createIntent can return null; a long toast is then shown instead of starting
                // anything.
                if (intent != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        appContext,
                        AppResources.StringRes.car_no_internet,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Scoped to the fragment, so selectedFilter, searchText, pendingQuery and isDeepLinkHandled
     * survive view recreation and configuration changes, unlike the plain fields prefetchDone and
     * lastResult.
     */
    private val viewModel: OfferListViewModel by viewModels()
    /**
     * Set in onViewCreated and nulled in onDestroyView, so late callbacks reach it through ?. and
     * do nothing.
     */
    private var viewHolder: ViewHolder? = null
    /**
     * lateinit: any access before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CtaProgressBinding

    /** Holds the last successful result so it is re-bound while a new load is in progress. */
    private var lastResult: DisplayModel? = null

    private val tabSelectedListener = object : TabBarManager.OnTabSelectedListener {
        override fun onTabSelected(index: Int) {
            val selectedIndex = index
            viewModel.selectedFilter.let { liveData ->
                val currentIndex = liveData.value ?: TAB_ALL
                // A missing value counts as TAB_ALL, so with no value tapping tab 0 changes
                // nothing, tapping 1 stores 1, and tapping 0 afterwards stores 0 and clears
                // searchText.
                if (currentIndex != selectedIndex) {
                    liveData.value = selectedIndex
                    // Clear the selected category when switching to the first tab
                    if (selectedIndex == TAB_ALL) {
                        viewModel.searchText.value = null
                    }
                }
            }
        }
    }

    override fun getTitle(): String = getString(AppResources.StringRes.title_offers)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_OFFERS,
            container,
            /* attachToRoot = */ false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is detached before the holder is dropped so the RecyclerView keeps no
        // adapter after the view is destroyed.
        viewHolder?.offerList?.adapter = null
        viewHolder = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The message is read and then set to null, so each message posted by offer details shows
        // the dialog only once.
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            get<String>(OFFER_DETAILS_ERROR_KEY)?.let { errorMessage ->
                showExpiredErrorDialog(errorMessage)
                set<String>(OFFER_DETAILS_ERROR_KEY, null)
            }
        }
        (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) as? AlertDialogFragment)
            ?.setListener(dialogListener)
    }

    /**
     * If [OfferDetailsFragment] reported that an offer has expired, show the
     * expired error dialog.
     */
    private fun showExpiredErrorDialog(errorMessage: String) {
        val fm = childFragmentManager
        if (fm.findFragmentByTag(EXPIRED_ERROR_DIALOG_TAG) == null) {
            AlertDialogFragment.newInstance(
                message = errorMessage,
                positiveButtonText = getString(AppResources.StringRes.OK),
                cancelable = false,
            ).show(fm, EXPIRED_ERROR_DIALOG_TAG)
        }
    }

    /** Opens offer details once with the prefetched [OfferModel] from the arguments, if any. */
    private fun prefetchIfNeeded() {
        // Returns early when the arguments carry no prefetched model.
        val model = navArgs.offerModel ?: return
        // Because the flag is a field, returning from details rebuilds the view on the same
        // instance without opening details again.
        if (!prefetchDone) {
            prefetchDone = true
            navigateToPrefetchedDetails(model)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the bottom by the system bars inset and consumes the insets so child views do not
        // apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val navBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, navBar.bottom)
            WindowInsetsCompat.CONSUMED
        }

        viewHolder = ViewHolder(binding)

        // Start on the tab requested by the arguments
        if (viewModel.selectedFilter.value == null)
            // Only written when empty, so a tab chosen later survives view recreation.
            viewModel.selectedFilter.value = navArgs.tabPosition

        // Handle an offer or category requested by the arguments only once
        if (!viewModel.isDeepLinkHandled) {
            // The UUID opens details in fetch mode; the category is stored as a OneShot and
            // resolved in onOffersLoaded once data arrives.
            navArgs.offerUuid?.let { offerUuid ->
                navigateToFetchedDetails(offerUuid, trackMultiAppScreen = true)
            }
            navArgs.selectedCategory?.let { category ->
                viewModel.pendingQuery = OneShot(category)
            }
            viewModel.isDeepLinkHandled = true
        }

        // Two observers run on each emission: the first binds and handles loading and errors, the
        // second resolves the pending category.
        viewModel.filteredOffers.observe(viewLifecycleOwner) { onOffersStateChanged(it) }
        viewModel.filteredOffers.observe(viewLifecycleOwner) { onOffersLoaded(it) }

        // Configure RecyclerView
        viewHolder?.offerList?.let { rv ->
            RewardsOfferAdapter(requireActivity()).also {
                // Stored in the holder so onOffersStateChanged can bind data; this happens before
                // the view lifecycle is STARTED, which is when LiveData first delivers to
                // observers, so the lateinit adapter is set in time.
                viewHolder?.adapter = it
                rv.addItemDecoration(it.createItemDecoration())
                rv.layoutManager = LinearLayoutManager(requireActivity())
                it.tabListener = tabSelectedListener
                it.offerSaveListener = ::navigateToPrefetchedDetails
                it.offerClickListener = ::observeSaveOffer
                it.imageLoader = deepLinkHandler
                it.categorySelectedListener = ::selectCategory
                rv.adapter = it
            }
            // Disables nested scrolling on the list.
            rv.isNestedScrollingEnabled = false
        }

        viewHolder?.unlockButton?.setOnClickListener {
            findNavController().navigate(AppResources.ViewIds.el_scan_action_offers_to_offer_scan)
        }

        // Runs after the list is wired so a prefetched offer opens on top of a ready screen.
        prefetchIfNeeded()
    }
    private fun onOffersStateChanged(and: LoadResult<DisplayModel>) {
        // Any state that is neither SuccessState nor ErrorResult counts as loading and shows the
        // progress bar.
        val isLoading = and !is SuccessState && and !is ErrorResult
        viewHolder?.loadingView?.visibility = if (isLoading) View.VISIBLE else View.GONE

        // Bind the new data, or the last successful result if none arrived
        (and.valueOrNull ?: lastResult)?.let { viewHolder?.adapter?.bind(it) }

        when (and) {
            is SuccessState -> {
                // Only a success updates lastResult, so a later loading state with no value
                // rebinds this data while the spinner shows.
                lastResult = and.data
            }
            is ErrorResult -> {
                // The tag check keeps repeated error emissions from stacking dialogs.
                if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
                    val title = getString(AppResources.StringRes.offers_load_error_title)
                    val message = getString(AppResources.StringRes.page_not_found_message)
                    AlertDialogFragment.newInstance(
                        message = message,
                        title = title,
                        positiveButtonText = getString(AppResources.StringRes.OK),
                        negativeButtonText = null,
                        cancelable = true
                    ).let {
                        it.setListener(dialogListener)
                        it.show(childFragmentManager, ERROR_DIALOG_TAG)
                    }
                }
            }
            else -> { /* Loading — progress bar already visible */ }
        }
    }

    /**
     * Attached to the load error dialog; a positive click finishes the host activity and launches
     * the DeepLinkRoute built here.
     */
    private val dialogListener = object : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {
            val deepLink = DeepLinkRoute("/c/menu")
            activity?.finish()
            DeepLinkLauncherActivity.createIntent(deepLink)?.let {
                startActivity(it)
            }
        }

        override fun onNegativeClick() {}
        override fun onDismiss() {}
    }
    private fun onOffersLoaded(and: LoadResult<DisplayModel>) {
        // States with no value are ignored here; onOffersStateChanged already handles them.
        val displayModel = and.valueOrNull ?: return
        clearStaleCategory(displayModel)


        // Matching ignores case but stores the list's own title, so a query "shoes" against
        // ["All", "Shoes"] sets searchText to "Shoes"; no match shows the missing category dialog.
        viewModel.pendingQuery?.take()?.let { query ->
            val match = displayModel.categoryTitles.find { it.equals(query, true) }
            if (match != null) {
                viewModel.searchText.value = match
            } else {
                showMissingCategoryDialog()
            }
        }
    }

    private fun clearStaleCategory(displayModel: DisplayModel) {
        viewModel.searchText.value?.let { selected ->
            val list = displayModel.categoryTitles
            // The `in` check is case-sensitive; with titles ["All"] any selection is cleared
            // because the size is 1, and with ["All", "Food"] a selection "Drinks" is cleared
            // because it is absent.
            if (list.size <= 1 || selected !in list) {
                viewModel.searchText.value = null
            }
        }
    }

    private fun navigateToDetails(mode: DataMode, isDeeplink: Boolean) {
        // offerSource from this screen's arguments is passed through to details unchanged.
        OfferDetailsFragmentArgs(
            mode,
            fromExternalDeepLink = isDeeplink,
            offerSource = navArgs.offerSource
        ).toBundle().let {
            findNavController().navigate(AppResources.ViewIds.action_offers_to_offer_details, it)
        }
    }

    /**
     * Navigates to [OfferDetailsFragment] with a prefetched [OfferModel].
     */
    private fun navigateToPrefetchedDetails(model: OfferModel) {
        // Details get the full model and do not mark the visit as an external deep link.
        navigateToDetails(
            mode = DataMode.PrefetchMode(model),
            isDeeplink = false
        )
    }

    /**
     * Navigates to [OfferDetailsFragment] with an offer UUID so it fetches data itself.
     */
    private fun navigateToFetchedDetails(
        offerUuid: String,
        trackMultiAppScreen: Boolean
    ) {
        // trackMultiAppScreen becomes fromExternalDeepLink: true for the UUID from arguments,
        // false for links tapped in the list.
        navigateToDetails(
            mode = DataMode.FetchMode(offerUuid),
            isDeeplink = trackMultiAppScreen
        )
    }

    /**
     * position is used only for analytics; tapping the current title sets null and logs nothing,
     * any other title is logged and stored.
     */
    private fun selectCategory(title: String, position: Int) {
        val searchLiveData = viewModel.searchText
        // Toggle category if tapping the already-selected one
        val newValue = if (searchLiveData.value == title) {
            null
        } else {
            // Only log when actually selecting a new category
            AnalyticsEvents.buttonClick(title, position).send()
            title
        }
        searchLiveData.value = newValue
    }

    /** Observes the save-offer result and fires analytics on success or shows an error dialog on failure. */
    private fun observeSaveOffer(uuid: String, offerName: String) {
        // Each call observes the LiveData returned by saveOffer for this call, bound to
        // viewLifecycleOwner, so the observer goes away with the view.
        OffersRepository.saveOffer(uuid).observe(viewLifecycleOwner) { saveResult ->
            when (saveResult) {
                is SuccessState -> {
                    // An empty offer name skips both analytics events; "source" is added only when
                    // the arguments carry an offerSource.
                    if (offerName.isNotEmpty()) {
                        val params = hashMapOf(
                            "screen_name" to "OffersListPage",
                            "offer_name" to offerName
                        )
                        navArgs.offerSource?.let { params["source"] = it }
                        AnalyticsEvents.customEvent("save_offer", params).send()
                        AnalyticsEvents.screenButtonClick(offerName, "OffersListPage").send()
                    }
                }

                is ErrorResult -> {
                    // isAdded keeps the dialog from being shown after the fragment left its host;
                    // it reuses ERROR_DIALOG_TAG, so onStart's cast skips it.
                    if (isAdded) {
                        LoadErrorDialogFragment.newInstance(saveResult.error)
                            .show(childFragmentManager, ERROR_DIALOG_TAG)
                    }
                }

                else -> {}
            }
        }
    }

    private fun showMissingCategoryDialog() {
        // Shown when the category from the arguments has no case-insensitive match among the
        // loaded titles.
        AlertDialogFragment.newInstance(
            message = getString(AppResources.StringRes.category_selection_missing),
            positiveButtonText = getString(AppResources.StringRes.OK),
        ).show(childFragmentManager, MISSING_CATEGORY_DIALOG_TAG)
    }

    /**
     * Caches the views from the binding; adapter is lateinit and is assigned in onViewCreated.
     */
    private class ViewHolder(binding: CtaProgressBinding) {
        val offerList: RecyclerView = binding.itemsRecyclerView
        val unlockButton: CtaButton = binding.ctaButton
        val loadingView: View = binding.progressBar
        lateinit var adapter: RewardsOfferAdapter
    }

    /**
     * Fires a [selectPromotion][AnalyticsEvents.selectPromotion] analytics event when a user
     * navigates to an offer's details via a deep link.
     *
     * Waits for the offers held by [OfferListViewModel.filteredOffers] and searches its promotions
     * for one whose deep link points to the same offer. If found, the event is logged with the
     * promotion's position and image.
     *
     * @param target the resolved deep link target for an offer details page.
     */
    private fun tryFirePromotedOfferClickEvent(target: DeepLinkTarget.OfferDetailsTarget) {
        // Runs in viewModelScope, so it can finish after this view is destroyed; a null value or a
        // result without promotions ends it without logging.
        viewModel.viewModelScope.launch {
            val offersList = viewModel.filteredOffers.awaitValue()?.valueOrNull
                ?.promotions
                ?.items ?: return@launch
            // Indexes are taken before filtering, so with promotions [refer-friend link, offer
            // "A"] and target "A" the event is sent with position 1 and the second item's image
            // URL.
            val matchedIndex = offersList.asSequence()
                .mapIndexedNotNull { index, item ->
                    (DeepLinkMapper.mapDeepLink(item.action.deepLink) as? DeepLinkTarget.OfferDetailsTarget)
                        ?.let { Triple(item, it.offerUuid, index) }
                }
                .firstOrNull { it.second == target.offerUuid }
            if (matchedIndex != null) {
                AnalyticsEvents.selectPromotion(
                    promotionId = matchedIndex.second,
                    position = matchedIndex.third,
                    promotionUrl = matchedIndex.first.image.url,
                ).send()
            }
        }

    }


    companion object {
        /**
         * Tab indexes for selectedFilter; TAB_ALL is also the default when it has no value.
         */
        const val TAB_ALL = 0
        const val TAB_FILTERED = 1

        /** SavedStateHandle key used to communicate offer-details errors back to this fragment. */
        const val OFFER_DETAILS_ERROR_KEY = "offerDetailsError"

        /**
         * Load and save errors share this tag, so only one of them shows at a time.
         */
        private const val ERROR_DIALOG_TAG = "errorDialog"
        private const val EXPIRED_ERROR_DIALOG_TAG = "expiredErrorDialog"
        private const val MISSING_CATEGORY_DIALOG_TAG = "missingCategoryDialog"

        /**
         * selectedFilter and offerUuid are passed positionally to OffersFragmentArgs, leaving
         * other arguments at their defaults.
         */
        fun newInstance(
            selectedFilter: Int,
            offerUuid: String
        ) = OffersFragment().apply {
            arguments = OffersFragmentArgs(selectedFilter, offerUuid).toBundle()
        }

        /**
         * Uses the simple class name as the fragment tag.
         */
        fun getTag(): String = OffersFragment::class.java.simpleName

    }
}
