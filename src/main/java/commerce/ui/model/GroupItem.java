/*
 * Section entry that nests other SectionSpec entries under an optional header, so sections can
 * form a tree. The flag is passed to the base constructor.
 */
package commerce.ui.model;

import app.search.item.SectionSpec;

import java.util.List;
import org.jetbrains.annotations.Nullable;

public final class GroupItem extends SectionSpec {
    @Nullable
    private final List<SectionSpec> children;
    @Nullable
    private final String header;

    public GroupItem(@Nullable List<? extends SectionSpec> children, @Nullable String header, boolean flag) {
        super(flag);
        // Unchecked cast from the wildcard list type. The caller's list is stored by reference,
        // not copied, so getChildren returns that same list.
        this.children = (List<SectionSpec>) children;
        this.header = header;
    }

    @Nullable
    public final List<SectionSpec> getChildren() {
        return this.children;
    }

    @Nullable
    public final String getHeader() {
        return this.header;
    }
}
