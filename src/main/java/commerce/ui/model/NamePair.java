package commerce.ui.model;

public final class NamePair {
    @ki.m_2
    private final String first;
    @ki.m_2
    private final String second;

    /**
     * Both strings are stored unchecked and returned as given.
     */
    public NamePair(@ki.m_2 String first, @ki.m_2 String second) {
        this.first = first;
        this.second = second;
    }

    @ki.m_2
    public final String getFirst() {
        return this.first;
    }

    @ki.m_2
    public final String getSecond() {
        return this.second;
    }
}
