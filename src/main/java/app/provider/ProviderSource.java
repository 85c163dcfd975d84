package app.provider;

import android.content.ContentProvider;

import androidx.annotation.o0_2;

/**
 * Only a getter; the ContentProvider cannot be replaced through this interface.
 */
public interface ProviderSource {
    @o0_2
    ContentProvider getProvider();
}
