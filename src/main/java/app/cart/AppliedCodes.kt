/*
 * Holds a list of valid codes and one optional applied code, with a shared empty instance built
 * lazily.
 */
package app.cart

class AppliedCodes(val validAppliedCodes: List<String>, val appliedCode : String?) {
    companion object {
        private val lazyInstance = lazy { AppliedCodes(listOf(), null) }

        val instance: AppliedCodes by lazyInstance
    }
}
