/*
 * Section entry holding one nullable text string. The boolean flag is passed to the SectionSpec
 * constructor and not stored.
 */
package commerce.ui.model;

import app.search.item.SectionSpec;
import org.jetbrains.annotations.Nullable;

public final class TextItem extends SectionSpec {
    @Nullable
    private final String text;

    public TextItem(@Nullable String text, boolean flag) {
        super(flag);
        this.text = text;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }
}
