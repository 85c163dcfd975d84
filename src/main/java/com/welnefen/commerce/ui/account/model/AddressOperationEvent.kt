package com.welnefen.commerce.ui.account.model

import com.welnefen.commerce.ui.account.fragment.DeliveryAddressesFragment

/**
 * The address operation that last finished (added, edited or removed); NONE clears the message the
 * address list shows for it.
 */
data class AddressOperationEvent(val option: DeliveryAddressesFragment.AddressOption)
