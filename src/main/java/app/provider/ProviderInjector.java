/*
 * Contract that accepts a ProviderSource and separately exposes an initialize step that takes no
 * arguments.
 */
package app.provider;

import androidx.annotation.NonNull;

public interface ProviderInjector {
    void injectProvider(@NonNull ProviderSource provider);

    void initialize();
}
