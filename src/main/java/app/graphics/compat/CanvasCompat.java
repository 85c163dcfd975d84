/*
 * Wraps Canvas.saveLayerAlpha in two static helpers, one taking four edge coordinates and one
 * taking a RectF, and declares a callback type for drawing onto a canvas.
 */
package app.graphics.compat;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Helper for accessing features in {@link Canvas}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {

    /**
     * Private because the class is only used through its static members.
     */
    private CanvasCompat() {
    }

    /**
     * Callback that draws onto a {@link Canvas}.
     */
    public interface CanvasDrawer {
        void draw(@NonNull Canvas canvas);
    }

    /**
     * Returns the save count from saveLayerAlpha, which the caller passes to restoreToCount to
     * composite and drop the layer; alpha runs from 0 to 255.
     */
    public static int saveLayerAlphaBounds(
            @NonNull Canvas canvas,
            float left,
            float top,
            float right,
            float bottom,
            int alpha
    ) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }

    public static int saveLayerAlphaRect(
            @NonNull Canvas canvas,
            @Nullable RectF bounds,
            int alpha
    ) {
        // A null bounds gives a layer that is not clipped to any rectangle.
        return canvas.saveLayerAlpha(bounds, alpha);
    }
}
