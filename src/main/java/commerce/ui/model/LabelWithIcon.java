/*
 * Plain pair of a nullable ImageSpec icon and a nullable label. It does not extend SectionSpec and
 * is the element type of SectionItem's list.
 */
package commerce.ui.model;

import com.welnefen.commerce.ui.common.ImageSpec;
import org.jetbrains.annotations.Nullable;

public final class LabelWithIcon {
    @Nullable
    private final ImageSpec icon;
    @Nullable
    private final String label;

    public LabelWithIcon(@Nullable ImageSpec icon, @Nullable String label) {
        this.icon = icon;
        this.label = label;
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    @Nullable
    public final ImageSpec getIcon() {
        return this.icon;
    }
}
