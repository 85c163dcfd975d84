package com.zentero.mobile.connect.provider;

/**
 * SYNC: the gateway answered the payment at once; ASYNC: the shopper must finish it elsewhere (3-D Secure, redirect).
 */
public enum TransactionType {
    SYNC,
    ASYNC
}
