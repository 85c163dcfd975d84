/*
 * Hosts a car wash location picker in a sliding bottom sheet, with a store map in one container
 * and a nested navigation graph in another, both sharing an activity-scoped
 * StoreOccasionViewModel. onCreate seeds that view model from the favorite store or from saved
 * state, and it adds the child fragments only on first creation. While the fragment is started, a
 * destination listener switches the toolbar between a back action, shown away from the graph's
 * start destination, and none, shown on it; onBackPressed reuses that same action. The two
 * selector buttons set the current target to gestureState 3, and view model events trigger
 * store-selected navigation once a store identifier exists.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController as findHostNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseSlidingBottomSheetFragment
import com.welnefen.commerce.base.BaseSlidingBottomSheetFragment.FragmentActionConfig
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.navigation.isStartDestination
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.ui.order.occasion.occasionselection.model.StoreOccasionStateSnapshot
import com.welnefen.commerce.ui.order.occasion.stores.fragment.StoreMapFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import app.state3.GestureLocationState
import app.state3.StoreOccasionState
import com.welnefen.commerce.ui.common.OnBackPressedListener
import viewmodel.StoreOccasionViewModel

@Instrumented
class CarWashLocationsFragment :
    BaseSlidingBottomSheetFragment(),
    OnBackPressedListener {
    override var route: String = "LocationTabLandingPage"
    private var occasionMode = MODE_WASH
    /**
     * Recomputes toolbarAction on each destination change of the nested graph. It is added in
     * onStart and removed in onStop, so it only runs while the fragment is started.
     */
    private val navigationListener =
        NavController.OnDestinationChangedListener { controller, currentDestination, _ ->
            val isAtMap = controller.isStartDestination(currentDestination)
            // Away from the start destination this shows a back icon titled with the MODE_WASH
            // title, car_wash_locations_title, and a click pops the nested graph. Back on the
            // start destination it clears the action, which also makes onBackPressed return false.
            toolbarAction =
                if (!isAtMap) {
                    FragmentActionConfig(
                        iconRes = R.drawable.ic_back,
                        labelRes = getTitleResId(MODE_WASH),
                        tintColor = R.color.toolbar_icon_tint,
                        clickListener = {
                            navigateUp()
                        }
                    )
                } else {
                    null
                }
        }
    private lateinit var storeOccasionViewModel: StoreOccasionViewModel
    /**
     * Does nothing until the shared state has a store identifier. It navigates the nested graph
     * when the pending event's take() gives a non-null value, and it navigates the host graph when
     * occasionMode is 3.
     */
    private fun navigateIfReady() {
        val storeIdentifier = storeOccasionViewModel.state.value?.storeIdentifier ?: return
        if (storeOccasionViewModel.getEvents().value?.take() != null) {
            findNavController()?.navigate(R.id.action_store_selected)
        }
        if (occasionMode == 3) {
            findHostNavController().navigate(R.id.action_store_selected)
        }
    }
    private fun onFirstButtonClick(
        v: View
    ) = commitOccasionSelection()
    private fun onSecondButtonClick(
        v: View
    ) = commitOccasionSelection()
    private fun onStoreOccasionChanged(event: OneShot<Unit>) = navigateIfReady()
    /**
     * The right button shows only while the target's gestureState is 2. INVISIBLE rather than GONE
     * keeps its space in the layout, so the selector does not shift.
     */
    private fun updateProgressVisibility(state: GestureLocationState) =
        if (state.gestureState == 2) {
            binding.selectorLayout.rightButton.visibility = View.VISIBLE
        } else {
            binding.selectorLayout.rightButton.visibility = View.INVISIBLE
        }
    /**
     * Finds the nested graph's controller through the child NavHostFragment's view. It returns
     * null before that fragment is added or before its view exists, so every caller uses a safe
     * call.
     */
    private fun findNavController(): NavController? {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        return navHostFragment?.view?.let(Navigation::findNavController)
    }
    /**
     * When a toolbar action is set, this runs it to pop the nested graph and returns true, because
     * invoke yields Unit, which is non-null. At the start destination the action is null, so this
     * returns false.
     */
    override fun onBackPressed() = toolbarAction?.clickListener?.invoke() != null
    /**
     * Both selector buttons end here. The current target is set to gestureState 3 and pushed back
     * through setTarget, so its observers, including updateProgressVisibility, see the change. A
     * null target is ignored.
     */
    private fun commitOccasionSelection() {
        storeOccasionViewModel.target.value?.apply {
            gestureState = 3
            storeOccasionViewModel.setTarget(this)
        }
    }

    private fun navigateUp() {
        findNavController()?.navigateUp()
    }

    /**
     * Also resets occasionMode to MODE_WASH, so later mode checks in this fragment see 1.
     */
    override fun getTitle(): CharSequence {
        occasionMode = MODE_WASH
        return getString(R.string.car_wash_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val carWashLocationsFragmentArgs =
            arguments?.let { CarWashLocationsFragmentArgs.fromBundle(it) }
        val requestType = carWashLocationsFragmentArgs?.requestType
        // The favorite store identifier from the preferences repository's current result, or null
        // wherever a link in the chain is missing.
        val defaultStoreIdentifier =
            PreferencesRepository
                .instance
                .result
                .value
                ?.valueOrNull
                ?.favoriteStore
                ?.identifier

        // On a fresh start the state is empty. After recreation, the store identifier and occasion
        // come from the snapshot written by onSaveInstanceState, and each is null if that snapshot
        // is absent.
        val initialState =
            when {
                occasionMode == 3 -> {
                    StoreOccasionState(null, defaultStoreIdentifier, null, null, null, null)
                }
                savedInstanceState == null -> StoreOccasionState(null, null, null, null, null, null)
                else -> {
                    with(
                        savedInstanceState
                            .getParcelable<StoreOccasionStateSnapshot?>(STORE_OCCASION_STATE_KEY)
                    ) {
                        StoreOccasionState(null, this?.storeIdentifier, this?.occasion, null, null, null)
                    }
                }
            }
        // With activity scope, every fragment of this activity that asks the same provider gets
        // this instance and its store occasion state. initialize runs before super.onCreate.
        storeOccasionViewModel = ViewModelProvider(requireActivity())[StoreOccasionViewModel::class.java]
        storeOccasionViewModel.initialize(initialState, false)
        super.onCreate(savedInstanceState)
        // Child fragments are added only on first creation. After recreation the child fragment
        // manager restores them, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            with(childFragmentManager.beginTransaction()) {
                add(R.id.container, StoreMapFragment.newInstance())
                val args = Bundle()
                if (occasionMode == 2) {
                    args.putInt(getString(R.string.location_mode_key), 2)
                } else {
                    args.putInt(getString(R.string.location_mode_key), 1)
                }
                // requestType from this fragment's arguments becomes the start destination's
                // arguments in the nested car wash graph.
                val bundle = SearchCarWashFragmentArgs(requestType).toBundle()
                add(
                    R.id.nav_host_fragment,
                    NavHostFragment.create(
                        R.navigation.car_wash_locations_navigation,
                        bundle
                    )
                )
                commit()
            }
        }
        setHasOptionsMenu(true)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the store identifier and occasion survive recreation, through a parcelable snapshot
        // that onCreate reads back.
        outState.putParcelable(STORE_OCCASION_STATE_KEY, storeOccasionViewModel.state.value?.toOccasionStateSnapshot())
    }
    override fun onStart() {
        super.onStart()
        findNavController()?.addOnDestinationChangedListener(navigationListener)
    }
    override fun onStop() {
        super.onStop()
        findNavController()?.removeOnDestinationChangedListener(navigationListener)
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // For modes 2 and 3, the immediate navigateIfReady covers a store that was already chosen
        // before the view existed.
        with(storeOccasionViewModel) {
            getEvents().observe(viewLifecycleOwner, ::onStoreOccasionChanged)
            if (occasionMode == 2 || occasionMode == 3) {
                navigateIfReady()
            }
            target.observe(viewLifecycleOwner, ::updateProgressVisibility)
        }
        binding.selectorLayout.leftButton.setOnClickListener(::onFirstButtonClick)
        binding.selectorLayout.rightButton.setOnClickListener(::onSecondButtonClick)
    }
    companion object {
        private const val STORE_OCCASION_STATE_KEY = "storeOccasionState"
        /**
         * Maps a mode to the toolbar title. Any mode other than MODE_DEFAULT gets the car wash
         * title.
         */
        @StringRes
        private fun getTitleResId(occasion: Int) =
            when (occasion) {
                MODE_DEFAULT -> R.string.locations_title
                MODE_WASH -> R.string.car_wash_locations_title
                else -> R.string.car_wash_locations_title
            }
        private const val MODE_DEFAULT = 0
        private const val MODE_WASH = 1
    }
}
