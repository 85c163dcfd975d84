package commerce.ui.model;

import app.search.item.SectionSpec;

public final class AlternateThreeFieldItem extends SectionSpec {
    @ki.m_2
    private final String primary;
    @ki.m_2
    private final String secondary;
    @ki.m_2
    private final String tertiary;

    /**
     * This has the same shape as ThreeFieldItem but is a separate type. Code that tells the two
     * apart relies on the class, not the fields.
     */
    public AlternateThreeFieldItem(@ki.m_2 String primary, @ki.m_2 String secondary, @ki.m_2 String tertiary, boolean flag) {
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
