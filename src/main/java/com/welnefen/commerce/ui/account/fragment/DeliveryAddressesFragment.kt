/*
 * Lists the user's delivery addresses from an activity-scoped DeliveryAddressViewModel and starts
 * AddAddressActivity for adding or editing. The adapter reports taps through onAddressOptionClick,
 * which writes the chosen option and the selected address into the shared view model state before
 * launching. onViewCreated observes the address list to switch between the list and an empty
 * message, and observes operation events to show a confirmation banner.
 */
package com.welnefen.commerce.ui.account.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseProfileFragment
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.activity.AddAddressActivityArgs
import com.welnefen.commerce.ui.account.AddAddressActivity
import com.welnefen.commerce.ui.converter.account.DeliveryAddressConverter
import com.welnefen.commerce.ui.account.model.AddressOperationEvent
import com.welnefen.commerce.ui.model.account.DeliveryAddressModel
import com.welnefen.commerce.ui.account.viewmodel.DeliveryAddressViewModel
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.order.occasion.delivery.adapter.DeliveryAddressAdapter

/**
 * Fragment used to list all addresses
 */
class DeliveryAddressesFragment : BaseProfileFragment(), DeliveryAddressAdapter.DeliveryAddressAdapterListener {
  /**
   * Only ADD, EDIT and REMOVE produce a banner message. In onAddressOptionClick, only EDIT and
   * START_ORDER change any state.
   */
  enum class AddressOption {
    ADD, EDIT, START_ORDER, NONE, REMOVE
  }

  private lateinit var addressesViewModel: DeliveryAddressViewModel

  override fun getTitle(): CharSequence? = null

  override fun onAddressOptionClick(
    deliveryAddressModel: DeliveryAddressModel,
    addressOption: AddressOption
  ) {
    // NONE maps to a null message in the event observer. Overwriting the last event this way keeps
    // a later re-observation from replaying an old confirmation.
    addressesViewModel.state.operationEvent.value = AddressOperationEvent(AddressOption.NONE)
    when (addressOption) {
      AddressOption.EDIT -> {
        addressesViewModel.state.addressOption.value = AddressOption.EDIT
        addressesViewModel.state.selectedAddress.value = deliveryAddressModel
        val intent = Intent(activity, AddAddressActivity::class.java)
        // Builder(true) sets editMode, which makes AddAddressActivity load the edit navigation
        // graph.
        intent.putExtras(AddAddressActivityArgs.Builder(true).build().toBundle())
        startActivity(intent)
      }

      AddressOption.START_ORDER -> addressesViewModel.state.addressOption.value =
        AddressOption.START_ORDER

      else -> {}
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to the activity, so the same instance survives this fragment's view being destroyed
    // and recreated.
    addressesViewModel = ViewModelProvider(requireActivity()).get(DeliveryAddressViewModel::class.java)
    // Without this call onCreateOptionsMenu is not invoked, and the add button would never be set
    // up.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.account_menu, menu)
    setupAddButton(menu)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    return lightThemeInflater.inflate(R.layout.fragment_delivery_addresses, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The banner and the empty message start hidden until an observer decides to show them.
    requireView().findViewById<TextView>(R.id.delivery_address_snack_bar)?.isGone = true
    requireView().findViewById<TextView>(R.id.no_addresses_found)?.isGone = true
    val context = view.context
    val deliveryAddressAdapter = DeliveryAddressAdapter(context)
    deliveryAddressAdapter.setListener(this@DeliveryAddressesFragment)
    // The emitted value is ignored; each emission only resets messageText.
    AccountRepository.getInstance().result.observe(this.viewLifecycleOwner) {
      messageText = getString(R.string.delivery_addresses)
    }
    // Only SuccessState is handled here. Other states of the same LiveData go to
    // FullScreenLoadStateViewHelper, attached below.
    addressesViewModel.state.addressList.observe(viewLifecycleOwner) { result ->
      if (result is SuccessState) {
        // An empty converted list hides the RecyclerView and shows the empty message. Nothing is
        // submitted in that case, so the adapter keeps its previous items.
        val addressList = DeliveryAddressConverter.convertDeliveryAddresses(result.data)
        if (addressList.isNotEmpty()) {
          requireView().findViewById<RecyclerView>(R.id.delivery_address_list)?.isVisible = true
          requireView().findViewById<TextView>(R.id.no_addresses_found)?.isGone = true
          deliveryAddressAdapter.submitList(addressList)
        } else {
          requireView().findViewById<RecyclerView>(R.id.delivery_address_list)?.isGone = true
          requireView().findViewById<TextView>(R.id.no_addresses_found)?.isVisible = true
        }
      }
    }

    addressesViewModel.state.operationEvent.observe(viewLifecycleOwner) { event ->
      if (event != null) {
        val profileSnackBar =
          view.findViewById<TextView>(R.id.delivery_address_snack_bar)
        showProfileNotification(
          profileSnackBar,
          when (event.option) {
            AddressOption.ADD -> getString(R.string.address_added)
            AddressOption.EDIT -> getString(R.string.address_update)
            AddressOption.REMOVE -> getString(R.string.address_removed)
            else -> null
          }
        )
      }
    }

    requireView().findViewById<RecyclerView>(R.id.delivery_address_list)?.apply {
      layoutManager = LinearLayoutManager(requireActivity())
      adapter = deliveryAddressAdapter
      addItemDecoration(deliveryAddressAdapter.itemDecoration())
    }
    FullScreenLoadStateViewHelper.attach(
      addressesViewModel.state.addressList,
      viewLifecycleOwner,
      view.findViewById<ScrollView>(R.id.full_screen_loading_helper_root),
      findNavController()
    )

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun setupAddButton(menu: Menu) {
    val item = menu.findItem(R.id.add_delivery_addresses)
    // The listener goes on the item's action view because clicks on a custom action view do not
    // reach onOptionsItemSelected by themselves, so it is called manually. If the item has no
    // action view, nothing is attached here.
    item.actionView?.setOnClickListener {
      onOptionsItemSelected(item)
      addressesViewModel.state.addressOption.value = AddressOption.ADD
      val intent = Intent(activity, AddAddressActivity::class.java)
      // Builder(false) leaves editMode off, so AddAddressActivity loads the add graph.
      intent.putExtras(AddAddressActivityArgs.Builder(false).build().toBundle())
      startActivity(intent)
    }

  }
}
