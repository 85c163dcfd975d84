package app.models

class FeatureConfig {
    /**
     * Volatile so a state written on one thread is seen by readers on others.
     */
    @Volatile
    var state: FontInitStatus = FontInitStatus.INIT_FAILED

    var timeoutMs: Int = 5000
    var retryTimeoutMs: Int = 5000
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, thirty minutes.
     */
    var cacheTtlMs: Int = 30 * 60 * 1000

    val defaultFlags = mapOf(
        "time-on-site" to false,
        "mobile-sdk-use-timings-api" to true,
        "mobile-sdk-use-sdk-cache" to true,
        "mobile-sdk-use-temporary-font-cache" to false
    )
    val flagOverrides = mutableMapOf<String, Boolean>()

    // A flag whose default is false stays off; any other flag needs an override set to true.
    fun isEnabled(key: String): Boolean {
        // A true default does not count: "mobile-sdk-use-timings-api" reads false until overridden
        // true.
        return if (defaultFlags[key] == false) false else flagOverrides[key] == true
    }
}
