package com.welnefen.commerce.ui.model.account

/**
 * A saved delivery address of the account: its code, whether it is the default, its name, the
 * address text and the instructions for the driver.
 */
data class DeliveryAddressModel(
    val code: String,
    val isDefaultAddress: Boolean,
    val addressName: String,
    val addressInfo: String,
    val deliveryInstructions: String,
)
