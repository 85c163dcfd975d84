/*
 * Shows a store's address, a phone or default message and its hour lists, taken from a view model
 * shared at activity scope, with a progress bar until the details load. onCreate obtains the view
 * model, and onCreateView inflates the layout under a light theme. onViewCreated subscribes to
 * both the store details and the store state. Either update re-renders through showStoreDetails,
 * which reads the current details value rather than the emitted one. On success it fills the
 * address, wires the tap handlers and binds the hours.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.databinding.ProgressStatusBinding
import com.welnefen.commerce.extensions.copyText
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.util.ExternalIntentHelper
import viewmodel.StoreOccasionViewModel
import app.state3.StoreOccasionState
import app.order.timeslots.StoreAddress
import app.order.timeslots.StoreDetailsModel

open class CarWashStoreDetailsFragment : BaseNavFragment() {
    private lateinit var carWashStoreDetailsBinding: ProgressStatusBinding
    protected lateinit var storeOccasionViewModel: StoreOccasionViewModel
    private lateinit var lightThemeInflater: LayoutInflater

    companion object {
        const val TAG = "TAG"
    }
    override fun getTitle(): String = getString(R.string.storeDetailsTitle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment gets the same instance as other fragments of
        // that activity. onCreate runs before onViewCreated, which observes it.
        storeOccasionViewModel = ViewModelProvider(requireActivity())[StoreOccasionViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Wrapping the context in R.style.lightTheme makes this layout inflate with that theme,
        // whatever theme the host uses.
        lightThemeInflater = LayoutInflater.from(ContextThemeWrapper(inflater.context, R.style.lightTheme))
        carWashStoreDetailsBinding = DataBindingUtil.inflate(
            lightThemeInflater, R.layout.fragment_car_wash_store_details, container, false
        )
        return carWashStoreDetailsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(carWashStoreDetailsBinding) {
            progressBar.visibility = View.VISIBLE
        }
        storeOccasionViewModel.storeDetails.observe(viewLifecycleOwner) { storeDetails ->
            observeStoreDetails(storeDetails)
        }
        storeOccasionViewModel.state.observe(viewLifecycleOwner) { storeEvent ->
            observeStoreEvents(storeEvent)
        }
    }

    private fun observeStoreDetails(result: LoadResult<StoreDetailsModel>) {
        this.showStoreDetails()
    }

    /**
     * The emitted state is ignored, so any state change only redraws from the current store
     * details.
     */
    private fun observeStoreEvents(event: StoreOccasionState) {
        this.showStoreDetails()
    }

    protected open fun showStoreDetails() {
        with(carWashStoreDetailsBinding) {
            val result = storeOccasionViewModel.storeDetails.value
            val isError = result is ErrorResult
            // A null value or any other LoadResult subtype counts as neither case, which leaves
            // the progress bar visible and the fields untouched.
            val isSuccess = !isError && result is SuccessfulResult
            progressBar.visibility = if (isSuccess || isError) View.GONE else View.VISIBLE
            if (isSuccess) {
                val data = result.data
                val address = data.address
                with(stateView) {
                    storeAddressLine1.setTextOrHide(address.line1)
                    storeAddressLine2.setTextOrHide(address.line2)
                    storeAddressLine3.setTextOrHide(address.cityStateZip)
                }
                // Shows the phone number when present and otherwise the default store message
                // string.
                messageText.text = address.phone ?: getString(R.string.defaultStoreMessage)
                // Runs on every successful redraw, so each call replaces the earlier handlers with
                // ones bound to the latest address.
                setupClickListeners(address)
                bindStoreHours(data)
            }
        }
    }

    private fun setupClickListeners(store: StoreAddress) {
        with(carWashStoreDetailsBinding) {
            // messageText dials store.phone; eleventhText copies store.formattedAddress. Either tap does
            // nothing when its value is null.
            messageText.setOnClickListener { copyStoreText(store, it) }
            stateView.captionText.setOnClickListener { dialStorePhone ( store, this@CarWashStoreDetailsFragment, it) }
        }
    }

    private fun copyStoreText(store: StoreAddress, view: View) {
        store.phone?.let { phone ->
            ExternalIntentHelper.dialPhone(phone)
        }
    }

    /**
     * Copies through the application context of the fragment's activity. requireActivity throws if
     * the fragment is no longer attached when the tap arrives.
     */
    private fun dialStorePhone(store: StoreAddress, storeDetailsFragment: CarWashStoreDetailsFragment, view: View) {
        store.formattedAddress?.let { address ->
            storeDetailsFragment.requireActivity().applicationContext.copyText(address)
        }
    }

    /**
     * Only store and car-wash hours are shown, and the weekend, carryout, curbside and delivery
     * rows are hidden on every bind. Each list is joined one entry per line, so ["Mon 8-5", "Tue
     * 8-5"] becomes two lines. An empty store list hides only its header, while an empty car-wash
     * list hides both tenthText and eleventhText.
     */
    private fun bindStoreHours(data: StoreDetailsModel) {
        with(carWashStoreDetailsBinding.contentView) {
            storeHoursWeekendsText.visibility = View.GONE
            storeHours.text = data.storeHours.joinToString("\n")
            storeHoursText.visibility = if (data.storeHours.isEmpty()) View.GONE else View.VISIBLE
            eleventhText.text = data.carwashHours.joinToString("\n")
            tenthText.visibility = if (data.carwashHours.isEmpty()) View.GONE else View.VISIBLE
            eleventhText.visibility = if (data.carwashHours.isEmpty()) View.GONE else View.VISIBLE
            carryoutHoursText.visibility = View.GONE
            carryoutHoursWeekText.visibility = View.GONE
            curbsideHoursText.visibility = View.GONE
            curbsideHoursWeekText.visibility = View.GONE
            deliveryHoursText.visibility = View.GONE
            deliveryHours.visibility = View.GONE
        }
    }

}
