/*
 * Marker interface with no members; OnlinePayment implements it as one payment kind.
 */
package com.welnefen.commerce.ui.checkout

interface Payment
