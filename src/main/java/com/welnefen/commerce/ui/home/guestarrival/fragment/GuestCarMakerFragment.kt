/*
 * Collects a guest's vehicle colour, vehicle type and a typed name, then sends an arrival
 * notification for an order and reacts to the answer. The two adapters report taps through the
 * listener properties, which write fresh models into the activity-scoped view model's LiveData.
 * Observers on that LiveData call updateContinueButton, so the action button is enabled only once
 * both a colour and a type are chosen. submitArrival builds the request from those values and the
 * nav args and shows the loading overlay. Results on arrivalResult either navigate on, show an
 * error dialog or leave the screen. Every exit path resets GuestArrivalRepository before finishing
 * the activity.
 */
package com.welnefen.commerce.ui.home.guestarrival.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.SearchFormBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.welnefen.commerce.remote.json.guestarrival.request.GuestArrivalNotificationModel
import com.welnefen.commerce.repo.account.GuestArrivalRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.home.futureorder.repository.FutureOrderRepository
import com.welnefen.commerce.ui.home.guestarrival.adapter.VehicleColorAdapter
import com.welnefen.commerce.ui.home.guestarrival.adapter.VehicleTypeAdapter
import app.vehicle.model.ColorSelectedModel
import app.vehicle.model.VehicleColorModel
import app.vehicle.model.VehicleSelectedModel
import app.vehicle.model.VehicleTypeModel
import payment.NotifyStoreResult
import guestarrival.GuestArrivalViewModel

class GuestCarMakerFragment : BaseNavFragment() {
    /**
     * Supplies orderCode and customerName, which are read only in submitArrival.
     */
    private val navArgs: GuestThankYouFragmentArgs by navArgs()

    private var viewModel: GuestArrivalViewModel? = null
    private lateinit var binding:SearchFormBinding
    private lateinit var vehicleTypeAdapter: VehicleTypeAdapter
    private lateinit var vehicleColorAdapter: VehicleColorAdapter

    /**
     * Each entry pairs a normal drawable, a colour name and a selected drawable; onViewCreated
     * hands the list to the colour adapter.
     */
    private var colorOptions: List<VehicleColorModel> = listOf(
        VehicleColorModel(AppResources.DrawableRes.ic_vehicle_color_white, "white", AppResources.DrawableRes.ic_vehicle_color_white_selected),
        VehicleColorModel(AppResources.DrawableRes.ic_vehicle_color_black, "black", AppResources.DrawableRes.ic_vehicle_color_black_selected),
        VehicleColorModel(AppResources.DrawableRes.ic_vehicle_color_gray, "gray", AppResources.DrawableRes.ic_vehicle_color_gray_selected),
        VehicleColorModel(AppResources.DrawableRes.ic_vehicle_color_blue, "blue", AppResources.DrawableRes.ic_vehicle_color_blue_selected),
        VehicleColorModel(AppResources.DrawableRes.ic_vehicle_color_red, "red", AppResources.DrawableRes.ic_vehicle_color_red_selected),
        VehicleColorModel(AppResources.DrawableRes.ic_vehicle_color_tan, "tan", AppResources.DrawableRes.ic_vehicle_color_tan_selected),
        VehicleColorModel(AppResources.DrawableRes.ic_vehicle_color_green, "green", AppResources.DrawableRes.ic_vehicle_color_green_selected),
        VehicleColorModel(AppResources.DrawableRes.ic_vehicle_color_yellow, "yellow", AppResources.DrawableRes.ic_vehicle_color_yellow_selected),
        VehicleColorModel(AppResources.DrawableRes.ic_vehicle_color_orange, "orange", AppResources.DrawableRes.ic_vehicle_color_orange_selected),
        VehicleColorModel(AppResources.DrawableRes.ic_vehicle_color_other, "other", AppResources.DrawableRes.ic_vehicle_color_other_selected)
    )

    /**
     * Same shape as colorOptions, for the six vehicle types handed to the type adapter.
     */
    private var vehicleTypeOptions: List<VehicleTypeModel> = listOf(
        VehicleTypeModel(AppResources.DrawableRes.ic_vehicle_type_suv, "suv", AppResources.DrawableRes.ic_vehicle_type_suv_selected),
        VehicleTypeModel(AppResources.DrawableRes.ic_vehicle_type_van, "van", AppResources.DrawableRes.ic_vehicle_type_van_selected),
        VehicleTypeModel(AppResources.DrawableRes.ic_vehicle_type_truck, "truck", AppResources.DrawableRes.ic_vehicle_type_truck_selected),
        VehicleTypeModel(AppResources.DrawableRes.ic_vehicle_type_sedan, "sedan", AppResources.DrawableRes.ic_vehicle_type_sedan_selected),
        VehicleTypeModel(AppResources.DrawableRes.ic_vehicle_type_wagon, "wagon", AppResources.DrawableRes.ic_vehicle_type_wagon_selected),
        VehicleTypeModel(AppResources.DrawableRes.ic_vehicle_type_motorcycle, "motorcycle", AppResources.DrawableRes.ic_vehicle_type_motorcycle_selected)
    )

