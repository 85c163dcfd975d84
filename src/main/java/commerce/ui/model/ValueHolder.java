package commerce.ui.model;

public final class ValueHolder {
    @ki.m_2
    private final String value;

    /**
     * The value is stored unchecked and returned as given.
     */
    public ValueHolder(@ki.m_2 String value) {
        this.value = value;
    }

    @ki.m_2
    public final String getValue() {
        return this.value;
    }
}
