package commerce.ui.model;

import app.search.item.SectionSpec;

import java.util.List;

public final class ItemList extends SectionSpec {
    @ki.m_2
    private final List<SectionSpec> items;

    public ItemList(@ki.m_2 List<? extends SectionSpec> items) {
        // This type always passes false to SectionSpec. items is kept by reference without
        // copying.
        super(false);
        this.items = (List<SectionSpec>) items;
    }

    @ki.m_2
    public final List<SectionSpec> getItems() {
        return this.items;
    }
}
