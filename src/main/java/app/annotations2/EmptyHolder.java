package app.annotations2;

import ki.l_2;

/**
 * The private constructor leaves INSTANCE as the only instance, and it holds no state.
 */
public final class EmptyHolder {
    @l_2
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder() {
    }
}
