/*
 * A section for a promotion with six nullable fields: title, subtitle, code, image URL,
 * description and an ImageSpec action. The boolean goes to SectionSpec. The getters return each
 * field unchanged, and nothing changes after construction.
 */
package app.model2;

import app.search.item.SectionSpec;

import com.welnefen.commerce.ui.common.ImageSpec;

import androidx.annotation.Nullable;

public final class PromotionItem extends SectionSpec {

    @Nullable
    private final String title;

    @Nullable
    private final String subtitle;

    @Nullable
    private final String code;

    /**
     * Kept as a String, not parsed into a Uri as CardModel's link is.
     */
    @Nullable
    private final String imageUrl;

    @Nullable
    private final String description;

    @Nullable
    private final ImageSpec action;

    public PromotionItem(
            @Nullable String title,
            @Nullable String subtitle,
            @Nullable String code,
            @Nullable String imageUrl,
            @Nullable String description,
            @Nullable ImageSpec action,
            boolean f
    ) {
        // Java requires the superclass constructor to run before any field is assigned. The
        // meaning of the flag belongs to SectionSpec.
        super(f);
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.imageUrl = imageUrl;
        this.description = description;
        this.action = action;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getSubtitle() {
        return subtitle;
    }

    @Nullable
    public final String getCode() {
        return code;
    }

    @Nullable
    public final ImageSpec getAction() {
        return action;
    }

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public final String getDescription() {
        return description;
    }
}
