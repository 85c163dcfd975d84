package commerce.ui.model;

import app.search.item.SectionSpec;

import java.util.List;

public final class GroupItem extends SectionSpec {
    @ki.m_2
    private final List<SectionSpec> children;
    @ki.m_2
    private final String header;

    /**
     * children is stored by reference without copying. The cast only restates the element type and
     * changes no contents.
     */
    public GroupItem(@ki.m_2 List<? extends SectionSpec> children, @ki.m_2 String header, boolean flag) {
        super(flag);
        this.children = (List<SectionSpec>) children;
        this.header = header;
    }

    @ki.m_2
    public final List<SectionSpec> getChildren() {
        return this.children;
    }

    @ki.m_2
    public final String getHeader() {
        return this.header;
    }
}
