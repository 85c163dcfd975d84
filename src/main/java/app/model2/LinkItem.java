/*
 * A section that carries four nullable strings: title, url, label and sub-label. The boolean goes
 * to SectionSpec; the getters return each string unchanged.
 */
package app.model2;

import app.search.item.SectionSpec;

import androidx.annotation.Nullable;

public final class LinkItem extends SectionSpec {

    @Nullable
    private final String title;

    @Nullable
    private final String url;

    @Nullable
    private final String label;

    @Nullable
    private final String subLabel;

    public LinkItem(
            @Nullable String title,
            @Nullable String url,
            @Nullable String label,
            @Nullable String subLabel,
            boolean f
    ) {
        super(f);
        this.title = title;
        // The url is held as a plain String and is not parsed, so no format check happens at this
        // point.
        this.url = url;
        this.label = label;
        this.subLabel = subLabel;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    @Nullable
    public final String getSubLabel() {
        return subLabel;
    }

    @Nullable
    public final String getLabel() {
        return label;
    }
}
