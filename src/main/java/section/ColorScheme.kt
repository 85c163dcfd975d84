package section

/**
 * The colour scheme of a rich layout banner; the server names it in lower case.
 */
enum class ColorScheme {
    LIGHT,
    DARK,
    PURPLE
}
