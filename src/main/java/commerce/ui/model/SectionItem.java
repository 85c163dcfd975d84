package commerce.ui.model;

import app.search.item.SectionSpec;

import java.util.ArrayList;

public final class SectionItem extends SectionSpec {
    @ki.m_2
    private final ArrayList<LabelWithIcon> items;
    @ki.m_2
    private final String subtitle;
    @ki.m_2
    private final String title;

    /**
     * The items list is stored by reference, not copied, so later changes to it are visible
     * through getItems(). flag goes to SectionSpec unchanged.
     */
    public SectionItem(@ki.m_2 String title, @ki.m_2 String subtitle, @ki.m_2 ArrayList<LabelWithIcon> items, boolean flag) {
        super(flag);
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }

    @ki.m_2
    public final String getSubtitle() {
        return this.subtitle;
    }

    @ki.m_2
    public final ArrayList<LabelWithIcon> getItems() {
        return this.items;
    }

    @ki.m_2
    public final String getTitle() {
        return this.title;
    }
}
