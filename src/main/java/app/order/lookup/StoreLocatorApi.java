/*
 * Declares three lookups that each hand back a LiveData of LoadResult: stores matching a search
 * text within a location selection state, and the coordinates and the delivery address for a
 * chosen PlaceAddress. Callers observe the returned LiveData rather than getting a value directly.
 */
package app.order.lookup;

import androidx.lifecycle.LiveData;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.ui.order.occasion.LocationSelectionState;
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddress;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import androidx.annotation.NonNull;

import app.order.timeslots.PlaceAddress;

public interface StoreLocatorApi {
  @NonNull
  public abstract LiveData<LoadResult<List<PlaceAddress>>> findStores(@NonNull String text, @NonNull LocationSelectionState stateProvider);

  @NonNull
  public abstract LiveData<LoadResult<LatLng>> getLocation(@NonNull PlaceAddress address);

  @NonNull
  public abstract LiveData<LoadResult<DeliveryAddress>> getDeliveryAddress(@NonNull PlaceAddress address);
}
