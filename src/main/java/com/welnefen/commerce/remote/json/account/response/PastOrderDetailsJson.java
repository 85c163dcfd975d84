/*
 * Describes the details of one past order: its code and guid, a DeliveryAddressJson, a
 * DeliveryPointOfServiceJson and an occasion type string. Moshi fills it from JSON keys matching
 * the field names. Every field is final and may be null, so callers must check each one before
 * use.
 */
package com.welnefen.commerce.remote.json.account.response;

import com.welnefen.commerce.remote.json.DeliveryPointOfServiceJson;
import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson;
import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class PastOrderDetailsJson {

    @Nullable
    private final String code;

    @Nullable
    private final DeliveryAddressJson deliveryAddress;

    @Nullable
    private final DeliveryPointOfServiceJson deliveryPointOfService;

    @Nullable
    private final String guid;

    @Nullable
    private final String occasionType;

    @Nullable
    public final String getCode() {
        return this.code;
    }

    @Nullable
    public final String getGuid() {
        return this.guid;
    }

    @Nullable
    public final DeliveryAddressJson getDeliveryAddress() {
        return this.deliveryAddress;
    }

    @Nullable
    public final DeliveryPointOfServiceJson getDeliveryPointOfService() {
        return this.deliveryPointOfService;
    }

    @Nullable
    public final String getOccasionType() {
        return this.occasionType;
    }

    /**
     * Argument order here (code, guid, address, point of service, occasionType) differs from the
     * field order above, so positional callers must follow this signature. Each argument is stored
     * as given, including null.
     */
    public PastOrderDetailsJson(@Nullable String code, @Nullable String guid, @Nullable DeliveryAddressJson deliveryAddress, @Nullable DeliveryPointOfServiceJson deliveryPointOfService, @Nullable String occasionType) {
        this.code = code;
        this.guid = guid;
        this.deliveryAddress = deliveryAddress;
        this.deliveryPointOfService = deliveryPointOfService;
        this.occasionType = occasionType;
    }
}
