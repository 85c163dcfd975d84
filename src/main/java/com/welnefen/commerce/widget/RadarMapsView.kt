/*
 * Hosts a MapLibre map that shows store markers on a Radar-hosted style and implements the app's
 * MapProvider contract. initMap requests the map asynchronously; when it arrives, the map is
 * configured, its style is loaded with the user-location puck, a one-time camera fit to GeoUtils
 * bounds is scheduled, and camera listeners are attached, after which mapReady lets setStores run.
 * Each setStores call loads the style again and rebuilds every marker, and each marker carries its
 * StoreIdentifier as JSON so that clicks and updateStoreMarker can map symbols back to stores.
 * Listeners, location settings and the symbol list live in fields that onDestroy resets, and the
 * host forwards lifecycle events by calling observeLifecycle.
 */
package com.welnefen.commerce.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.map.DimensionProvider
import app.map.MapLatLng
import app.map.MapProvider
import app.order.timeslots.StoreDetailsSearchInteriorModel
import com.welnefen.commerce.R
import com.welnefen.commerce.core.isEnabled
import com.welnefen.commerce.databinding.MapFragmentBinding2
import com.welnefen.commerce.extensions.dpToPx
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.util.GeoUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.maplibre.android.MapLibre
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.location.LocationComponentActivationOptions
import org.maplibre.android.location.LocationComponentOptions
import org.maplibre.android.location.engine.LocationEngineRequest
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style
import org.maplibre.android.plugins.annotation.Symbol
import org.maplibre.android.plugins.annotation.SymbolManager
import org.maplibre.android.plugins.annotation.SymbolOptions

class RadarMapsView(context: Context) : ConstraintLayout(context), DefaultLifecycleObserver, MapProvider {
    /**
     * Lazy, so the layout, which contains the MapView, is inflated into this view only on first
     * access, after init has initialised MapLibre.
     */
    private val binding by lazy { createBinding(context, this) }
    private val paddings by lazy { createPaddings(context) }
    private var symbolManager: SymbolManager? = null
    private var mapLibreMap: MapLibreMap? = null
    /**
     * Set only at the end of onMapReady and cleared in onDestroy; while false, setStores does
     * nothing.
     */
    private var mapReady = false
    private var storeSelectListener: ((StoreIdentifier) -> Unit)? = null
    private var gestureMoveListener: (() -> Unit)? = null
    private var cameraIdleListener: (() -> Unit)? = null
    /**
     * Holds the symbols from the latest render; updateStoreMarker searches it and
     * clearStoreMarkers empties it.
     */
    private var storeSymbols: MutableList<Symbol> = mutableListOf()
    private var userLocation: Location? = null
    private var locationTracking = false

    init {
        MapLibre.getInstance(context)
    }

    private fun createBinding(context: Context, view: RadarMapsView): MapFragmentBinding2 =
        MapFragmentBinding2.inflate(LayoutInflater.from(context), view, true)

    private fun configureMap(map: MapLibreMap) {
        val ui = map.uiSettings
        ui.isCompassEnabled = false
        ui.isZoomGesturesEnabled = true
        ui.isRotateGesturesEnabled = false
        ui.isTiltGesturesEnabled = false
        ui.isLogoEnabled = false
        ui.isAttributionEnabled = false

        map.setMinZoomPreference(2.0)
        map.setMaxZoomPreference(25.0)
        // Stored before setStyle because the style callback and later marker rendering read this
        // field rather than the parameter.
        mapLibreMap = map
        // The first style load activates only the location component; store markers are drawn on
        // the style that setStores loads later.
        map.setStyle(StyleUrls.buildStyleUrl()) { style ->
            applyUserLocation(style)
        }
    }

    private fun applyUserLocation(style: Style) {
        setUserLocationComponent(style)
    }

    private fun onMapReady(map: MapLibreMap) {
        configureMap(map)
        applyBottomPadding(map)
        setupListeners(map)
        mapReady = true

    }

