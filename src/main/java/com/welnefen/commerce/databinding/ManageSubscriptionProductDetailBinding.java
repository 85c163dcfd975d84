/*
 * Holds the views of the subscription management screen as final public fields, assigned once by
 * the protected constructor from whatever a concrete subclass passes. The class is abstract and
 * has no bind or inflate entry points, so callers get an instance from a subclass and then read
 * the fields directly.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the car-wash manage-subscription screen, as ManageSubscriptionFragment reads them: the subscription,
 * its price and renewal, its amenities, the card that pays it (the included payment card) and its actions.
 */
public abstract class ManageSubscriptionProductDetailBinding extends ViewDataBinding {
    @NonNull public final ProgressBar manageSubProgressBar;
    @NonNull public final TextView footnoteText;
    @NonNull public final TextView nameText;
    @NonNull public final TextView billedMonthly;
    @NonNull public final TextView nextPaymentDate;
    @NonNull public final TextView cancelled;
    /**
     * Typed as plain View, so callers can change visibility or listeners but need a cast for
     * anything layout-specific.
     */
    @NonNull public final View lastRedeemLayout;
    @NonNull public final TextView shippingText;
    @NonNull public final View actionsLayout;
    @NonNull public final RecyclerView itemsList;
    @NonNull public final TextView paymentDetailsHeader;
    /**
     * A nested binding rather than a view; its own fields are reached through it.
     */
    @NonNull public final TextLayoutBinding summaryPanel;
    @NonNull public final View googlePayOptionContainer;
    @NonNull public final TextView originalPriceText;
    @NonNull public final Button redeemAWash;
    @NonNull public final Button cancelSubscription;
    @NonNull public final TextView badgeText;

    /**
     * Seventeen views, in field order. Many are TextViews, so arguments swapped among them still
     * compile but bind the wrong text.
     */
    protected ManageSubscriptionProductDetailBinding(Object component, View root, int localFieldCount,
            ProgressBar manageSubProgressBar, TextView footnoteText, TextView nameText, TextView billedMonthly,
            TextView nextPaymentDate, TextView cancelled, View lastRedeemLayout, TextView shippingText,
            View actionsLayout, RecyclerView itemsList, TextView paymentDetailsHeader, TextLayoutBinding summaryPanel,
            View googlePayOptionContainer, TextView originalPriceText, Button redeemAWash, Button cancelSubscription,
            TextView badgeText) {
        // The local field count goes straight to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(component, root, localFieldCount);
        this.manageSubProgressBar = manageSubProgressBar;
        this.footnoteText = footnoteText;
        this.nameText = nameText;
        this.billedMonthly = billedMonthly;
        this.nextPaymentDate = nextPaymentDate;
        this.cancelled = cancelled;
        this.lastRedeemLayout = lastRedeemLayout;
        this.shippingText = shippingText;
        this.actionsLayout = actionsLayout;
        this.itemsList = itemsList;
        this.paymentDetailsHeader = paymentDetailsHeader;
        this.summaryPanel = summaryPanel;
        this.googlePayOptionContainer = googlePayOptionContainer;
        this.originalPriceText = originalPriceText;
        this.redeemAWash = redeemAWash;
        this.cancelSubscription = cancelSubscription;
        this.badgeText = badgeText;
    }
}
