/*
 * Section entry for a single key and a single value, both nullable. The boolean flag is handed to
 * the SectionSpec constructor rather than stored here.
 */
package commerce.ui.model;

import app.search.item.SectionSpec;
import org.jetbrains.annotations.Nullable;

public final class KeyValueItem extends SectionSpec {
    @Nullable
    private final String key;
    @Nullable
    private final String value;

    public KeyValueItem(@Nullable String key, @Nullable String value, boolean flag) {
        super(flag);
        this.key = key;
        this.value = value;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }
}
