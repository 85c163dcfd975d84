/*
 * Hosts the store and occasion picker, with a store map fragment beside a nav host for the
 * occasion screens. The intent arguments (or saved state after recreation) seed a
 * StoreOccasionViewModel. Its state and event streams both feed resolveNavigation, which sets the
 * bottom sheet peek height and then acts on a selected occasion. In edit mode it returns a state
 * snapshot as the activity result and finishes; in other modes it navigates to the carryout or
 * delivery screen. The target stream drives the right button's visibility, and both buttons push a
 * completed gesture state back into the view model.
 */
package com.welnefen.commerce.ui.order.occasion.occasionselection

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.ui.order.occasion.pickup.fragment.CarryoutStoreDetailsFragmentArgs
import com.welnefen.commerce.ui.order.occasion.stores.fragment.StoreMapFragment
import dagger.hilt.android.AndroidEntryPoint
import store.finder.Occasion
import kotlin.properties.Delegates
import app.state3.GestureLocationState
import app.state3.StoreOccasionState
import viewmodel.StoreOccasionViewModel

@AndroidEntryPoint
class SelectStoreOccasionActivity : InjectedOccasionSelectionActivity() {

    companion object {
        const val PAGE_TYPE_KEY = "page_type"
        const val PAGE_STORE_MAP = 0
        const val PAGE_OCCASION = 1
        const val PAGE_UNKNOWN = 2

        /**
         * Bundle keys used by onSaveInstanceState and read back when onCreate rebuilds the state
         * after recreation.
         */
        private const val STORE_IDENTIFIER_KEY = "storeIdentifier"
        private const val OCCASION_NAME_KEY = "occasionName"

        // These modes inform what action this activity takes once an occasion has been selected
        // EDIT - the selected state is returned as the activity result and the activity ends
        const val MODE_BROWSE = 0
        /**
         * Used when the intent carries no arguments. In resolveNavigation it forces the peek
         * height to 0.
         */
        const val MODE_SELECT = 1
        const val MODE_EDIT = 2
        const val MODE_CLEAR = 3

        /**
         * Extra key for the result snapshot, read by EditSelectedOccasionActivity with the same
         * constant.
         */
        val stateExtraKey = "javaClass.EXTRA_STORE_OCCASION_STATE"
    }
    /**
     * Throws if read before onCreate assigns it, which happens before any observer that reads it
     * is registered.
     */
    private var mode by Delegates.notNull<Int>()

    private lateinit var storeOccasionViewModel: StoreOccasionViewModel

    /**
     * Arguments handed to the start destination of occasion_nav_host.
     */
    private var startArgs: Bundle? = null

    // Its own JVM name: the base's args property already has a setter setArgs(Bundle).
    @JvmName("setStartArgs")
    private fun setArgs(args: Bundle) {
        startArgs = args
    }

    /**
     * Holds only occasionTitle, and is passed as the start destination arguments of the nav host
     * built in onCreate.
     */
    private fun startDestinationArgs(): Bundle? = startArgs

    /**
     * Returns a nav graph id, which onCreate passes as the graph to NavHostFragment.create.
     */
    override fun getLayoutResId(): Int =
        AppResources.NavGraphIds.occasion_selection_graph

    /**
     * alternateModeValue is supplied only in MODE_EDIT; every other mode returns null.
     */
    override fun getOverrideMode(): Int? =
        if (mode == MODE_EDIT) alternateModeValue else null

