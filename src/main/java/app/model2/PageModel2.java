/*
 * Groups the parts of one page: a header, a banner, contact info, a list of sections, footer links
 * and two action icons. Every part is nullable. Six of them are final; only the sections list can
 * be replaced after construction, through setSections.
 */
package app.model2;

import java.util.List;

import app.menu.BannerAdList;
import app.search.item.TitleCountSection;

import androidx.annotation.Nullable;

public final class PageModel2 {

    @Nullable
    private final IconModel header;

    @Nullable
    private final RewardsBadge banner;

    @Nullable
    private final ContactInfo info;

    /**
     * Not final, unlike the other fields, so setSections can replace it. getSections returns
     * whichever list was set last, possibly null.
     */
    @Nullable
    private List<BannerAdList> sections;

    @Nullable
    private final TitleCountSection footerLinks;

    @Nullable
    private final IconInfo primaryAction;

    @Nullable
    private final IconInfo secondaryAction;

    public PageModel2(
            @Nullable IconModel header,
            @Nullable RewardsBadge banner,
            @Nullable ContactInfo info,
            @Nullable List<BannerAdList> sections,
            @Nullable TitleCountSection footerLinks,
            @Nullable IconInfo primaryAction,
            @Nullable IconInfo secondaryAction
    ) {
        this.header = header;
        this.banner = banner;
        this.info = info;
        // The caller's list reference is stored directly, so changes the caller makes to that list
        // later are visible through getSections.
        this.sections = sections;
        this.footerLinks = footerLinks;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Nullable
    public final List<BannerAdList> getSections() {
        return sections;
    }

    @Nullable
    public final ContactInfo getInfo() {
        return info;
    }

    @Nullable
    public final TitleCountSection getFooterLinks() {
        return footerLinks;
    }

    @Nullable
    public final IconInfo getPrimaryAction() {
        return primaryAction;
    }

    @Nullable
    public final IconInfo getSecondaryAction() {
        return secondaryAction;
    }

    @Nullable
    public final RewardsBadge getBanner() {
        return banner;
    }

    @Nullable
    public final IconModel getHeader() {
        return header;
    }

    /**
     * Replaces the reference rather than copying the list; passing null clears the sections.
     */
    public final void setSections(@Nullable List<BannerAdList> list) {
        sections = list;
    }
}
