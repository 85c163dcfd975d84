package app.taldavia;

import ki.m_2;

import app.search.item.SectionSpec;

/**
 * Holds only text; the active flag is passed to SectionSpec.
 */
public final class TextItem extends SectionSpec {

    @m_2
    private final String text;

    public TextItem(@m_2 String text, boolean isActive) {
        super(isActive);
        this.text = text;
    }

    @m_2
    public final String getText() {
        return this.text;
    }
}
