package commerce.ui.model;

import app.search.item.SectionSpec;

public final class CaptionItem extends SectionSpec {
    @ki.m_2
    private final String caption;

    /**
     * caption is stored as given, and flag goes straight to SectionSpec.
     */
    public CaptionItem(@ki.m_2 String caption, boolean flag) {
        super(flag);
        this.caption = caption;
    }

    @ki.m_2
    public final String getCaption() {
        return this.caption;
    }
}
