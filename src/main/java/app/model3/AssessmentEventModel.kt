/*
 * Immutable value holder for three non-null strings, compared field by field.
 */
package app.model3

data class AssessmentEventModel(
    val token: String,
    val siteKey: String,
    val expectedAction: String,
)
