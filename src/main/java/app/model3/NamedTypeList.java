/*
 * Section spec holding an optional list of nested section specs and an optional name, both fixed
 * at construction; the boolean flag is only passed on to the superclass.
 */
package app.model3;

import app.search.item.SectionSpec;

import java.util.List;

import androidx.annotation.Nullable;

public final class NamedTypeList extends SectionSpec {
    @Nullable
    private final List<SectionSpec> types;

    @Nullable
    private final String name;

    public NamedTypeList(@Nullable List<? extends SectionSpec> types, @Nullable String name, boolean flag) {
        super(flag);
        // The caller's list is kept by reference, not copied, so later changes to it show through
        // getTypes.
        this.types = (List<SectionSpec>) types;
        this.name = name;
    }

    @Nullable
    public final List<SectionSpec> getTypes() {
        return this.types;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }
}
