package config

import initdata.FontDescriptor

/** The SDK's init settings as the domain mapper makes them from the service's init response. */
data class InitData(
    val defaultLaunchDelayMilliseconds: Int,
    val clientSessionTimeoutMilliseconds: Int?,
    val clientTimeoutMilliseconds: Int,
    val fonts: List<FontDescriptor>?,
    val featureFlags: Map<String, Boolean>,
)
