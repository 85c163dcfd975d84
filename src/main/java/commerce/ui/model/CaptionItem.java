/*
 * Section entry holding one nullable caption string. The boolean flag goes straight to the
 * SectionSpec constructor and is not kept here.
 */
package commerce.ui.model;

import app.search.item.SectionSpec;
import org.jetbrains.annotations.Nullable;

public final class CaptionItem extends SectionSpec {
    @Nullable
    private final String caption;

    public CaptionItem(@Nullable String caption, boolean flag) {
        super(flag);
        this.caption = caption;
    }

    @Nullable
    public final String getCaption() {
        return this.caption;
    }
}
