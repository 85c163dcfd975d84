/*
 * Section entry with a title, a subtitle and a list of LabelWithIcon rows, all nullable. The flag
 * is forwarded to SectionSpec.
 */
package commerce.ui.model;

import app.search.item.SectionSpec;

import java.util.ArrayList;
import org.jetbrains.annotations.Nullable;

public final class SectionItem extends SectionSpec {
    @Nullable
    private final ArrayList<LabelWithIcon> items;
    @Nullable
    private final String subtitle;
    @Nullable
    private final String title;

    /**
     * Parameters run title, subtitle, items, while the fields are declared in the reverse order.
     * The ArrayList is stored by reference, not copied.
     */
    public SectionItem(@Nullable String title, @Nullable String subtitle, @Nullable ArrayList<LabelWithIcon> items, boolean flag) {
        super(flag);
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }

    @Nullable
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Nullable
    public final ArrayList<LabelWithIcon> getItems() {
        return this.items;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }
}