    /**
     * Lazy because getString needs an attached context; the first access happens in onViewCreated.
     */
    private val leavePromptNavigation: LeavePagePrompt by lazy { createLeavePromptConfig() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the selections and arrival result are shared with other
        // fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(GuestArrivalViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =  DataBindingUtil.inflate(
            inflater, AppResources.LayoutIds.fragment_guest_car_maker, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay starts hidden; submitArrival shows it and handleArrivalResult hides it
        // again.
        binding.includedEmpty.frameContainer.visibility= View.GONE
        // Hands the leave-page prompt to the base class.
        navItem = leavePromptNavigation
        vehicleColorAdapter = VehicleColorAdapter(view.context).apply {
            onColorSelected = colorSelectedListener
        }
        vehicleTypeAdapter = VehicleTypeAdapter(view.context).apply {
            onTypeSelected = vehicleSelectedListener
        }
        binding.includedToolbar.button.setOnClickListener { view ->
            showCancelDialog(view)
        }
        // LiveData replays its current value to a new observer, so the button state is restored
        // when the view is recreated.
        viewModel?.colorSelected?.observe(viewLifecycleOwner) { state ->
            onColorStateChanged(state)
        }
        viewModel?.vehicleSelected?.observe(viewLifecycleOwner) { state ->
            onVehicleStateChanged(state)
        }
        // This list shows the colours, laid out horizontally.
        with(binding.resultsRecyclerView) {
            setLayoutManager(LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false))
            adapter = vehicleColorAdapter
        }
        with(binding.suggestionsRecyclerView) {
            setLayoutManager(LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false))
            adapter = vehicleTypeAdapter
        }
        vehicleColorAdapter.setColors(colorOptions)
        vehicleTypeAdapter.setTypes(vehicleTypeOptions)
        binding.actionButton.setOnClickListener { view ->
            submitArrival(view)
        }
        viewModel?.arrivalResult?.observe(viewLifecycleOwner) { result ->
            handleArrivalResult(result)
        }

        // Binds the full-screen load-state view to the same arrivalResult stream that
        // handleArrivalResult observes.
        viewModel?.arrivalResult?.let {
            FullScreenLoadStateViewHelper.LoadStateBinder.attach(it, viewLifecycleOwner, view)
        }
    }
    override fun getTitle(): CharSequence? {
        return null
    }

    /**
     * take() reads the one-shot value. Action 2 resets the repository and closes the activity, and
     * action 1 only dismisses the prompt found under LEAVE_PROMPT_TAG. Any other value is ignored.
     */
    override fun onResponse(requestCode: Int, result: OneShot<Int>) {
        val action = result.take()
        if (action == 2) {
            GuestArrivalRepository.instance.reset()
            activity?.finish()
        } else if (action == 1) {
            val dialog  = childFragmentManager.findFragmentByTag(LEAVE_PROMPT_TAG) as? AlertDialogFragment
            dialog?.dismiss()
        }
    }

    /**
     * Reads only the first error, so the list must be non-empty; handleArrivalResult checks
     * isNotEmpty before calling this. Codes 18000 and 90090 get a specific title; any other code
     * leaves the title null. A null message becomes an empty string.
     */
    private fun showBusinessError(noteItems: List<HybrisErrorJson>) {
        var title: String? = null
        if(noteItems[0].errorCode == ERROR_CODE_18000){
            title = getString(AppResources.StringRes.business_error_title_18000)
        } else if(noteItems[0].errorCode == ERROR_CODE_90090){
            title = getString(AppResources.StringRes.business_error_title_90090)
        }
        val errorDialog = AlertDialogFragment.newInstance(
            message = noteItems[0].message?: "",
            title = title,
            positiveButtonText = getString(AppResources.StringRes.business_error_button))
        // Both a dismiss and the button reset the repository, but only the button also closes the
        // activity.
        errorDialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onDismiss() {
                GuestArrivalRepository.instance.reset()
            }

            override fun onPositiveClick() {
                GuestArrivalRepository.instance.reset()
                errorDialog.dismiss()
                activity?.finish()
            }

            override fun onNegativeClick() {}
        })
        errorDialog.show(childFragmentManager, BUSINESS_EXCEPTION_TAG)
    }

    private fun updateContinueButton() {
        // A missing LiveData value counts as false. For example, a colour chosen with no type
        // gives true && false, so the button stays disabled.
        val colorSelected = viewModel?.colorSelected?.value?.colorSelected ?: false
        val vehicleSelected = colorSelected && (viewModel?.vehicleSelected?.value?.vehicleSelected ?: false)
        binding.actionButton.isEnabled = vehicleSelected
    }

    /**
     * Only success and error states are handled here; any other state, including null, does
     * nothing.
     */
    private fun handleArrivalResult(result: LoadResult<NotifyStoreResult?>?) {
        when (result) {
            is SuccessState<NotifyStoreResult?> -> {
                binding.includedEmpty.frameContainer.visibility= View.GONE
                val arrivalResult = result.data
                // The future-order list is reloaded on every success, before the body is checked.
                FutureOrderRepository.instance.load()
                val items = arrivalResult?.errors
                // A non-empty status with a non-null, empty error list counts as success. An empty
                // status with errors shows the business error. Any other combination, such as null
                // data, only hides the overlay.
                if (arrivalResult != null && arrivalResult.status != "" && items != null && items.size == 0) {
                    GuestArrivalRepository.instance.reset()
                    findNavController().navigate(AppResources.ViewIds.action_guest_arrival_notified)
                } else if (arrivalResult != null && arrivalResult.status == ""
                    && arrivalResult.errors.isNotEmpty()
                ) {
                    showBusinessError(arrivalResult.errors)
                }
            }
            is ErrorResult<NotifyStoreResult?> -> {
                binding.includedEmpty.frameContainer.visibility= View.GONE
                // Network or load failures go to a generic error dialog built from result.error.
                val dialog = LoadErrorDialogFragment.newInstance(result.error)
                dialog.show(childFragmentManager, "ERROR_DIALOG")
            }
            else -> {}
        }
    }

    /**
     * The primary button and a dismiss only close the dialog. The secondary button resets the
     * repository and closes the activity. The dialog is shown under the tag "ERROR_DIALOG".
     */
    private fun showCancelDialog(view: View?) {
        val fragment = AlertDialogFragment.newInstance(
            getString(AppResources.StringRes.guest_arrival_leave_message),
            null,
            getString(AppResources.StringRes.guest_arrival_leave_primary),
            getString(AppResources.StringRes.guest_arrival_leave_secondary),
            true
        )
        fragment.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onDismiss() {
                fragment.dismiss()
            }

            override fun onPositiveClick() {
                fragment.dismiss()
            }

            override fun onNegativeClick() {
                GuestArrivalRepository.instance.reset()
                activity?.finish()
            }
        })
        fragment.show(childFragmentManager, "ERROR_DIALOG")
    }

    /**
     * Initialized when the fragment is constructed, so it exists before onViewCreated assigns it
     * to the adapter.
     */
    private val colorSelectedListener: (ColorSelectedModel) -> Unit = { colorSelectedModel ->
        applyColorSelection(colorSelectedModel)
    }

    private val vehicleSelectedListener: (VehicleSelectedModel) -> Unit = { selection ->
        applyVehicleSelection(selection)
    }

    /**
     * The new state is not used; only the combined check in updateContinueButton matters.
     */
    private fun onColorStateChanged(colorSelectedModel: ColorSelectedModel) {
        updateContinueButton()
    }

    private fun onVehicleStateChanged(vehicleSelectedModel: VehicleSelectedModel) {
        updateContinueButton()
    }

    /**
     * The name comes straight from the search field. Missing selections fall back to empty
     * strings, though the button is enabled only when both are set. A null customerName is also
     * sent as an empty string.
     */
    private fun submitArrival(view: View?) {
        val textName = binding.searchEdit.text.toString()
        val textColor = viewModel?.colorSelected?.value?.colorType ?: ""
        val textVehicle = viewModel?.vehicleSelected?.value?.vehicleType ?: ""
        val model = GuestArrivalNotificationModel(textColor, textVehicle,
            textName, navArgs.customerName ?: "")
        GuestArrivalRepository.instance.notifyStore(navArgs.orderCode, model)
        // The overlay stays visible until handleArrivalResult receives a success or error state.
        binding.includedEmpty.frameContainer.visibility= View.VISIBLE

    }

    /**
     * Uses the same message and button texts as showCancelDialog, so both leave routes read the
     * same to the user.
     */
    private fun createLeavePromptConfig(): LeavePagePrompt =
        LeavePagePrompt(
            101,
            null,
            getString(AppResources.StringRes.guest_arrival_leave_message),
            getString(AppResources.StringRes.guest_arrival_leave_primary),
            getString(AppResources.StringRes.guest_arrival_leave_secondary)
        )


    /**
     * Writes a new model instance rather than the adapter's object. Setting value notifies the
     * observers, which refresh the button, and must happen on the main thread.
     */
    private fun applyColorSelection(colorSelectedModel: ColorSelectedModel){
        val liveData = viewModel?.colorSelected
        liveData?.value = ColorSelectedModel(colorSelectedModel.colorSelected, colorSelectedModel.colorType)
    }

    /**
     * Mirrors applyColorSelection for the vehicle-type LiveData.
     */
    private fun applyVehicleSelection(selection: VehicleSelectedModel){
        val liveData = viewModel?.vehicleSelected
        liveData?.value = VehicleSelectedModel(selection.vehicleSelected, selection.vehicleType)
    }

    /**
     * The two tags identify child dialogs, and the two codes are compared against errorCode in
     * showBusinessError.
     */
    companion object {
        private const val LEAVE_PROMPT_TAG = "leavePrompt"
        private const val BUSINESS_EXCEPTION_TAG = "businessException"
        private const val ERROR_CODE_18000 = "18000"
        private const val ERROR_CODE_90090 = "90090"
    }
}
