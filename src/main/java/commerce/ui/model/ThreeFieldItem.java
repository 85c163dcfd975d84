package commerce.ui.model;

import app.search.item.SectionSpec;

public final class ThreeFieldItem extends SectionSpec {
    @ki.m_2
    private final String primary;
    @ki.m_2
    private final String secondary;
    @ki.m_2
    private final String tertiary;

    /**
     * The three strings are stored unchecked, in the order passed. flag goes to SectionSpec
     * unchanged.
     */
    public ThreeFieldItem(@ki.m_2 String primary, @ki.m_2 String secondary, @ki.m_2 String tertiary, boolean flag) {
        super(flag);
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @ki.m_2
    public final String getPrimary() {
        return this.primary;
    }

    @ki.m_2
    public final String getTertiary() {
        return this.tertiary;
    }

    @ki.m_2
    public final String getSecondary() {
        return this.secondary;
    }
}
