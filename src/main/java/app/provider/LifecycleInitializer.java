/*
 * Contract for setup that is given a content provider and a lifecycle, plus a teardown call.
 */
package app.provider;

import android.content.ContentProvider;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

public interface LifecycleInitializer {
    void initWithLifecycle(@NonNull ContentProvider provider, @NonNull Lifecycle lifecycle);

    void teardown();
}
