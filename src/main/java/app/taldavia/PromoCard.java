/*
 * Section node for a promotional card with a title, a subtitle, two labels and two ImageSpec
 * actions. All six are nullable and set once in the constructor. The active flag goes to
 * SectionSpec.
 */
package app.taldavia;

import com.welnefen.commerce.ui.common.ImageSpec;

import org.jetbrains.annotations.Nullable;

import app.search.item.SectionSpec;

public final class PromoCard extends SectionSpec {

    @Nullable
    private final String title;

    @Nullable
    private final String subtitle;

    @Nullable
    private final String primaryLabel;

    @Nullable
    private final String secondaryLabel;

    @Nullable
    private final ImageSpec primaryAction;

    @Nullable
    private final ImageSpec secondaryAction;

    /**
     * The argument order is title, subtitle, primaryLabel, secondaryLabel, then the two ImageSpecs
     * and isActive. The four leading Strings share one type, so swapping two of them still
     * compiles and silently changes what each getter returns.
     */
    public PromoCard(@Nullable String title, @Nullable String subtitle, @Nullable String primaryLabel, @Nullable String secondaryLabel, @Nullable ImageSpec primaryAction, @Nullable ImageSpec secondaryAction, boolean isActive) {
        // The superclass receives isActive before any field here is assigned.
        super(isActive);
        this.title = title;
        this.subtitle = subtitle;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Nullable
    public final String getPrimaryLabel() {
        return this.primaryLabel;
    }

    @Nullable
    public final String getSecondaryLabel() {
        return this.secondaryLabel;
    }

    @Nullable
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final ImageSpec getSecondaryAction() {
        return this.secondaryAction;
    }

    @Nullable
    public final ImageSpec getPrimaryAction() {
        // No getter falls back to a default, so null passes straight to the caller.
        return this.primaryAction;
    }
}
