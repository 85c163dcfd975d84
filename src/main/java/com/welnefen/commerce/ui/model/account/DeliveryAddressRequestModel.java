package com.welnefen.commerce.ui.model.account;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A delivery address as the add/edit form sends it: the user and the address (null when new) go in the
 * request path, the other fields are the body, named as the saved address comes back
 * ({@link com.welnefen.commerce.remote.json.account.response.SavedDeliveryAddressJson}).
 */
public class DeliveryAddressRequestModel {
    private final transient String userId;
    @Nullable
    private final transient String addressId;
    private final String addressName;
    private final String addressInfo;
    private final String apartment;
    private final boolean isDefaultAddress;
    private final String deliveryInstructions;

    public DeliveryAddressRequestModel(@NonNull String userId, @Nullable String addressId, String addressName,
                                       String addressInfo, String apartment, boolean isDefaultAddress,
                                       String deliveryInstructions) {
        this.userId = userId;
        this.addressId = addressId;
        this.addressName = addressName;
        this.addressInfo = addressInfo;
        this.apartment = apartment;
        this.isDefaultAddress = isDefaultAddress;
        this.deliveryInstructions = deliveryInstructions;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @Nullable
    public String getAddressId() {
        return addressId;
    }
}
