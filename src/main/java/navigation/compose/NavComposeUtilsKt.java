/*
 * PredictiveBackHandler folds the changed and defaults bitmasks into a dirty mask, then either
 * runs its body, which forwards enabled and onBack to androidx.activity.compose.l_2.a, or skips
 * it. Afterwards it registers a lambda that calls the function again. randomUuid returns a fresh
 * random UUID string.
 */
package navigation.compose;

import androidx.activity.BackEventCompat;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.c4_2;
import androidx.compose.runtime.o3_2;
import androidx.compose.runtime.w_2;
import androidx.compose.runtime.z_2;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import zf.p_2;

public final class NavComposeUtilsKt {

    @Composable
    public static final void PredictiveBackHandler(boolean enabled, @NotNull p_2<? super Flow<BackEventCompat>, ? super Continuation<? super Unit>, ?> onBack, @Nullable w_2 composer, int changed, int defaults) {
        int dirty;
        w_2 restartComposer = composer.O(1818896922);
        // Mask 6 is the enabled slot: defaults bit 1 forces 6, an unset slot becomes 4 or 2 from
        // restartComposer.D(enabled), and a set slot is kept. For example, changed=0, defaults=0
        // and D true give 4. Mask 48 does the same for onBack, giving 32 or 16.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.D(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.h0(onBack) ? 32 : 16;
        }
        // With mask 19, the check equals 18 only when bit 0 is clear and the slots hold 2 and 16.
        // For example, dirty=18 with d() true skips to r(), while dirty=20 (4|16) gives 16 and
        // runs the body.
        if ((dirty & 19) != 18 || !restartComposer.d()) {
            // The default applies only when the body runs: with defaults bit 1 set, enabled
            // becomes true whatever was passed.
            if ((defaults & 1) != 0) {
                enabled = true;
            }
            if (z_2.c0()) {
                z_2.p0(1818896922, dirty, -1, "androidx.navigation.compose.internal.PredictiveBackHandler (NavComposeUtils.android.kt:30)");
            }
            // dirty & 126 keeps bits 1 to 6, the two parameter slots, and drops bit 0.
            androidx.activity.compose.l_2.a(enabled, (p_2) onBack, restartComposer, dirty & 126, 0);
            if (z_2.c0()) {
                z_2.o0();
            }
        } else {
            restartComposer.r();
        }
        c4_2 scope = restartComposer.Q();
        if (scope != null) {
            // enabled was reassigned above, so it is not effectively final. Copying it lets the
            // lambda capture it, including a defaulted true.
            boolean enabledCapture = enabled;
            // Re-runs this function when the scope is recomposed.
            scope.a((scopeComposer, scopeChanged) -> {
                PredictiveBackHandler(enabledCapture, onBack, scopeComposer, o3_2.b(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Creates a new random UUID string.
     *
     * @return The random UUID as a string.
     */
    @NotNull
    public static final String randomUuid() {
        // Each call returns a new version-4 random UUID in its 36-character text form.
        return UUID.randomUUID().toString();
    }
}
