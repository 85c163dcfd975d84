/*
 * Lets a guest arriving for an order pick a vehicle color and a vehicle type, add free text and
 * notify the store, then moves to a thank-you screen or shows an error. Taps in the two horizontal
 * lists write into an activity-scoped view model, and its LiveData observers decide whether the
 * notify button is enabled. The notify click builds a request from those selections and the
 * navigation arguments. It marks a request as pending and hands the request to the shared guest
 * arrival repository. The repository's result LiveData is observed here but acted on only while
 * that pending flag is set.
 */
package com.welnefen.commerce.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.repo.account.GuestArrivalRepository
import payment.NotifyStoreResult
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.common.LoadErrorDialogFragment
import com.welnefen.commerce.ui.home.guestarrival.adapter.VehicleColorAdapter
import com.welnefen.commerce.ui.home.guestarrival.adapter.VehicleTypeAdapter
import app.vehicle.model.ColorSelectedModel
import com.welnefen.commerce.remote.json.guestarrival.request.GuestArrivalNotificationModel
import app.vehicle.model.VehicleColorModel
import app.vehicle.model.VehicleSelectedModel
import app.vehicle.model.VehicleTypeModel
import com.welnefen.commerce.customview.CtaButton

/**
 * Navigation screen that reads its order code and customer name from nav arguments and uses the
 * base class's leave-page prompt hooks for exiting.
 */
class GuestCarMakerFragment : BaseNavFragment() {

    companion object {
        private const val FRAG_TAG_LEAVE_PROMPT = "leavePrompt"
    }

    /**
     * Supplies orderCode and customerName, both read only when the notify button is clicked.
     */
    private val args: GuestCarMakerFragmentArgs by navArgs()

    /**
     * Obtained in onCreate from the activity, so it is shared with other fragments of that
     * activity and outlives this fragment's view; it is null before onCreate runs.
     */
    private var carMakerViewModel: CarMakerViewModel? = null

    /**
     * Caches the view lookups for one inflated layout and is rebuilt on each onViewCreated. The
     * loading indicator is typed nullable, so the layout may omit it and every use checks for it.
     */
    private class Views(view: View) {
        val notifyStoreBtn: Button = view.findViewById<CtaButton>(R.id.notifyStoreBtn)
        val exitBtn: Button = view.findViewById(R.id.guest_arrival_exit)
        val vehicleColorRecycler: RecyclerView = view.findViewById(R.id.vehicle_color_recyclerview)
        val vehicleTypeRecycler: RecyclerView = view.findViewById(R.id.vehicle_type_recyclerview)
        val additionalInfo: EditText = view.findViewById(R.id.car_maker_make_model_info)
        val loadingIndicator: View? = view.findViewById(R.id.loading_indicator)
    }

    private var views : Views? = null
    /**
     * Fixed color choices, handed in this order to the color adapter in onViewCreated, each
     * pairing a plain drawable and a selected drawable around a label.
     */
    private val vehicleColorList = listOf(
        VehicleColorModel(R.drawable.ic_arrival_white, "white", R.drawable.ic_arrival_white_selected),
        VehicleColorModel(R.drawable.ic_arrival_black, "black", R.drawable.ic_arrival_black_selected),
        VehicleColorModel(R.drawable.ic_arrival_gray, "gray", R.drawable.ic_arrival_gray_selected),
        VehicleColorModel(R.drawable.ic_arrival_blue, "blue", R.drawable.ic_arrival_blue_selected),
        VehicleColorModel(R.drawable.ic_arrival_red, "red", R.drawable.ic_arrival_red_selected),
        VehicleColorModel(R.drawable.ic_arrival_tan, "tan", R.drawable.ic_arrival_tan_selected),
        VehicleColorModel(R.drawable.ic_arrival_green, "green", R.drawable.ic_arrival_green_selected),
        VehicleColorModel(R.drawable.ic_arrival_yellow, "yellow", R.drawable.ic_arrival_yellow_selected),
        VehicleColorModel(R.drawable.ic_arrival_orange, "orange", R.drawable.ic_arrival_orange_selected),
        VehicleColorModel(R.drawable.ic_arrival_other, "other", R.drawable.ic_arrival_other_selected)
        )

    /**
     * Both adapters are created in onViewCreated; any access to them before the view exists would
     * throw.
     */
    private lateinit var vehicleColorAdapter: VehicleColorAdapter
    private lateinit var vehicleTypeAdapter: VehicleTypeAdapter
    /**
     * Fixed vehicle type choices, handed in this order to the type adapter in onViewCreated.
     */
    private val vehicleTypeList = listOf(
        VehicleTypeModel(R.drawable.ic_arrival_suv, "suv", R.drawable.ic_arrival_suv_selected),
        VehicleTypeModel(R.drawable.ic_arrival_van, "van", R.drawable.ic_arrival_van_selected),
        VehicleTypeModel(R.drawable.ic_arrival_truck, "truck", R.drawable.ic_arrival_truck_selected),
        VehicleTypeModel(R.drawable.ic_arrival_sedans, "sedan", R.drawable.ic_arrival_sedans_selected),
        VehicleTypeModel(R.drawable.ic_arrival_wagon, "wagon", R.drawable.ic_arrival_wagon_selected),
        VehicleTypeModel(R.drawable.ic_arrival_motorcycle, "motorcycle", R.drawable.ic_arrival_motorcycle_selected)
        )

