/*
 * Shows a carryout/delivery tab bar and, under it, a child fragment picked from the order state
 * for the active tab. The activity-scoped StoreOccasionViewModel holds that state and feeds the
 * fragment-scoped FulfillmentTypeViewModel. Taps go through tabSelectionListener into
 * selectFulfillment, while the index observed from getFulfillmentType drives showTabFragment,
 * which swaps the child fragment. onCreate must set both view models, and onCreateView the
 * binding, before onViewCreated subscribes to them. The tab bar is hidden while the state holds a
 * store identifier.
 */
package com.welnefen.commerce.ui.order.occasion.occasionselection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.FunctionViewModelFactory
import com.welnefen.commerce.databinding.FrameContainerBinding5
import com.welnefen.commerce.ui.order.occasion.LocationSelectionState
import com.welnefen.commerce.ui.order.occasion.delivery.fragment.DeliveryAddressSearchFragment
import com.welnefen.commerce.ui.order.occasion.delivery.fragment.DeliveryStoreDetailsFragment
import com.welnefen.commerce.ui.order.occasion.pickup.fragment.CarryoutStoreDetailsFragment
import com.welnefen.commerce.ui.order.occasion.pickup.fragment.CarryoutStoreSearchFragment
import com.welnefen.commerce.ui.util.view.TabBarManager
import store.finder.Occasion
import viewmodel.FulfillmentTypeViewModel
import viewmodel.StoreOccasionViewModel

class StoreOccasionTabsFragment : BaseNavFragment() {

  /**
   * Tab constants are positions in the label list built in onViewCreated, so carryout must stay
   * first and delivery second.
   */
  companion object FACTORY {
    const val TAB_CARRYOUT = 0
    const val TAB_DELIVERY = 1

    fun create(): StoreOccasionTabsFragment = StoreOccasionTabsFragment()
  }

  private lateinit var tabsViewModel: FulfillmentTypeViewModel
  private lateinit var storeOccasionViewModel: StoreOccasionViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // receives activities viewModel
    storeOccasionViewModel = ViewModelProvider(requireActivity())[StoreOccasionViewModel::class.java]

    // generates tabsviewmodel
    val factory = FunctionViewModelFactory {
      // ViewModelProvider calls this factory only when the fragment has no
      // FulfillmentTypeViewModel yet, so a recreated view reuses the one already wired to the
      // activity's state.
      FulfillmentTypeViewModel(
        stateLd = storeOccasionViewModel.state,
      )
    }
    tabsViewModel = ViewModelProvider(this, factory)[FulfillmentTypeViewModel::class.java]

  }


  // create binding
  private lateinit var fragmentStoreOccasionTabsBinding: FrameContainerBinding5
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    fragmentStoreOccasionTabsBinding = DataBindingUtil.inflate(
      inflater,
      AppResources.LayoutIds.FRAME_CONTAINER,
      container,
      false
    )

    return fragmentStoreOccasionTabsBinding.root
  }

  private var chalkTabBarController: TabBarManager? = null
/**
 * Null when there are no arguments or no title was passed; only the carryout details screen
 * receives it.
 */
