package app.taldavia;

import com.welnefen.commerce.ui.common.ImageSpec;

import ki.m_2;

import app.search.item.SectionSpec;

/**
 * Labels and actions come in primary and secondary pairs, and each label goes with the action of
 * the same rank.
 */
public final class PromoCard extends SectionSpec {

    @m_2
    private final String title;

    @m_2
    private final String subtitle;

    @m_2
    private final String primaryLabel;

    @m_2
    private final String secondaryLabel;

    @m_2
    private final ImageSpec primaryAction;

    @m_2
    private final ImageSpec secondaryAction;

    /**
     * Four String parameters come first, then two ImageSpec parameters, so swapping arguments of
     * the same type compiles without any warning.
     */
    public PromoCard(@m_2 String title, @m_2 String subtitle, @m_2 String primaryLabel, @m_2 String secondaryLabel, @m_2 ImageSpec primaryAction, @m_2 ImageSpec secondaryAction, boolean isActive) {
        super(isActive);
        this.title = title;
        this.subtitle = subtitle;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @m_2
    public final String getPrimaryLabel() {
        return this.primaryLabel;
    }

    @m_2
    public final String getSecondaryLabel() {
        return this.secondaryLabel;
    }

    @m_2
    public final String getSubtitle() {
        return this.subtitle;
    }

    @m_2
    public final String getTitle() {
        return this.title;
    }

    @m_2
    public final ImageSpec getSecondaryAction() {
        return this.secondaryAction;
    }

    @m_2
    public final ImageSpec getPrimaryAction() {
        return this.primaryAction;
    }
}
