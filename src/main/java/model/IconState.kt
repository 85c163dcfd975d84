/*
 * The two values an IconResult's state can take.
 */
package model

enum class IconState {
    NotModified,
    Loaded,
}
