/*
 * Immutable holder for one nullable token string, set at construction and read through getToken.
 */
package util.holder;

import androidx.annotation.Nullable;

public final class Credential {

    @Nullable
    private final String token;

    public Credential(@Nullable String token) {
        this.token = token;
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }
}
