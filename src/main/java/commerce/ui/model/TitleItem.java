package commerce.ui.model;

import app.search.item.SectionSpec;

public final class TitleItem extends SectionSpec {
    @ki.m_2
    private final String title;

    /**
     * title is stored as given, and flag goes straight to SectionSpec.
     */
    public TitleItem(@ki.m_2 String title, boolean flag) {
        super(flag);
        this.title = title;
    }

    @ki.m_2
    public final String getTitle() {
        return this.title;
    }
}
