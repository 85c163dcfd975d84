/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance other code can
 * get.
 */
package app.annotations2;

import org.jetbrains.annotations.NotNull;

public final class EmptyHolder {
    @NotNull
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder() {
    }
}
