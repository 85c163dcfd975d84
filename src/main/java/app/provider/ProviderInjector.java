package app.provider;

import androidx.annotation.o0_2;

/**
 * Setup is split over two calls: injectProvider supplies the ProviderSource, and initialize takes
 * no arguments.
 */
public interface ProviderInjector {
    void injectProvider(@o0_2 ProviderSource provider);

    void initialize();
}
