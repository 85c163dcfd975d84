/*
 * Hosts a map inside the fragment's frame and connects it to three view models scoped to the
 * activity. On view creation it restores the map state and checks for Play Services, stopping
 * early with an error dialog if they are missing. Otherwise it records or requests fine-location
 * permission, then sets up the map, subscribes to the view models and registers the map callbacks,
 * in that order. Store lists, markers, the user's location and refresh signals flow from the store
 * search view model into the map provider. Taps and camera stops flow back as gesture states to
 * the occasion view model. The map provider is created in onCreateView, and every later step uses
 * it.
 */
package com.welnefen.commerce.ui.order.occasion.stores.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.customview.SlidingBottomSheetBackgroundContentContainer
import com.welnefen.commerce.databinding.FrameContainerBinding3
import com.welnefen.commerce.extensions.dpToPx
import com.welnefen.commerce.extensions.findParentMatching
import com.welnefen.commerce.ui.order.occasion.LocationSelectionState
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.ui.util.view.BottomSheetController.SheetPositionListener
import com.welnefen.commerce.ui.order.occasion.stores.viewmodel.StoreSearchViewModel
import com.welnefen.commerce.util.PermissionUtils
import com.welnefen.commerce.viewmodel.LocationPermissionViewModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import viewmodel.StoreOccasionViewModel
import app.map.MapProvider
import app.map.MapProviderFactory
import app.state3.GestureLocationState
import app.state3.StoreOccasionState
import app.order.timeslots.StoreDetailsSearchInteriorModel

/**
 * Fragment responsible for showing the store locator in the form of a map.
 */
