package sections

/**
 * The color scheme of a rich layout block; each one has its own layout.
 */
enum class RichLayoutStyle {
    DARK,
    LIGHT,
    PURPLE,
}
