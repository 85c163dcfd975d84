/*
 * Supplies a ContentProvider, declared non-null, to code that needs one.
 */
package app.provider;

import android.content.ContentProvider;

import androidx.annotation.NonNull;

public interface ProviderSource {
    @NonNull
    ContentProvider getProvider();
}
