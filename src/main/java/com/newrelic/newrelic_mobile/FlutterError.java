/*
 * Checked exception that carries only an error message, handed unchanged to Exception.
 */
package com.newrelic.newrelic_mobile;

import ki.m_2;

public final class FlutterError extends Exception {
    public FlutterError(@m_2 String errorMessage) {
        super(errorMessage);
    }
}
