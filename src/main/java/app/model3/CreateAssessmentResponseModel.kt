/*
 * Nests token properties and an event model beside a score and a list of reasons.
 */
package app.model3

data class CreateAssessmentResponseModel(
    val tokenProperties: TokenPropertiesModel,
    val score: Double,
    val reasons: List<String>,
    val event: AssessmentEventModel,
    val name: String,
)
