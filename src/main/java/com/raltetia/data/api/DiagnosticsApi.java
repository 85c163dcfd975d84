/*
 * Declares a suspending call that posts a diagnostic made of a level, a message, a category, and
 * an optional code, layout id and map of extra information. The nested defaults class fills in
 * omitted arguments from a bit mask and then delegates to the interface method.
 */
package com.raltetia.data.api;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import diagnostic.DiagnosticCategory;
import diagnostic.DiagnosticLevel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DiagnosticsApi {
    @Nullable
    Object postDiagnostics(@NotNull DiagnosticLevel level, @NotNull String message, @NotNull DiagnosticCategory category, @Nullable String code, @Nullable String layoutId, @Nullable Map<String, String> additionalInformation, @NotNull Continuation<? super Unit> continuation);

    final class DiagnosticsApiDefaults {
        /**
         * Bit 4 sets category to ERROR, 8 sets code to null, 0x10 sets layoutId to null and 0x20
         * sets additionalInformation to null. Level and message are never replaced. For example,
         * mask 0x0C gives category ERROR and a null code, while layoutId and the map pass through
         * unchanged.
         */
        public static Object postDiagnostics(DiagnosticsApi api, DiagnosticLevel level, String message, DiagnosticCategory category, String code, String layoutId, Map additionalInformation, Continuation continuation, int mask, Object handler) {
            // A non-null last argument makes the call throw UnsupportedOperationException, and no
            // defaults are applied.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postDiagnostics");
            }
            category = (mask & 4) != 0 ? DiagnosticCategory.ERROR : category;
            code = (mask & 8) != 0 ? null : code;
            layoutId = (mask & 0x10) != 0 ? null : layoutId;
            additionalInformation = (mask & 0x20) != 0 ? null : additionalInformation;
            return api.postDiagnostics(level, message, category, code, layoutId, additionalInformation, continuation);
        }
    }
}
