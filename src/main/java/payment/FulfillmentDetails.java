/*
 * Read-only view of fulfillment data: store address, contact phone, occasion, store id and time
 * slot. Only getCarryOutType may return null.
 */
package payment;

import com.welnefen.commerce.repo.cart.OrderTimeSlot;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import store.finder.Occasion;

public interface FulfillmentDetails {
    @NonNull
    FulfillmentStore getAddress();

    @NonNull
    String getContactPhone();

    @Nullable
    String getCarryOutType();

    @NonNull
    Occasion getFulfillmentType();

    @NonNull
    String getStoreId();

    @NonNull
    OrderTimeSlot getTimeSlot();
}