    override fun createFragment(): StoreMapFragment = StoreMapFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // args is null when the intent has no arguments (the navigator's own extras aside, as the toolbar's location
        // icon opens it). Every use below falls back to null, false or MODE_SELECT.
        val args = intent.extras?.takeIf { it.containsKey("occasionName") }?.let { SelectStoreOccasionActivityArgs.fromBundle(it)}
        // Must run before the fragment transaction, because the nav host is created with
        // startDestinationArgs(); occasionTitle is null when args is null.
        setArgs(
            Bundle().apply {
                putString("occasionTitle", args?.occasionTitle)
            }
        )
        // Both fragments are added only on first creation, so recreation does not stack
        // duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                add(AppResources.ViewIds.store_map_container, createFragment())
                add(
                    AppResources.ViewIds.occasion_nav_host, NavHostFragment.create(
                        getLayoutResId(),
                        startDestinationArgs()
                    )
                )
                commit()
            }
        }

        storeOccasionViewModel = ViewModelProvider(this).get(StoreOccasionViewModel::class.java)
        storeOccasionViewModel.setDeliveryRequested(args?.fromOccasionDeepLink?:false)

        mode = args?.mode ?: MODE_SELECT
        // A fresh start takes the store and occasion from the intent, while recreation takes them
        // from the saved bundle. Time slot, delivery destination and carryout type start as null
        // either way, and fastFoodRequested is true only in edit mode.
        storeOccasionViewModel.initialize(
            if (savedInstanceState == null) {
                StoreOccasionState(
                    storeResults = null,
                    storeIdentifier = args?.storeIdentifier,
                    selectedOccasion = Occasion.fromString(args?.occasionName),
                    selectedTimeSlot = null,
                    deliveryDestination = null,
                    selectedCarryoutType = null
                )
            } else {
                StoreOccasionState(
                    storeResults = null,
                    storeIdentifier = savedInstanceState.getParcelable(STORE_IDENTIFIER_KEY),
                    selectedOccasion = Occasion.fromString(savedInstanceState.getString(OCCASION_NAME_KEY)),
                    selectedTimeSlot = null,
                    deliveryDestination = null,
                    selectedCarryoutType = null
                )
            },
            fastFoodRequested = mode == MODE_EDIT
        )
        // State changes and events both route to resolveNavigation, so either can trigger
        // navigation once an occasion is selected.
        storeOccasionViewModel.apply {
            state.observe(this@SelectStoreOccasionActivity) {
                onStoreStateChanged()
            }
            getEvents().observe(this@SelectStoreOccasionActivity){
                onOccasionResultChanged()
            }
            target.observe(this@SelectStoreOccasionActivity) {
                updateVisibility(it)
            }
        }

        binding.actionButtons.rightButton.setOnClickListener { onPrimaryButtonClick(it) }
        binding.actionButtons.leftButton.setOnClickListener { onSecondaryButtonClick(it) }
    }

    private fun onStoreStateChanged() {
        resolveNavigation()
    }

    private fun onOccasionResultChanged() {
        resolveNavigation()
    }

    private fun resolveNavigation(){
        val storeOccasionViewModelValue = storeOccasionViewModel.state.value
        val selectedOccasion = storeOccasionViewModelValue?.selectedOccasion

        // Peek is 0 in select mode or for Delivery, and 1 for Carryout otherwise; with no occasion
        // outside select mode it keeps its current value. Example: edit mode with Carryout gives
        // 1, and browse mode with nothing selected leaves it unchanged.
        val peek = if(mode == MODE_SELECT || selectedOccasion?.equals(Occasion.Delivery) == true){
            0
        }else if (selectedOccasion?.equals(Occasion.Carryout) == true){
            1
        }else {
            bottomSheetPeekHeight
        }
        bottomSheetPeekHeight = peek

        // In edit mode a non-null event returns the current state as a snapshot with RESULT_OK and
        // ends the activity, which is what EditSelectedOccasionActivity applies.
        if(mode == MODE_EDIT && selectedOccasion != null){
            if(storeOccasionViewModel.getEvents().value?.take() != null) {
                val results = Intent()
                val snapshot = storeOccasionViewModel.state.value?.toOccasionStateSnapshot()
                results.putExtra(stateExtraKey, snapshot)
                setResult(RESULT_OK, results)
                finish()
            }
        }else{
            // Reached outside edit mode, or in edit mode with no occasion, in which case also does
            // nothing.
            selectedOccasion?.also {
                if(storeOccasionViewModel.getEvents().value?.take() != null) {
                    val navHost =
                        Navigation.findNavController(this, AppResources.ViewIds.occasion_nav_host)
                    val navController = navHost
                    when (it) {
                        Occasion.Carryout -> {
                            // The intent arguments are parsed again so the carryout screen gets
                            // occasionTitle; it is null when the intent has no occasionName.
                            val pickupArgsParams = intent.extras?.takeIf { it.containsKey("occasionName") }?.let{ SelectStoreOccasionActivityArgs.fromBundle(it)}

                            navController.navigate(
                                AppResources.ViewIds.carryout_store_details, CarryoutStoreDetailsFragmentArgs(0, selectedOccasion = pickupArgsParams?.occasionTitle).toBundle()
                            )
                        }
                        Occasion.Delivery -> {
                            navController.navigate(
                                AppResources.ViewIds.delivery_details
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the right button is toggled; it is shown for gestureState 2 and made invisible for
     * every other value.
     */
    private fun updateVisibility(it: GestureLocationState) {
        binding.actionButtons.rightButton.visibility =
            if (it.gestureState == 2) View.VISIBLE else View.INVISIBLE
    }

    private fun onPrimaryButtonClick(view: View) {
        markSelectionComplete()
    }

    private fun onSecondaryButtonClick(view: View) {
        markSelectionComplete()
    }

    /**
     * Writes gestureState 3 into the current target and hands it back through setTarget; nothing
     * happens when the target is null.
     */
    private fun markSelectionComplete() {
        storeOccasionViewModel.target.value?.run {
            gestureState = 3
            storeOccasionViewModel.setTarget(this)
        }
    }

    /**
     * Saves only the store identifier and occasion name, the two fields that onCreate's recreation
     * branch restores; either may be null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val state = storeOccasionViewModel.state.value
        outState.putParcelable(STORE_IDENTIFIER_KEY, state?.storeIdentifier)
        outState.putString(OCCASION_NAME_KEY, state?.selectedOccasion?.name)
    }

}
