package commerce.ui.model;

import app.search.item.SectionSpec;

import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * An FAQ block of the car-wash landing page: its header and its question items, which the
 * converter lays out one after the other in the page's list.
 */
public final class FaqContainer extends SectionSpec {
    @NotNull
    private final List<SectionItem> items;
    @NotNull
    private final TextItem header;

    public FaqContainer(@NotNull List<SectionItem> items, @NotNull TextItem header, boolean flag) {
        super(flag);
        this.items = items;
        this.header = header;
    }

    @NotNull
    public final List<SectionItem> getItems() {
        return this.items;
    }

    @NotNull
    public final TextItem getHeader() {
        return this.header;
    }
}
