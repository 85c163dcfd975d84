package com.welnefen.commerce.ui.carwash.model;

import com.welnefen.commerce.remote.json.menu.response.PriceJson;
import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

/**
 * Car wash subscription details, with optional error details.
 */
@JsonClass(generateAdapter = true)
public final class ManageSubscriptionModel {

    /**
     * Every field may be null. Nothing is checked or defaulted in this class.
     */
    @Nullable private final List<String> amenities;

    @Nullable private final String errorCode;

    @Nullable private final String errorMessage;

    @Nullable private final String frequency;

    @Nullable private final String name;

    @Nullable private final String nextRenewalDate;

    @Nullable private final String orderNumber;

    @Nullable private final PriceJson price;

    @Nullable private final String status;

    @Nullable private final String subscriptionId;

    /**
     * Creates a new {@link ManageSubscriptionModel}.
     *
     * @param amenities List of amenities included in the car wash.
     * @param frequency Frequency of the car wash.
     * @param name Name of the car wash.
     * @param nextRenewalDate Next renewal date of the car wash.
     * @param price Price of the car wash.
     * @param status Status of the car wash.
     * @param subscriptionId Subscription ID of the car wash.
     * @param orderNumber Order number associated with the car wash.
     * @param errorCode Error code if any.
     * @param errorMessage Error message if any.
     */
    public ManageSubscriptionModel(
            @Nullable final List<String> amenities,
            @Nullable final String frequency,
            @Nullable final String name,
            @Nullable final String nextRenewalDate,
            @Nullable final PriceJson price,
            @Nullable final String status,
            @Nullable final String subscriptionId,
            @Nullable final String orderNumber,
            @Nullable final String errorCode,
            @Nullable final String errorMessage) {
        // Constructor parameters are not in field order: frequency follows amenities, and
        // errorCode and errorMessage come last. Most parameters are Strings, so swapped arguments
        // still compile.
        this.amenities = amenities;
        this.frequency = frequency;
        this.name = name;
        this.nextRenewalDate = nextRenewalDate;
        this.price = price;
        this.status = status;
        this.subscriptionId = subscriptionId;
        this.orderNumber = orderNumber;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * List of amenities included in the car wash.
     *
     * @return List of amenities included in the car wash.
     */
    @Nullable
    public final List<String> getAmenities() {
        // Returns the same list the constructor received, so changes the caller makes to that list
        // show through here.
        return amenities;
    }

    @Nullable
    public final String getErrorCode() {
        // Both error fields are stored as received. This class does not tie them to status.
        return errorCode;
    }

    @Nullable
    public final String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Frequency of the car wash subscription.
     *
     * @return Frequency of the car wash subscription.
     */
    @Nullable
    public final String getFrequency() {
        return frequency;
    }

    /**
     * Name of the car wash.
     *
     * @return Name of the car wash.
     */
    @Nullable
    public final String getName() {
        return name;
    }

    /**
     * Next renewal date of the car wash subscription.
     *
     * @return Next renewal date of the car wash subscription.
     */
    @Nullable
    public final String getNextRenewalDate() {
        // Returned as the raw string. No date parsing or format check happens here.
        return nextRenewalDate;
    }

    /**
     * Order number associated with the car wash.
     *
     * @return Order number associated with the car wash.
     */
    @Nullable
    public final String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Price of the car wash subscription.
     *
     * @return Price of the car wash subscription.
     */
    @Nullable
    public final PriceJson getPrice() {
        // Kept as the PriceJson object that was passed in, not converted to a number.
        return price;
    }

    /**
     * Status of the car wash.
     *
     * @return Status of the car wash.
     */
    @Nullable
    public final String getStatus() {
        return status;
    }

    /**
     * Subscription ID of the car wash subscription.
     *
     * @return Subscription ID of the car wash subscription.
     */
    @Nullable
    public final String getSubscriptionId() {
        return subscriptionId;
    }
}
