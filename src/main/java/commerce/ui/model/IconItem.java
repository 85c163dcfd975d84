/*
 * Section entry that pairs a nullable ImageSpec icon with a nullable label, with the flag
 * forwarded to SectionSpec. LabelWithIcon holds the same pair but is not a section entry.
 */
package commerce.ui.model;

import app.search.item.SectionSpec;
import com.welnefen.commerce.ui.common.ImageSpec;
import org.jetbrains.annotations.Nullable;

public final class IconItem extends SectionSpec {
    @Nullable
    private final ImageSpec icon;
    @Nullable
    private final String label;

    public IconItem(@Nullable ImageSpec icon, @Nullable String label, boolean flag) {
        super(flag);
        this.icon = icon;
        this.label = label;
    }

    @Nullable
    public final ImageSpec getIcon() {
        return this.icon;
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }
}
