/*
 * Holds one empty no-op method, flagged with Kotlin's SinceKotlin annotation.
 */
package app.compat;

import kotlin.SinceKotlin;

public final class Stubs {
    @SinceKotlin(version = "1.6")
    public static void placeholder() {
    }
}
