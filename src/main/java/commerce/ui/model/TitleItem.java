/*
 * Section entry holding one nullable title string. The flag goes to SectionSpec's constructor and
 * nothing else is kept.
 */
package commerce.ui.model;

import app.search.item.SectionSpec;
import org.jetbrains.annotations.Nullable;

public final class TitleItem extends SectionSpec {
    @Nullable
    private final String title;

    public TitleItem(@Nullable String title, boolean flag) {
        super(flag);
        this.title = title;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }
}
