/*
 * Section node that carries one nullable text string and passes its active flag to SectionSpec.
 */
package app.taldavia;

import org.jetbrains.annotations.Nullable;

import app.search.item.SectionSpec;

public final class TextItem extends SectionSpec {

    @Nullable
    private final String text;

    public TextItem(@Nullable String text, boolean isActive) {
        super(isActive);
        this.text = text;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }
}