    private fun setupListeners(map: MapLibreMap) {
        // Fires on the first pre-draw, when the view has been measured, and removes itself in both
        // paths, so the camera fit to GeoUtils.getMapBounds() runs at most once.
        binding.mapView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                try {
                    binding.mapView.post {
                        val cu = CameraUpdateFactory.newLatLngBounds(GeoUtils.getMapBounds(), 0)
                        moveCamera(map, cu)
                    }
                } catch (t: Throwable) {
                    binding.mapView.viewTreeObserver.removeOnPreDrawListener(this)
                    // Returning false cancels the current draw pass; the success path returns true
                    // so drawing continues.
                    return false
                }
                binding.mapView.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }

            private fun moveCamera(mapLibreMap: MapLibreMap, cameraUpdate: CameraUpdate) {
                mapLibreMap.moveCamera(cameraUpdate)

            }
        })

        map.addOnCameraMoveStartedListener { reason -> onGestureMove(reason) }
        map.addOnCameraIdleListener { onCameraIdle() }
    }

    private fun onGestureMove(reason: Int) {
        // Only user gestures reach the listener; camera moves started from code, such as the
        // animateCamera calls in renderStoreMarkers, do not.
        if (reason == MapLibreMap.OnCameraMoveStartedListener.REASON_API_GESTURE) {
            gestureMoveListener?.invoke()
        }
    }

    private fun onCameraIdle() {
        cameraIdleListener?.invoke()
    }

    private fun applyBottomPadding(map: MapLibreMap) {
        // Padding is set on frameLayout, not on the map camera; at a density of 2.0, 288dp becomes
        // 576 px. setCameraPadding later overwrites this same padding.
        val paddingPx = 288f.dpToPx(context).toInt()
         binding.frameLayout.setPadding(0, 0, 0, paddingPx)
    }

    private fun createPaddings(context: Context): DimensionProvider = DimensionProvider(context)

    /**
     * Precondition for renderStoreMarkers: stores is non-empty. Exactly one store, or fewer than two
     * placed markers, takes the zoom-to-store branch.
     */
    private fun hasMultipleStores(stores: List<StoreDetailsSearchInteriorModel>) = stores.size > 1
    private fun renderStoreMarkers(stores: List<StoreDetailsSearchInteriorModel>, style: Style) {
        // Marker images are added to the style passed in, so they are registered again for each
        // freshly loaded style.
        val unselected = ResourcesCompat.getDrawable(resources, R.drawable.store_marker_unselected, null)!!
        style.addImage(MarkerIds.UNSELECTED_IMAGE, unselected.toBitmap())
        val selected = ResourcesCompat.getDrawable(resources, R.drawable.store_marker_selected, null)!!
        style.addImage(MarkerIds.SELECTED_IMAGE, selected.toBitmap())

        // The previous manager is destroyed before a new one is bound to the new style, so no
        // stale symbols or click listeners remain.
        symbolManager?.onDestroy()
        symbolManager = SymbolManager(binding.mapView, mapLibreMap!!, style).apply {
            iconAllowOverlap = true; iconIgnorePlacement = true
        }

        val bounds = LatLngBounds.Builder()
        val options = arrayListOf<SymbolOptions>()
        stores.forEach { store ->
            val details = store.storeDetailsModel
            // Stores without a geoPoint get no marker and do not widen the bounds.
            details.geoPoint?.let { centerLocation ->
                val point = LatLng(centerLocation.latitude, centerLocation.longitude)
                options += SymbolOptions()
                    .withLatLng(point)
                    .withIconImage(MarkerIds.UNSELECTED_IMAGE)
                    .withIconSize(1.0f)
                    .withIconAnchor("bottom")
                    .withData(StoreIdentifierCodec.encodeIdentifier(details.identifier))
                bounds.include(point)
            }
        }

        storeSymbols = symbolManager?.create(options) ?: mutableListOf()
        symbolManager?.update(storeSymbols)
        //zoom and center map when store is/are added
        if (hasMultipleStores(stores) && options.size > 1) {
            // Fits every placed marker in view with a 700 ms animation.
            mapLibreMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), paddings.themeColor), 700, null)
        } else {
            //zoom on that store
            val details = stores[0].storeDetailsModel
            // If stores[0] has no geoPoint, this return also skips registering the click listener
            // and reapplying the location component below.
            val centerLocation = details.geoPoint ?: return
            val point = LatLng(centerLocation.latitude, centerLocation.longitude)
            mapLibreMap?.animateCamera(CameraUpdateFactory.newLatLng(point), 700)
        }

        // Decodes the store from the tapped symbol's JSON data and passes it to the listener;
        // returning false leaves the click unconsumed.
        symbolManager?.addClickListener { symbol ->
            val id = StoreIdentifierCodec.decodeIdentifier(symbol)
            storeSelectListener?.invoke(id)
            false
        }


        // The component is activated again because this render runs against a newly loaded style.
        setUserLocationComponent(style)
    }

    @SuppressLint("MissingPermission")
    private fun setUserLocationComponent(style: Style) {
        val options = LocationComponentOptions.builder(context)
            .pulseEnabled(true)
            .pulseColor(Color.RED)
            .foregroundTintColor(Color.RED)
            .build()

        val request = LocationEngineRequest.Builder(750)
            .setFastestInterval(750)
            .setPriority(0)
            .build()

        val activationOptions = LocationComponentActivationOptions
            .builder(context, style)
            .locationComponentOptions(options)
            .useDefaultLocationEngine(true)
            .locationEngineRequest(request)
            .build()

        // Activation binds the component to the given style, which is why both style-load paths
        // call this method.
        mapLibreMap?.locationComponent?.activateLocationComponent(activationOptions)
        mapLibreMap?.locationComponent?.apply {
            // Reads locationTracking and userLocation only at activation, so setLocationTracking
            // and setMiLocation take effect on the next style load.
            isLocationComponentEnabled = locationTracking
            cameraMode = 8
            forceLocationUpdate(this@RadarMapsView.userLocation)
        }
    }

    override fun saveInstanceState(outState: Bundle) {
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun initMap() {
        // Nothing else is configured until this callback runs onMapReady.
        binding.mapView.getMapAsync { onMapReady(it) }
    }

    override fun setOnCameraIdleListener(onCameraIdle: () -> Unit) {
        cameraIdleListener = onCameraIdle
    }


    object MarkerIds {
        const val UNSELECTED_IMAGE = "label-store-marker-unselected"
        const val SELECTED_IMAGE = "label-store-marker-selected"
    }

    @SuppressLint("MissingPermission")
    override fun setStores(stores: List<StoreDetailsSearchInteriorModel>) {
        // Calls made before the map is ready, or after onDestroy, are dropped rather than queued.
        if (mapReady) {
            // Loading the style again discards the previous markers, and the callback rebuilds
            // them on the new style.
            mapLibreMap?.setStyle(StyleUrls.buildStyleUrl()) { style -> renderStoreMarkers(stores, style) }
        }
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }


    object StyleUrls {
        private const val styleId = "radar-default-v1"
        fun buildStyleUrl(): String {
            // Picks one of two publishable keys depending on isEnabled().
            val key = if (com.welnefen.commerce.core.isEnabled()) "YOUR_RADAR_TEST_PUBLISHABLE_KEY" else "YOUR_RADAR_LIVE_PUBLISHABLE_KEY"
            return "https://api.radar.io/maps/styles/$styleId?publishableKey=" + key

        }
    }

    override fun onMapSizeChanged(width: Int, height: Int) {}
    override fun setStoreSelectListener(storeSelect: (StoreIdentifier) -> Unit) {
        storeSelectListener = storeSelect
    }

    override fun getLatLonFromCamerasTarget(): MapLatLng? {
        // Returns null before the map arrives or after onDestroy clears the reference.
        val target = mapLibreMap?.cameraPosition?.target
        return target?.toTargetLatLng()
    }

    override fun restoreState(bundle: Bundle?) {
        // Forwards onCreate to the MapView; restoreState is the only place that does so.
        binding.mapView.onCreate(bundle)
    }

    override fun getMapView(): View = this
    override fun updateStoreMarker(store: StoreDetailsSearchInteriorModel) {
        val targetCode = store.storeDetailsModel.identifier.code
        // Matches by identifier code only; if several symbols share a code, the first one is
        // updated, and an unknown code leaves the map unchanged.
        val symbol = storeSymbols.firstOrNull {
            StoreIdentifierCodec.decodeIdentifier(it).code == targetCode
        } ?: return

        val index = storeSymbols.indexOfFirst {
            StoreIdentifierCodec.decodeIdentifier(it).code == targetCode
        }

        val newIcon = when {
            store.isSelected -> MarkerIds.SELECTED_IMAGE
            else -> MarkerIds.UNSELECTED_IMAGE
        }

        symbol.iconImage = newIcon
        // Pushes the changed icon to the rendered map; changing iconImage alone does not redraw
        // the symbol.
        symbolManager?.update(symbol)
        storeSymbols[index] = symbol
    }

    override fun isClusteringEnabled(): Boolean = false
    override fun clearStoreMarkers() {
        if (storeSymbols.isNotEmpty()) {
            storeSymbols.clear()
        }
        // Removes the symbols from the map, but the manager and its click listener remain until
        // the next render or onDestroy.
        symbolManager?.deleteAll()

    }

    override fun setOnGestureMoveListener(onCameraMoveWithReasonGesture: () -> Unit) {
        gestureMoveListener = onCameraMoveWithReasonGesture
    }


    /**
     * Stores the identifier in the symbol's data under a fixed key, so decodeIdentifier reads it
     * back from any symbol that encodeIdentifier tagged.
     */
    object StoreIdentifierCodec{
        private const val IDENTIFIER_KEY = "identifier"

        fun encodeIdentifier(identifier: StoreIdentifier): JsonObject {
            return JsonObject().apply {
                add(IDENTIFIER_KEY, Gson().toJsonTree(identifier))
            }
        }

        fun decodeIdentifier(symbol: Symbol): StoreIdentifier {
            return Gson().fromJson(symbol.data?.asJsonObject?.get(IDENTIFIER_KEY), StoreIdentifier::class.java)
        }

    }

    /**
     * Besides releasing the manager and the MapView, this clears mapReady and every callback, so
     * later setStores calls do nothing and no stale listener fires.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        symbolManager?.onDestroy()
        symbolManager = null
        binding.mapView.onDestroy()
        mapLibreMap = null
        mapReady = false
        storeSelectListener = null
        gestureMoveListener = null
        cameraIdleListener = null
        storeSymbols.clear()
        // Unregisters itself so that observeLifecycle can attach it to a new owner later.
        owner.lifecycle.removeObserver(this)
    }

    /**
     * These overrides forward host lifecycle events to the MapView, which needs them to start,
     * pause and stop rendering.
     */
    override fun onStart(owner: LifecycleOwner) {
        binding.mapView.onStart()
    }

    override fun onResume(owner: LifecycleOwner) {
        binding.mapView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        binding.mapView.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        binding.mapView.onStop()
    }

    override fun setLocationTracking(enabled: Boolean) {
        // Stored only; it is applied when setUserLocationComponent runs on the next style load.
        locationTracking = enabled
    }

    @SuppressLint("MissingPermission")
    override fun setMiLocation(location: Location) {
        userLocation = location
    }

    override fun setCameraPadding(bottom: Int) {
        // Replaces the 288dp padding set in applyBottomPadding.
        binding.frameLayout.setPadding(0, 0, 0, bottom)
    }

    override fun refresh() {
        mapLibreMap?.triggerRepaint()
    }

    override fun setMapVisible(visible: Boolean) {
        isVisible = visible
    }

    override fun isMapVisible(): Boolean = isVisible

}
