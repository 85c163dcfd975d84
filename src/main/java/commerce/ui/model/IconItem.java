package commerce.ui.model;

import app.search.item.SectionSpec;
import com.welnefen.commerce.ui.common.ImageSpec;

public final class IconItem extends SectionSpec {
    @ki.m_2
    private final ImageSpec icon;
    @ki.m_2
    private final String label;

    /**
     * Neither icon nor label is checked. flag is handed to SectionSpec unchanged.
     */
    public IconItem(@ki.m_2 ImageSpec icon, @ki.m_2 String label, boolean flag) {
        super(flag);
        this.icon = icon;
        this.label = label;
    }

    @ki.m_2
    public final ImageSpec getIcon() {
        return this.icon;
    }

    @ki.m_2
    public final String getLabel() {
        return this.label;
    }
}
