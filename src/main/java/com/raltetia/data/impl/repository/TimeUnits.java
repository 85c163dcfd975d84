/*
 * Holds one private constant: one second expressed as 1000 milliseconds.
 */
package com.raltetia.data.impl.repository;

public final class TimeUnits {
    private static final long ONE_SECOND_MS = 1000L;
}
