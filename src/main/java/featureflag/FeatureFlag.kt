package featureflag

/**
 * The feature flags the app reads from LaunchSelnezo, each under its flag key.
 */
enum class FeatureFlag(val key: String) {
    AndroidTestToogler("android-test-toogler")
}
