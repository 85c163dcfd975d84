package commerce.ui.model;

import app.search.item.SectionSpec;

public final class TextItem extends SectionSpec {
    @ki.m_2
    private final String text;

    /**
     * text is stored as given, and flag goes straight to SectionSpec.
     */
    public TextItem(@ki.m_2 String text, boolean flag) {
        super(flag);
        this.text = text;
    }

    @ki.m_2
    public final String getText() {
        return this.text;
    }
}
