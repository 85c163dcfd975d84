/*
 * Runs a store and occasion picker in a sliding bottom sheet over a store map. onCreate builds a
 * StoreOccasionState from saved state or launch arguments, hands it to a StoreOccasionViewModel,
 * and observes both its state and its store-selection event. Both observers lead to
 * onStateUpdated. onSaveInstanceState writes the store identifier and occasion name back so a
 * recreated activity restores them. In edit-occasion mode a consumed selection returns a state
 * snapshot as the activity result; in other modes it moves the bottom sheet to carryout or
 * delivery store details.
 */
package com.welnefen.commerce.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.fragment.CarryoutStoreDetailsFragmentArgs
import com.welnefen.commerce.ui.order.occasion.stores.fragment.StoreMapFragment
import store.finder.Occasion
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import kotlin.properties.Delegates

class SelectStoreOccasionActivity : SlidingNavBottomSheetActivity() {

    private lateinit var storeOccasionViewModel: StoreOccasionViewModel
    /**
     * Assigned in onCreate before any read; Delegates.notNull throws if it is read before then.
     */
    private var mode: Int by Delegates.notNull()

    override val bottomSheetNavGraphId: Int = R.navigation.nav_store_occasion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = intent.extras?.let { SelectStoreOccasionActivityArgs.fromBundle(it) }
        // With no extras or no mode argument, the screen falls back to store-locator mode.
        mode = args?.mode ?: MODE_STORE_LOCATOR

        // A saved instance state takes precedence over the launch arguments
        val initialState =
            if (savedInstanceState == null) {
                StoreOccasionState(
                    null,
                    args?.storeIdentifier,
                    Occasion.parseFromName(args?.occasionName),
                    null,
                    null,
                    null
                )
            } else {
                StoreOccasionState(
                    null,
                    savedInstanceState.getParcelable<StoreIdentifier>(KEY_STORE_IDENTIFIER),
                    Occasion.parseFromName(savedInstanceState.getString(KEY_OCCASION_NAME)),
                    null,
                    null,
                    null
                )
            }

        // The second argument to init is true only in edit-occasion mode.
        storeOccasionViewModel = ViewModelProviders.of(this)
            .get(StoreOccasionViewModel::class.java)
            .apply { init(initialState, mode == MODE_EDIT_OCCASION) }

        // Both observers run the same handler, so the sliding mode is worked out again after
        // either the state or the selection event changes.
        storeOccasionViewModel.stateLd.observe(this, Observer<StoreOccasionState> { onStateUpdated() })
        storeOccasionViewModel.storeSelectionEventLd.observe(
            this,
            Observer<ConsumableData<Unit>> { onStateUpdated() })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // If the view model has no state yet, both keys are stored as null. On restore, onCreate
        // then passes a null name to Occasion.parseFromName.
        val currentStoreOccasionState = storeOccasionViewModel.stateLd.value
        outState.apply {
            putParcelable(KEY_STORE_IDENTIFIER, currentStoreOccasionState?.storeIdentifier)
            putString(
                KEY_OCCASION_NAME,
                currentStoreOccasionState?.selectedOccasion?.name
            )
        }
    }

    override fun instantiateBackgroundContentFragment() = StoreMapFragment.newInstance()

    /**
     * A null return means no override of the toolbar button.
     */
    override fun getToolbarButtonTypeOverride(): Int? = when (mode) {
        MODE_EDIT_OCCASION -> BUTTON_UP
        else -> null
    }

    private fun onStateUpdated() {
        val state = storeOccasionViewModel.stateLd.value
        val occasion = state?.selectedOccasion

        // Store-locator mode or Delivery gives 0, and Carryout in any other mode gives 1. With no
        // occasion, the current value is kept. For example, header mode with Carryout gives 1.
        bottomSheetSlidingMode =
            when {
                mode == MODE_STORE_LOCATOR || occasion == Occasion.Delivery -> 0
                occasion == Occasion.Carryout -> 1
                else -> bottomSheetSlidingMode
            }

        if (mode == MODE_EDIT_OCCASION && occasion != null) {
            val storeSelectionEvent = storeOccasionViewModel.storeSelectionEventLd.value
            // Acts only when tryConsume yields a non-null value, so a state update that arrives
            // without a selection event does nothing here.
            if (storeSelectionEvent?.tryConsume() != null) {
                val result = Intent().apply {
                    // Reads the view model's current state again instead of using the local state
                    // value.
                    putExtra(EXTRA_STORE_OCCASION_STATE, storeOccasionViewModel.stateLd.value?.toSnapshot())
                }
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        } else if (occasion != null) {
            val storeSelectionEvent = storeOccasionViewModel.storeSelectionEventLd.value
            if (storeSelectionEvent?.tryConsume() != null) {
                val navController = Navigation.findNavController(this, R.id.bottomSheetContentContainer)
                when (occasion) {
                    Occasion.Carryout -> {
                        // The carryout destination gets a bundle built with 0 as the builder's
                        // argument, while delivery navigates without arguments.
                        val args = CarryoutStoreDetailsFragmentArgs.Builder(0).build().toBundle()
                        navController.navigate(R.id.nav_store_details_carryout, args)
                    }
                    Occasion.Delivery -> {
                        navController.navigate(R.id.nav_store_details_delivery)
                    }
                }
            }
        }
    }

    companion object {
        const val PAGE_TYPE = "page_type"
        const val PAGE_TYPE_OCCASION_THEN_STORE = 0
        const val PAGE_TYPE_STORE_THEN_OCCASION = 1
        const val PAGE_TYPE_CHANGE_FAVORITE_STORE = 2
        const val PAGE_TYPE_FAVORITE_STORE = 3


        const val MODE_OCCASION_HEADER = 0
        const val MODE_STORE_LOCATOR = 1
        const val MODE_EDIT_OCCASION = 2


        private const val KEY_STORE_IDENTIFIER = "storeIdentifier"

        private const val KEY_OCCASION_NAME = "occasionName"

        val EXTRA_STORE_OCCASION_STATE = "javaClass" + ".EXTRA_STORE_OCCASION_STATE"
    }
}