class StoreMapFragment : BaseNavFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: FrameContainerBinding3? = null

    /**
     * These view models are scoped to the activity, so their state is shared beyond this fragment.
     * They are created on first access, which needs the fragment to be attached because they use
     * requireActivity.
     */
    private val locatorViewModel by lazy { createLocatorViewModel() }
    private val locationViewModel by lazy { createLocationViewModel() }

    // MODULE: Map
    private lateinit var mapsView: MapProvider
    private val storeSearchViewModel by lazy { createStoreSearchViewModel() }

    /**
     * Needs mapsView from onCreateView. If the map view has no enclosing sliding container, no
     * overlap listener is set and the padding stays unchanged.
     */
    private fun setupMap() {
        mapsView.initMap()
        val container = mapsView.getMapView().findParentMatching { it is SlidingBottomSheetBackgroundContentContainer } as SlidingBottomSheetBackgroundContentContainer?
        container?.overlapListener = object : SheetPositionListener {
            override fun onPositionChanged(top: Int) {
                // The bottom camera padding follows the sheet's top edge minus 44dp. For example,
                // a top of 900px at density 2 gives 900 - 88 = 812px of padding.
                val height = top - 44f.dpToPx(requireContext()).toInt()
                mapsView.setCameraPadding(bottom = height)
            }
        }
        mapsView.observeLifecycle(viewLifecycleOwner)
    }

    private val binding
        get() = _binding!!

    // ROUTINE: Initialization
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<FrameContainerBinding3>(
            inflater,
            R.layout.fragment_store_map,
            container,
            false
        )
        // Must run here, because the lateinit mapsView is read in onViewCreated and would throw if
        // it were not yet assigned.
        mapsView = MapProviderFactory.createMapProvider(requireContext())
        binding
            .containerFrame.addView(this.mapsView.getMapView())
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the shared search view model before dropping the binding, since that view model
        // outlives this view.
        storeSearchViewModel.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the Play Services check, so saved map state is restored even on the error
        // path.
        mapsView.restoreState(savedInstanceState)
        // When Play Services are missing, the early return skips permission handling, map setup,
        // observers and map callbacks.
        if (!isPlayServicesAvailable()) {
            showPlayServicesError()
            return
        }

        // If permission is already granted, the view model is told at once. Otherwise the answer
        // arrives later through onRequestPermissionsResult.
        if (!hasLocationPermission()) {
            requestLocationPermission()
        } else {
            locationViewModel.grantPermission()
        }

        setupMap()
        observeViewModels()
        bindMapCallbacks()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapsView.saveInstanceState(outState)
    }

    override fun getTitle(): CharSequence? = null

    // PERMISSION: Grant Location Permission
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles the result of the Play Services error dialog. Any result other than OK closes
        // the whole activity, and other request codes go to super.
        if (requestCode == REQUEST_CODE_PLAY_SERVICES) {
            if (resultCode != Activity.RESULT_OK) {
                activity?.finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only a grant is passed on; a denial leaves the permission view model unchanged.
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION &&
            PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            locationViewModel.grantPermission()
        }
    }

    private fun requestLocationPermission() {
        val rationale = getString(R.string.location_permission_rationale)
        PermissionUtils.requestPermissionWithRationale(
            this,
            REQUEST_CODE_LOCATION_PERMISSION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            rationale
        )
    }

    /**
     * When accessible is true, the frame is made non-focusable and its whole subtree is hidden
     * from accessibility services. When false, the frame is focusable and exposed.
     */
    private fun setContentAccessible(accessible: Boolean) {
        val view = binding.containerFrame

        view.isFocusable = !accessible
        view.isFocusableInTouchMode = !accessible
        view.importantForAccessibility = if (accessible) {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    // GOOGLE SERVICES: Check availability
    private fun showPlayServicesError() {
        val apiAvailability = GoogleApiAvailability.getInstance()
        // Queries the error code again so the dialog matches the current problem. getErrorDialog
        // may return null, in which case nothing is shown. The result returns to onActivityResult
        // under REQUEST_CODE_PLAY_SERVICES.
        val errorCode = apiAvailability.isGooglePlayServicesAvailable(requireContext())
        (GoogleApiAvailability.getInstance().getErrorDialog(
            requireActivity(),
            errorCode,
            REQUEST_CODE_PLAY_SERVICES
        ))
            ?.show()
    }

    // MODULE: View Models
    private fun createStoreSearchViewModel() =
        ViewModelProvider(requireActivity()).get(StoreSearchViewModel::class.java)

    private fun createLocatorViewModel() =
        ViewModelProvider(requireActivity()).get(StoreOccasionViewModel::class.java)

    // HELPER: Availability
    private fun isPlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val result = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        // Any status other than SUCCESS counts as unavailable, including states the user could
        // resolve.
        return result == ConnectionResult.SUCCESS
    }

    private fun hasLocationPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)

        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun observeViewModels() {

        // All observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and are added again each time onViewCreated runs.
        locatorViewModel.readyState.observe(viewLifecycleOwner, Observer(::showResults))
        locationViewModel.permissionGranted.observe(viewLifecycleOwner, Observer(::showLocationPermissionStatus))

        storeSearchViewModel.stores.observe(viewLifecycleOwner, Observer(::showStores))
        storeSearchViewModel.markers.observe(viewLifecycleOwner, Observer(::showMarkers))
        storeSearchViewModel.overlay.observe(viewLifecycleOwner, Observer(::showOverlay))
        storeSearchViewModel.refreshSignal.observe(viewLifecycleOwner, { mapsView.refresh() })
        storeSearchViewModel.location.observe(viewLifecycleOwner, Observer(::setMiLocation))

        // When the occasion view model signals a clear, the store search is reset so the map drops
        // its previous results.
        locatorViewModel.clearedSignal.observe(viewLifecycleOwner, { storeSearchViewModel.resetSearch() })

        locatorViewModel.orderType.observe(viewLifecycleOwner, Observer(::showLoadingResults))
        locatorViewModel.target.observe(viewLifecycleOwner, Observer(::showStateChanged))
    }

    private fun showResults(state: StoreOccasionState) {
        storeSearchViewModel.showResults(state)
    }

    private fun showLocationPermissionStatus(hasLocationPermissions: Boolean?) {
        // A null emission throws here. Once the map is hidden because permission is lacking, any
        // running store search is cancelled.
        mapsView.setMapVisible(hasLocationPermissions!!)

        if (!mapsView.isMapVisible()) {
            storeSearchViewModel.cancelSearch()
        }
    }

    private fun showStores(stores: List<StoreDetailsSearchInteriorModel>?) {
        // Passes the whole list to the map provider; a null list throws.
        mapsView.setStores(stores!!)
    }

    private fun showMarkers(markers: StoreDetailsSearchInteriorModel?) {
        mapsView.updateStoreMarker(markers!!)
    }

    private fun showOverlay(overlay: StoreDetailsSearchInteriorModel?) {
        // Overlay values take the same path as markers, through updateStoreMarker.
        mapsView.updateStoreMarker(overlay!!)
    }

    private fun setMiLocation(location: Location?) {
        mapsView.setMiLocation(location!!)
    }

    private fun showLoadingResults(orderType: LocationSelectionState) {
        // Content is marked accessible only when no location has been chosen.
        setContentAccessible(orderType == LocationSelectionState.NoLocation)
    }

    // Gesture state 3 resets the store search
    private fun showStateChanged(state: GestureLocationState) {
        if (state.gestureState == 3) {
            storeSearchViewModel.resetSearch()
        }
    }

    private fun bindMapCallbacks() {
        mapsView.setStoreSelectListener(::onStoreTapped)
        mapsView.setOnGestureMoveListener(::onMapTapped)
        mapsView.setOnCameraIdleListener(::onCameraStopped)
    }

    // GESTURE: Update State
    private fun onStoreTapped(storeNumber: StoreIdentifier) {
        locatorViewModel.selectStore(storeNumber)
    }

    // A map tap sets gesture state 1; when the camera then stops, state 2 carries the camera target
    private fun onMapTapped() {
        locatorViewModel.setTarget(GestureLocationState(null, 1))
    }

    private fun onCameraStopped() {
        // If there is no target yet, the camera stop is ignored. Only state 1 from a tap is
        // promoted to state 2, so camera stops not preceded by a tap send nothing. The coordinate
        // becomes null when the camera target is null.
        val state = locatorViewModel.target.value ?: return
        if (state.gestureState == 1) {
            val updatedState = GestureLocationState(mapsView.getLatLonFromCamerasTarget().toLatLng(), 2)
            locatorViewModel.setTarget(updatedState)
        }
    }

    private fun createLocationViewModel() =
        ViewModelProvider(requireActivity()).get(LocationPermissionViewModel::class.java)

    companion object {

        // These request codes tell apart the results that arrive in onActivityResult and
        // onRequestPermissionsResult.
        private const val REQUEST_CODE_PLAY_SERVICES = 100
        private const val REQUEST_CODE_LOCATION_PERMISSION = 2000

        // Takes no arguments, so the fragment relies on its shared view models for all of its
        // state.
        fun newInstance() = StoreMapFragment()
    }
}
