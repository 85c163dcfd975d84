/*
 * Marks a payment method as a bank card among the online payment methods.
 */
package com.welnefen.commerce.ui.checkout

interface BankCardPaymentMethod : OnlinePaymentMethod
