/*
 * Failed location outcome holding a message, printed as Failed(failure=...).
 */
package app.model

data class LocationFailure(val failure: String) : LocationOutcome() {
    override fun toString(): String = "Failed(failure=$failure)"
}
