/*
 * Section entry with three nullable strings named primary, secondary and tertiary, plus the base
 * flag. It is built exactly like AlternateThreeFieldItem, so the concrete type is the only thing
 * that distinguishes them.
 */
package commerce.ui.model;

import app.search.item.SectionSpec;
import org.jetbrains.annotations.Nullable;

public final class ThreeFieldItem extends SectionSpec {
    @Nullable
    private final String primary;
    @Nullable
    private final String secondary;
    @Nullable
    private final String tertiary;

    public ThreeFieldItem(@Nullable String primary, @Nullable String secondary, @Nullable String tertiary, boolean flag) {
        super(flag);
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Nullable
    public final String getPrimary() {
        return this.primary;
    }

    @Nullable
    public final String getTertiary() {
        return this.tertiary;
    }

    @Nullable
    public final String getSecondary() {
        return this.secondary;
    }
}
