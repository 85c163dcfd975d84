package commerce.ui.model;

import com.welnefen.commerce.ui.common.ImageSpec;

public final class LabelWithIcon {
    @ki.m_2
    private final ImageSpec icon;
    @ki.m_2
    private final String label;

    /**
     * Neither argument is checked; the getters return exactly what was passed.
     */
    public LabelWithIcon(@ki.m_2 ImageSpec icon, @ki.m_2 String label) {
        this.icon = icon;
        this.label = label;
    }

    @ki.m_2
    public final String getLabel() {
        return this.label;
    }

    @ki.m_2
    public final ImageSpec getIcon() {
        return this.icon;
    }
}
