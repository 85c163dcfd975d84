/*
 * Marker interface with no members, typing entries held by OnlinePayment.
 */
package com.welnefen.commerce.ui.checkout

interface OnlinePaymentMethod
