/*
 * Closed set of four fixed scale values, each exposing its float through value.
 */
package app.compose.model

sealed class ScaleFactor(val value: Float) {
    object ZeroScale : ScaleFactor(0.0f)
    object OneScale : ScaleFactor(1.0f)
    object NegativeOneScale : ScaleFactor(-1.0f)
    object TwoScale : ScaleFactor(2.0f)
}