    /**
     * Lazy because getString needs the fragment attached; it is first read in onViewCreated, when
     * it is handed to leavePagePrompt.
     */
    private val userExitPrompt: LeavePagePrompt by lazy {
        LeavePagePrompt(
            101, null,
            getString(R.string.arrival_store_exit_message),
            getString(R.string.continue_),
            getString(R.string.exit)
        )
    }

    /**
     * Copies the adapter's selection into the shared view model. setValue synchronously notifies
     * the observer registered in onViewCreated, which re-runs onStateUpdated. Does nothing while
     * the view model is null.
     */
    private val vehicleColorClickListener: (model: ColorSelectedModel) -> Unit =
        { model: ColorSelectedModel ->
            carMakerViewModel?.colorSelectedData?.setValue(ColorSelectedModel(model.colorSelected, model.colorType))
        }

    private val vehicleTypeClickListener: (model: VehicleSelectedModel) -> Unit =
        { model: VehicleSelectedModel ->
            carMakerViewModel?.typeSelectedData?.setValue(VehicleSelectedModel(model.vehicleSelected, model.vehicleType))
        }

    /**
     * Shows the first error's message, or an empty message if it has none. It is only called with
     * a non-empty list, because errors[0] would throw otherwise. Confirming sets the repository's
     * refresh flag and closes the whole activity, not just this screen.
     */
    private fun handleError(errors: List<HybrisErrorJson>) {
        val alertDialogFragment = AlertDialogFragment.newInstance(
            errors[0].message ?: "",
            getString(R.string.curbside_after_promise_time_title),
            getString(R.string.ok),
            null,
            false
        )
        alertDialogFragment.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onPositiveClick() {
                GuestArrivalRepository.instance.getNeedFutureOrderRefresh().value = true
                activity?.finish()
            }

            override fun onDismiss() {

            }

            override fun onNegativeClick() {

            }
        })

        alertDialogFragment.show(childFragmentManager, "ERROR_DIALOG")
    }

    /**
     * Enables notify only when both a color and a type are marked selected. Before any tap the
     * LiveData values are null, which counts as not selected. Does nothing when the view is gone.
     */
    private fun onStateUpdated() {
        views?.let { views ->
            views.notifyStoreBtn.isEnabled = (carMakerViewModel?.colorSelectedData?.value?.colorSelected == true)
                    && (carMakerViewModel?.typeSelectedData?.value?.vehicleSelected == true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        carMakerViewModel = ViewModelProviders.of(requireActivity()).get(CarMakerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_guest_car_maker, container, false)
    }

    /**
     * Handles the leave-page prompt answer: 1 dismisses the dialog found under
     * FRAG_TAG_LEAVE_PROMPT, 2 finishes the activity, and any other value is ignored.
     */
    override fun onLeavePagePromptResponse(requestCode: Int, response: ConsumableData<Int>) {
        when (response.tryConsume()) {
            1 -> {
                (childFragmentManager.findFragmentByTag(FRAG_TAG_LEAVE_PROMPT) as? AlertDialogFragment)?.dismiss()
            }
            2 -> {
                activity?.finish()
            }
        }
    }

    override fun getInitialNavTitle(): CharSequence? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        views = Views(view)
        // Hidden on every view creation, so the indicator starts off even if the layout shows it.
        views?.let { views ->
            views.loadingIndicator?.let { loadingIndicator ->
                loadingIndicator.isVisible = false
            }
        }

        leavePagePrompt = userExitPrompt
        vehicleColorAdapter =  VehicleColorAdapter(view.context).apply {
            setVehicleColorListener(vehicleColorClickListener)
        }
        vehicleTypeAdapter =  VehicleTypeAdapter(view.context).apply {
            setVehicleTypeListener(vehicleTypeClickListener)
        }

        // Exit asks for confirmation. The positive continue choice and a dismissal only close the
        // dialog, while the negative exit choice finishes the activity.
        views?.exitBtn?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                val alertDialogFragment = AlertDialogFragment.newInstance(
                    getString(R.string.arrival_store_exit_message),
                    null,
                    getString(R.string.continue_),
                    getString(R.string.exit), true
                )
                alertDialogFragment.setListener(object : AlertDialogFragment.AlertDialogListener {
                    override fun onPositiveClick() {
                        alertDialogFragment.dismiss()

                    }

                    override fun onDismiss() {
                        alertDialogFragment.dismiss()
                    }

                    override fun onNegativeClick() {
                        activity?.finish()
                    }
                })

                alertDialogFragment.show(childFragmentManager, "ERROR_DIALOG")
            }
        })

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // LiveData also delivers any current value on registration, so the button state is
        // restored after the view is recreated.
        carMakerViewModel?.colorSelectedData?.observe(viewLifecycleOwner, object: Observer<ColorSelectedModel> {
            override fun onChanged(colorSelectedModel: ColorSelectedModel?) {
                onStateUpdated()
            }
        })

        carMakerViewModel?.typeSelectedData?.observe(viewLifecycleOwner, object: Observer<VehicleSelectedModel> {
            override fun onChanged(vehicleSelectedModel: VehicleSelectedModel?) {
                onStateUpdated()
            }
        })

        // Both lists scroll horizontally, and their data is set after the adapters are attached.
        views?.let { views ->
            views.vehicleColorRecycler.apply {
                layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
                adapter = vehicleColorAdapter
            }

            views.vehicleTypeRecycler.apply {
                layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
                adapter = vehicleTypeAdapter
            }

            vehicleColorAdapter.setData(vehicleColorList)
            vehicleTypeAdapter.setData(vehicleTypeList)
        }

        views?.let { views ->
            views.notifyStoreBtn?.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {

                    // A missing selection becomes an empty string. The button stays disabled until
                    // both selections are made, so this fallback only applies if a click gets
                    // through anyway.
                    val guestArrivalNotificationModel = GuestArrivalNotificationModel(
                        carMakerViewModel?.colorSelectedData?.value?.colorType ?: "",
                        carMakerViewModel?.typeSelectedData?.value?.vehicleType ?: "",
                        this@GuestCarMakerFragment.views?.additionalInfo?.text.toString(),
                        args.customerName
                    )

                    // Set before the repository call so that the result this click produces passes
                    // the pending check in the observer below.
                    carMakerViewModel?.notifyPending = true
                    GuestArrivalRepository.instance.notifyClicked(args.orderCode, guestArrivalNotificationModel)
                    this@GuestCarMakerFragment.views?.loadingIndicator?.let { loadingIndicator ->
                        loadingIndicator.isVisible = true
                    }
                }
            })
        }

        // The repository LiveData is shared and keeps its last value, so a new observer
        // immediately receives whatever result came before. The pending check drops that result.
        // Result types other than success or error are ignored here as well.
        carMakerViewModel?.notifyStoreLd?.observe(viewLifecycleOwner, object: Observer<StatefulResult<NotifyStoreResult>>{
            override fun onChanged(statefulResult: StatefulResult<NotifyStoreResult>?) {
                if (carMakerViewModel?.notifyPending != true) return
                if(statefulResult is SuccessfulResult) {
                    carMakerViewModel?.notifyPending = false
                    views?.let { views ->
                        views.loadingIndicator?.let { loadingIndicator ->
                            loadingIndicator.isVisible = false
                        }
                    }
                    val notifyResult = statefulResult.data
                    // Success needs non-null data, a non-empty status and no errors; it then
                    // navigates to the thank-you screen and flags future orders for refresh. For
                    // example, an empty status with one error shows that error's message. Other
                    // combinations, such as null data or a non-empty status with errors, only hide
                    // the loader.
                    if (notifyResult?.status != "" && notifyResult != null && notifyResult.errors.size == 0) {
                        findNavController().navigate(R.id.nav_guest_thank_you_fragment)
                        GuestArrivalRepository.instance.getNeedFutureOrderRefresh().value = true
                    } else {
                        if (notifyResult != null && notifyResult.status == "" && !notifyResult.errors.isEmpty()) {
                            handleError(notifyResult.errors)
                        }
                    }
                } else if(statefulResult is ErrorResult) {
                    carMakerViewModel?.notifyPending = false
                    views?.let { views ->
                        views.loadingIndicator?.let { loadingIndicator ->
                            loadingIndicator.isVisible = false
                        }
                    }
                    // The pending flag is already cleared here, so retrying needs another click,
                    // which sets it again.
                    LoadErrorDialogFragment.newInstance(statefulResult.error).show(childFragmentManager, "ERROR_DIALOG")
                }
            }
        })

        // Passes the same result LiveData to the load-state helper together with the root view.
        carMakerViewModel?.notifyStoreLd?.let {
            FullScreenLoadStateViewHelper.attach(it, viewLifecycleOwner, view)
        }
    }

    /**
     * Activity-scoped state for this screen: the two selections, the repository's notify result
     * LiveData and the pending flag.
     */
    class CarMakerViewModel : ViewModel() {
        /**
         * Written by the color click listener and read by onStateUpdated and by the notify click.
         */
        val colorSelectedData: MutableLiveData<ColorSelectedModel> = MutableLiveData<ColorSelectedModel>().apply {
            ColorSelectedModel(false, "")
        }
        /**
         * Written by the type click listener and read by onStateUpdated and by the notify click.
         */
        val typeSelectedData: MutableLiveData<VehicleSelectedModel> = MutableLiveData<VehicleSelectedModel>().apply {
            VehicleSelectedModel(false, "")
        }

        /**
         * Taken from the repository when the view model is created; the observer in onViewCreated
         * treats its values as results of notifyClicked.
         */
        val notifyStoreLd = GuestArrivalRepository.instance.getLiveData()

        /**
         * True from a notify click on this screen until its success or error result is handled.
         */
        var notifyPending = false
    }
}
