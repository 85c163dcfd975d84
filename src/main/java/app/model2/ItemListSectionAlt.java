/*
 * A second section type with the same shape: a nullable list of child sections, a nullable title,
 * and a boolean passed on to SectionSpec.
 */
package app.model2;

import java.util.List;

import app.search.item.SectionSpec;

import androidx.annotation.Nullable;

public final class ItemListSectionAlt extends SectionSpec {

    @Nullable
    private final List<SectionSpec> items;

    @Nullable
    private final String sectionTitle;

    public ItemListSectionAlt(
            @Nullable List<? extends SectionSpec> items,
            @Nullable String sectionTitle,
            boolean f
    ) {
        super(f);
        // The same list object the caller passed is kept, so any later change the caller makes to
        // it is seen here too.
        this.items = (List<SectionSpec>) items;
        this.sectionTitle = sectionTitle;
    }

    @Nullable
    public final List<SectionSpec> getItems() {
        return items;
    }

    @Nullable
    public final String getSectionTitle() {
        return sectionTitle;
    }
}
