/*
 * Holds calorie data for a product and can produce the per-unit calorie difference between two
 * models.
 */
package app.model4

data class CaloriesModel(
    val caloriesPerUnitString: String,
    val caloriesPerUnit: Int?,
    val unitName: String?,
    val totalUnits: String?,
    val formattedCalorie: String?,
) {
    /**
     * Returns null if either per-unit value is null or a presence check fails. Otherwise it copies
     * this model with the difference: 250 minus 90 gives 160 and "160". It keeps this model's unit
     * fields and clears formattedCalorie.
     */
    fun subtract(other: CaloriesModel?): CaloriesModel? {
        val first = caloriesPerUnit ?: return null
        val second = other?.caloriesPerUnit ?: return null
        // Both models must agree on whether a unit name and total units are present
        return if ((unitName == null) != (other.unitName == null)) null
        else if ((totalUnits == null) != (other.totalUnits == null)) null
        else (first - second).let { result ->
            copy(
                caloriesPerUnitString = result.toString(),
                caloriesPerUnit = result,
                formattedCalorie = null,
            )
        }

    }
}
