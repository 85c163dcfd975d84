/*
 * Section entry with three nullable strings, with the boolean flag passed to the SectionSpec
 * constructor. Its fields and getters match ThreeFieldItem, so only the concrete type tells the
 * two apart.
 */
package commerce.ui.model;

import app.search.item.SectionSpec;
import org.jetbrains.annotations.Nullable;

public final class AlternateThreeFieldItem extends SectionSpec {
    @Nullable
    private final String primary;
    @Nullable
    private final String secondary;
    @Nullable
    private final String tertiary;

    /**
     * The flag is not stored here; it only reaches SectionSpec.
     */
    public AlternateThreeFieldItem(@Nullable String primary, @Nullable String secondary, @Nullable String tertiary, boolean flag) {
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
