package app.map

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.order.timeslots.StoreDetailsSearchInteriorModel
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier

/**
 * A store map as the store screens use it, whatever map library draws it
 * ([com.welnefen.commerce.widget.RadarMapsView] is the one [MapProviderFactory] builds).
 */
interface MapProvider {
    fun getMapView(): View
    fun initMap()
    fun observeLifecycle(lifecycleOwner: LifecycleOwner)
    fun restoreState(bundle: Bundle?)
    fun saveInstanceState(outState: Bundle)
    fun onMapSizeChanged(width: Int, height: Int)
    fun setStores(stores: List<StoreDetailsSearchInteriorModel>)
    fun updateStoreMarker(store: StoreDetailsSearchInteriorModel)
    fun clearStoreMarkers()
    fun isClusteringEnabled(): Boolean
    fun setStoreSelectListener(storeSelect: (StoreIdentifier) -> Unit)
    fun setOnCameraIdleListener(onCameraIdle: () -> Unit)
    fun setOnGestureMoveListener(onCameraMoveWithReasonGesture: () -> Unit)
    fun getLatLonFromCamerasTarget(): MapLatLng?
    fun setLocationTracking(enabled: Boolean)
    fun setMiLocation(location: Location)
    /** Keeps the map's content above [bottom] pixels of the view's bottom (the sheet over it). */
    fun setCameraPadding(bottom: Int)
    fun refresh()
    fun setMapVisible(visible: Boolean)
    fun isMapVisible(): Boolean
}
