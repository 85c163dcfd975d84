/*
 * Section node holding a nullable list of child SectionSpec items and a nullable title, so lists
 * can nest inside lists.
 */
package app.taldavia;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.search.item.SectionSpec;

public final class SectionList extends SectionSpec {

    @Nullable
    private final List<SectionSpec> items;

    @Nullable
    private final String title;

    public SectionList(@Nullable List<? extends SectionSpec> items, @Nullable String title, boolean isActive) {
        super(isActive);
        // The cast stores the caller's list object itself, so later changes to that list show
        // through getItems.
        this.items = (List<SectionSpec>) items;
        this.title = title;
    }

    @Nullable
    public final List<SectionSpec> getItems() {
        return this.items;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }
}
