package com.welnefen.commerce.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseSlidingBottomSheetFragment
import com.welnefen.commerce.navigation.isStartDestination
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.ui.order.occasion.occasionselection.model.StoreOccasionStateSnapshot
import com.welnefen.commerce.ui.order.occasion.stores.fragment.StoreMapFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import app.state3.StoreOccasionState
import viewmodel.StoreOccasionViewModel
import com.welnefen.commerce.ui.common.OnBackPressedListener

/**
 * Bottom sheet that hosts the store map and a nested store details nav host, and shares
 * StoreOccasionViewModel with the host activity. Page types: 0 list, 1 map (the default), 2 and 3
 * store details.
 */
@Instrumented
class LocationsFragment : BaseSlidingBottomSheetFragment(), OnBackPressedListener {

    /**
     * The default landing page name.
     */
    override var route: String = "LocationTabLandingPage"

    /**
     * Store occasion view model.
     */
    private lateinit var storeOccasionViewModel: StoreOccasionViewModel

    /**
     * Page type of the fragment, read from the arguments.
     */
    private var mode: Int = MODE_MAP

    /**
     * Set once page type 3 has opened its store's details, so that a new view or a later event
     * does not open them again over the user's way back.
     */
    private var storeDetailsShown = false

    /**
     * Get title for fragment.
     */
    override fun getTitle(): CharSequence? {
        // Reads the page type from the arguments again so the title follows them; without
        // arguments it falls back to MODE_MAP. Page types 2 and 3 get the store details title,
        // every other value the locations title.
        mode = arguments?.let { LocationsFragmentArgs.fromBundle(it).pageType } ?: MODE_MAP
        return getString(if (mode != 2 && mode != 3) R.string.title_locations else R.string.title_store_details)
    }

