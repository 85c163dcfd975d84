package commerce.ui.model;

import app.search.item.SectionSpec;

public final class KeyValueItem extends SectionSpec {
    @ki.m_2
    private final String key;
    @ki.m_2
    private final String value;

    /**
     * key and value are stored unchecked. flag goes to SectionSpec unchanged.
     */
    public KeyValueItem(@ki.m_2 String key, @ki.m_2 String value, boolean flag) {
        super(flag);
        this.key = key;
        this.value = value;
    }

    @ki.m_2
    public final String getKey() {
        return this.key;
    }

    @ki.m_2
    public final String getValue() {
        return this.value;
    }
}
