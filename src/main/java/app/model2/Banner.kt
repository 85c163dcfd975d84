/*
 * Maps service banner labels to enum values; lookup returns null when no label matches.
 */
package app.model2

enum class Banner(val serviceName: String) {
    TODAY_ONLY("TODAY ONLY"),
    NEW("NEW");

    companion object {
        fun fromServiceName(serviceName: String?): Banner? {
            return Banner.values().find { it.serviceName == serviceName }
        }
    }
}
