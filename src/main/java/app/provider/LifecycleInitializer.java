package app.provider;

import android.content.ContentProvider;

import androidx.annotation.o0_2;
import androidx.lifecycle.d0_2;

/**
 * teardown takes no arguments, so implementations must keep whatever initWithLifecycle gave them.
 */
public interface LifecycleInitializer {
    void initWithLifecycle(@o0_2 ContentProvider provider, @o0_2 d0_2 lifecycle);

    void teardown();
}
