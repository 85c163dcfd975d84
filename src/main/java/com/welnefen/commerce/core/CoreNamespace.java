/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.welnefen.commerce.core;

public final class CoreNamespace {
}
