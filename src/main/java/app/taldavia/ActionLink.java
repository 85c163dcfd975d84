package app.taldavia;

import com.welnefen.commerce.ui.common.ImageSpec;

import ki.m_2;

import app.search.item.SectionSpec;

/**
 * Pairs one target with its label; isActive goes straight to SectionSpec and is not kept here.
 */
public final class ActionLink extends SectionSpec {

    @m_2
    private final ImageSpec target;

    @m_2
    private final String label;

    public ActionLink(@m_2 ImageSpec target, @m_2 String label, boolean isActive) {
        super(isActive);
        this.target = target;
        this.label = label;
    }

    @m_2
    public final ImageSpec getTarget() {
        return this.target;
    }

    @m_2
    public final String getLabel() {
        return this.label;
    }
}
