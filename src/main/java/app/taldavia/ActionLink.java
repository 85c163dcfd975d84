/*
 * Section node that holds a nullable ImageSpec target and a nullable label, and passes its active
 * flag to the SectionSpec constructor.
 */
package app.taldavia;

import com.welnefen.commerce.ui.common.ImageSpec;

import org.jetbrains.annotations.Nullable;

import app.search.item.SectionSpec;

public final class ActionLink extends SectionSpec {

    @Nullable
    private final ImageSpec target;

    @Nullable
    private final String label;

    public ActionLink(@Nullable ImageSpec target, @Nullable String label, boolean isActive) {
        // The superclass constructor runs before the fields are assigned, so the active state is
        // set first.
        super(isActive);
        this.target = target;
        this.label = label;
    }

    @Nullable
    public final ImageSpec getTarget() {
        return this.target;
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }
}
