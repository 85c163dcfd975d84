package app.compose.model;

/**
 * getValue returns the lowercase form, so Uppercase yields "uppercase", which differs from name().
 */
public enum TextTransform {
    Capitalize("capitalize"),
    Uppercase("uppercase"),
    Lowercase("lowercase"),
    None("none");

    @ki.l_2
    private final String string;

    TextTransform(String string) {
        this.string = string;
    }

    @ki.l_2
    public final String getValue() {
        return this.string;
    }
}
