/*
 * A section that holds a nullable list of child sections and a nullable title. The boolean is
 * handed to SectionSpec's constructor.
 */
package app.model2;

import java.util.List;

import app.search.item.SectionSpec;

import androidx.annotation.Nullable;

public final class ItemListSection extends SectionSpec {

    @Nullable
    private final List<SectionSpec> items;

    @Nullable
    private final String sectionTitle;

    public ItemListSection(
            @Nullable List<? extends SectionSpec> items,
            @Nullable String sectionTitle,
            boolean f
    ) {
        super(f);
        // The cast only narrows the static type: the caller's list object is kept, not copied, so
        // later changes to it show through getItems.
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
