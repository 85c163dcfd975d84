/*
 * The style a FontDescriptor declares: Normal, Italic or Bold.
 */
package initdata

enum class FontStyle {
    Normal,
    Italic,
    Bold,
}
