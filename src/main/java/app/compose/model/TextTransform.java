/*
 * Text case transforms, each holding a lowercase string that getValue returns.
 */
package app.compose.model;

public enum TextTransform {
    Capitalize("capitalize"),
    Uppercase("uppercase"),
    Lowercase("lowercase"),
    None("none");

    @org.jetbrains.annotations.NotNull
    private final String string;

    TextTransform(String string) {
        this.string = string;
    }

    /**
     * Returns the string given to the constructor: Uppercase gives "uppercase", whereas name()
     * would give "Uppercase".
     */
    @org.jetbrains.annotations.NotNull
    public final String getValue() {
        return this.string;
    }
}
