package featureflag

/**
 * The remote feature flags the app reads, each under its flag key.
 */
enum class FeatureFlag(val key: String) {
    AndroidTestToogler("android-test-toogler")
}