    /**
     * Handle back pressed for fragment, action defined in [BaseSlidingBottomSheetFragment.toolbarAction].
     */
    override fun onBackPressed(): Boolean {
        // While a toolbar action exists, back press runs its click listener and is consumed;
        // otherwise false leaves back handling to the caller.
        toolbarAction?.let {
            it.clickListener.invoke()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        mode = arguments?.let { LocationsFragmentArgs.fromBundle(it).pageType } ?: MODE_MAP

        val preferredStoreIdentifier =
            PreferencesRepository.instance.result.value?.valueOrNull?.favoriteStore?.identifier

        // Start from the preferred store, from an empty state, or from the saved occasion state.
        val occasionState = when {
            // Page type 3 always starts from the preferred store and ignores saved state; the
            // identifier is null when no favourite store value is loaded.
            mode == 3 -> StoreOccasionState(null, preferredStoreIdentifier, null, null, null, null)
            savedInstanceState == null -> StoreOccasionState(null, null, null, null, null, null)
            else -> (savedInstanceState.getParcelable(STORE_OCCASION_STATE_KEY) as StoreOccasionStateSnapshot?).let {
                StoreOccasionState(null, it?.storeIdentifier, it?.occasion, null, null, null)
            }
        }

        // Use the host activity as the ViewModelProvider.
        storeOccasionViewModel = ViewModelProvider(requireActivity()).get(StoreOccasionViewModel::class.java)

        // Initialize with calculated initial state.
        storeOccasionViewModel.initialize(occasionState, false)

        super.onCreate(savedInstanceState)

        // Host the store map and the nested navigation in the child containers.
        if (savedInstanceState == null) {
            // Only on first creation: after recreation the child fragment manager restores both
            // fragments itself.
            childFragmentManager.beginTransaction()
                .replace(R.id.container, StoreMapFragment.newInstance())
                .replace(R.id.nav_host_fragment, NavHostFragment.create(R.navigation.nav_locations_details, Bundle().apply {
                    // The nested graph gets 2 for page type 2 and 1 for every other page type,
                    // including 0 and 3.
                    if(mode == 2) {
                        putInt(getString(R.string.locations_nav_key), 2)
                    } else {
                        putInt(getString(R.string.locations_nav_key), 1)
                    }
                }))
                .commit()
        }
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigate to the selected store whenever the events change.
        storeOccasionViewModel.getEvents().observe(viewLifecycleOwner) { navigateToStoreMap() }

        // Page types 2 and 3 navigate to the selected store right away.
        if (mode == 2 || mode == 3) {
            // Does nothing unless the state already holds a store identifier.
            navigateToStoreMap()
        }

        // Observe the target changes of the store location bottom sheet,
        // the right button is only visible while the gesture state is 2.
        storeOccasionViewModel.target.observe(viewLifecycleOwner) { target ->
            binding.selectorLayout.rightButton.visibility =
                if (target.gestureState == 2) View.VISIBLE
                else View.INVISIBLE
        }

        // Wireup bottom select buttons.
        binding.selectorLayout.leftButton.setOnClickListener { selectStoreOccasion() }
        // Both buttons perform the same selection.
        binding.selectorLayout.rightButton.setOnClickListener { selectStoreOccasion() }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when the state has no value, which onCreate restores as an empty state.
        outState.putParcelable(
            STORE_OCCASION_STATE_KEY,
            storeOccasionViewModel.state.value?.toOccasionStateSnapshot()
        )
    }

    override fun onStart() {
        super.onStart()
        // The listener is attached only while started; when the nested nav host has no view yet,
        // no listener is added.
        findNavHostController()?.addOnDestinationChangedListener(navigationListener)
    }

    override fun onStop() {
        super.onStop()
        findNavHostController()?.removeOnDestinationChangedListener(navigationListener)
    }

    /**
     * Find the nav host controller embedded within this fragment.
     */
    private fun findNavHostController(): NavController? =
        childFragmentManager.findFragmentById(R.id.nav_host_fragment)?.view?.let {
            // Resolves the NavController of the nav host that owns this view.
            Navigation.findNavController(it)
        }

    /**
     * Navigate up on the nav host.
     */
    private fun navigateUp() {
        findNavHostController()?.navigateUp()
    }

    /**
     * Navigate the nav host to the selected store once an event is pending.
     * Page type 3 also navigates on this fragment's own nav controller, once.
     */
    private fun navigateToStoreMap() {
        (storeOccasionViewModel.state.value?.storeIdentifier)?.let { storeId ->
        if(storeOccasionViewModel.getEvents().value?.take() != null) {
            // The nested host navigates only when take() returns non-null; page types other than 2
            // and 3 are passed as 1.
            val navArgument = if(mode != 2 && mode != 3) {
                LocationStoreDetailsFragmentArgs.Builder(1, storeId).build().toBundle()
            } else {
                LocationStoreDetailsFragmentArgs.Builder(mode, storeId).build().toBundle()
            }
            findNavHostController()?.navigate(R.id.store_details, navArgument)
        }
            // Page type 3 also navigates this fragment's own controller the first time a store
            // identifier exists, with or without a pending event.
            if(mode == 3 && !storeDetailsShown) {
                storeDetailsShown = true
                val navArgument = LocationStoreDetailsFragmentArgs.Builder(mode, storeId).build().toBundle()
                findNavController().navigate(R.id.store_details, navArgument)
            }
        }
    }

    /**
     * Set the target's gesture state to 3 and hand it back to the view model.
     */
    private fun selectStoreOccasion() {
        // Changes the current target in place, then passes that same object back; nothing happens
        // when the target has no value.
        storeOccasionViewModel.target.value?.apply {
            gestureState = 3
            storeOccasionViewModel.setTarget(this)
        }
    }


    /**
     * Fragment companion object.
     */
    companion object {

        /**
         * Key for the store occasion state value.
         */
        private const val STORE_OCCASION_STATE_KEY = "storeOccasionState"

        /**
         * MODE_LIST only selects the list title; page types 2 and 3 have no named constant.
         */
        private const val MODE_LIST = 0
        private const val MODE_MAP = 1

        /**
         * Returns title string resource based on mode.
         */
        @StringRes
        private fun titleResFor(mode: Int): Int =
            if (mode == MODE_LIST) R.string.title_store_list else R.string.title_store_map

        /**
         * Fragment observer for navigation events, clears the toolbar action on the
         * current destination and sets a navigate up action otherwise.
         */
        private fun LocationsFragment.onDestinationChanged(
            navController: NavController,
            destination: NavDestination,
            state: Bundle?
        ) {
            // No toolbar action on the current destination; elsewhere a back arrow titled with the
            // map title navigates up the nested host.
            toolbarAction = when (navController.isStartDestination(destination)) {
                true -> null
                else -> BaseSlidingBottomSheetFragment.FragmentActionConfig(
                    R.drawable.ic_arrow_back,
                    titleResFor(MODE_MAP),
                    R.color.toolbar_action_tint
                ) {
                    navigateUp()
                }
            }
        }

    }

    /**
     * Destination changed listener of the nested nav host, added in [onStart]
     * and removed in [onStop].
     */
    private val navigationListener: NavController.OnDestinationChangedListener =
        NavController.OnDestinationChangedListener { navController, destination, state ->
            onDestinationChanged(navController, destination, state)
        }
}
