/*
 * Supplies the one navigation request out of the delivery-addresses screen, an argument-free
 * action toward an alert dialog, through a static factory on a class that cannot be instantiated.
 */
package com.welnefen.commerce.myprofile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnefen.commerce.R;

public class DeliveryAddressesFragmentDirections {
    public static NavDirections actionNavDeliveryAddressesToAlertDialog() {
        return new ActionOnlyNavDirections(R.id.action_nav_delivery_addresses_to_alert_dialog);
    }

    private DeliveryAddressesFragmentDirections() {
    }
}
