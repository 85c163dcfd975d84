package app.taldavia;

import java.util.List;

import ki.m_2;

import app.search.item.SectionSpec;

public final class SectionList extends SectionSpec {

    @m_2
    private final List<SectionSpec> items;

    @m_2
    private final String title;

    public SectionList(@m_2 List<? extends SectionSpec> items, @m_2 String title, boolean isActive) {
        super(isActive);
        // The cast keeps the caller's list object itself, typed as SectionSpec, so any later
        // change to that list shows through getItems.
        this.items = (List<SectionSpec>) items;
        this.title = title;
    }

    @m_2
    public final List<SectionSpec> getItems() {
        return this.items;
    }

    @m_2
    public final String getTitle() {
        return this.title;
    }
}