private var occasionTitle: String? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Получаем аргументы навигации и извлекаем заголовок
    val args = arguments?.let { StoreOccasionTabsFragmentArgs.fromBundle(it) }

     occasionTitle = args?.occasionTitle

    val tabTitles = listOf(
      appResources.getString(AppResources.StringRes.carryoutTab),
      appResources.getString(AppResources.StringRes.deliveryTab)
    )

    // set reference
    chalkTabBarController = TabBarManager(
      tabBarRoot = fragmentStoreOccasionTabsBinding.contentBinding.optionGroup,
      tabLabels = tabTitles,
      onTabSelectedListener = tabSelectionListener,
    ).apply {
      updateTabs()
    }

    // -------- Подписки --------

    // активная вкладка
    tabsViewModel.getFulfillmentType().observe(viewLifecycleOwner) { index ->
      index?.run {
        // A null index is ignored, so no child fragment is shown until the view model supplies
        // one.
        showTabFragment(this)
      }
    }

    // состояние стора (store picked -> скрыть табы)
    storeOccasionViewModel.state.observe(viewLifecycleOwner) { _ ->
      fragmentStoreOccasionTabsBinding.contentBinding.optionGroup.isVisible =
        storeOccasionViewModel.state.value?.storeIdentifier == null
    }
  }


  // screen title
  override var pageName: String = "OccasionLandingPage"  // default value
  protected override fun getTitle(): CharSequence? = null

  /**
   * Chalk listener to when a tab is chosen
   */
  private val tabSelectionListener = object : TabBarManager.OnTabSelectedListener { override fun onTabSelected(value: Int) {
    // An index other than 0 or 1 maps to null, which still reaches selectFulfillment but logs no
    // analytics event.
    val selectedOccasion = when (value) {
      TAB_CARRYOUT -> Occasion.Carryout
      TAB_DELIVERY -> Occasion.Delivery
      else -> null
    }

    // set the occasing for logic
    storeOccasionViewModel.selectFulfillment(selectedOccasion)

    // analytics tracking
    selectedOccasion?.apply {
      trackTabSelected(this)
    }
  } }

  /**
   * Shows the new tab if it's valid. Initiates tab transition in fragment.
   */
  private fun showTabFragment(index: Int) {
    // change tab selection
    chalkTabBarController?.selectTab(index)

    // Check if the currently selected tab is the same as the new tab index
    val currentTabIndex = tabsViewModel.getSelectedType().value
    // Null means nothing to show: the index equals the recorded one or is neither tab. Example:
    // delivery with a store but no destination sets NoLocation and opens address search with 1.
    val startingTransaction: BaseNavFragment? = when {
      // if index is the same move on
      currentTabIndex == index -> null

      // tab transitions
      index == TAB_CARRYOUT -> {
        // Carryout always resets the order type to DefaultLocation, then opens details if a store
        // is picked and search otherwise, passing the flag as 1 or 0.
        val storeSelected = (storeOccasionViewModel.state.value?.storeIdentifier != null)

        storeOccasionViewModel.setOrderType(LocationSelectionState.DefaultLocation)

        when (storeSelected) {
          true -> {
            CarryoutStoreDetailsFragment.newInstance(storeSelected.toInt(), occasionTitle)
          }

          else -> {
            CarryoutStoreSearchFragment.newInstance(storeSelected.toInt())
          }
        }
      }

      index == TAB_DELIVERY -> {
        // check destination address set

        val destinationAddressSet = (storeOccasionViewModel.state.value?.deliveryDestination != null)
        val storeSelected = (storeOccasionViewModel.state.value?.storeIdentifier != null)

        when {
          // Delivery details need both a picked store and a destination; any other case falls back
          // to address search.
          storeSelected && destinationAddressSet -> {
            DeliveryStoreDetailsFragment.newInstance()
          }

          else -> {
            storeOccasionViewModel.setOrderType(LocationSelectionState.NoLocation)
            DeliveryAddressSearchFragment.newInstance(storeSelected.toInt())
          }
        }
      }

      else -> {
        null
      }
    }

    startingTransaction?.run {
      // Without a context this returns before replacing and before recording the index, so the
      // next call with that index is not skipped.
      this@StoreOccasionTabsFragment.context ?: return

      // replace
      this@StoreOccasionTabsFragment.childFragmentManager.beginTransaction().apply {
        replace(
          AppResources.ViewIds.tabContent,
          this@run,
        )
      }.commit()

      // Recorded only after commit, so a later call with the same index is a no-op.
      tabsViewModel.getSelectedType().value = index
    }
  }

  /**
   * Maps true to 1 and false to 0 for the newInstance arguments.
   */
  private fun Boolean.toInt(): Int = when {
    this == true -> 1
    else -> 0
  }

  /**
   * Logs a Locations button click with the tab label as its text and the matching screen name as
   * its destination.
   */
  private fun trackTabSelected(
    occasion: Occasion
  ) {
    // determine strings for tracking
    val value = when (occasion) {
      Occasion.Carryout -> getString(AppResources.StringRes.carryoutTab)
      Occasion.Delivery -> getString(AppResources.StringRes.deliveryTab)
    }
    val screenName = when (occasion) {
      Occasion.Carryout -> getString(AppResources.StringRes.carryoutScreenName)
      Occasion.Delivery -> getString(AppResources.StringRes.deliveryScreenName)
    }

    // track button click
    AnalyticsTracker.logEvent(ButtonClickEvent(
      category = "Locations",
      buttonText = value,
      destinationPageTitle = screenName,
    ))
  }

}
