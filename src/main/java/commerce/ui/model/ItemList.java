/*
 * Section entry that wraps a list of SectionSpec entries. Unlike the other entries it takes no
 * flag and always passes false to the base constructor.
 */
package commerce.ui.model;

import app.search.item.SectionSpec;

import java.util.List;
import org.jetbrains.annotations.Nullable;

public final class ItemList extends SectionSpec {
    @Nullable
    private final List<SectionSpec> items;

    public ItemList(@Nullable List<? extends SectionSpec> items) {
        super(false);
        this.items = (List<SectionSpec>) items;
    }

    @Nullable
    public final List<SectionSpec> getItems() {
        return this.items;
    }
}
