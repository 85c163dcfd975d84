package app.compat;

import kotlin.n1_2;

public final class Stubs {
    /**
     * The body is empty, so calling placeholder has no effect.
     */
    @n1_2(version = "1.6")
    public static void placeholder() {
    }
}
