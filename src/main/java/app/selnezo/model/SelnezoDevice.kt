/*
 * Holds a device's key and app version; the device type is Android unless another is given.
 */
package app.selnezo.model

data class SelnezoDevice(val key: String, val appVersion: String, val deviceType: String = "Android") {
    companion object {
        private const val DEVICE_PREFIX = "device-"
    }

    /**
     * Built on each read; for example, key "abc" gives "device-abc".
     */
    val prefixedKey: String
        get() = "$DEVICE_PREFIX$key"
}
