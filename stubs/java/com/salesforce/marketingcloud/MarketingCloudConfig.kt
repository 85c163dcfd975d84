// Stand-in for the Marketing Cloud SDK's push-module config (not served): the settings the app gives;
// `init` starts the push module (MarketingCloudSdk).
package com.salesforce.marketingcloud

import android.app.PendingIntent
import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleConfig

class MarketingCloudConfig private constructor(builder: Builder) : PushModuleConfig {
    val applicationId = builder.applicationId
    val accessToken = builder.accessToken
    val senderId = builder.senderId
    val marketingCloudServerUrl = builder.marketingCloudServerUrl
    val mid = builder.mid
    val analyticsEnabled = builder.analyticsEnabled
    val piAnalyticsEnabled = builder.piAnalyticsEnabled
    val useLegacyPiIdentifier = builder.useLegacyPiIdentifier
    val markMessageReadOnInboxNotificationOpen = builder.markMessageReadOnInboxNotificationOpen
    val inboxEnabled = builder.inboxEnabled
    val notificationCustomizationOptions = builder.notificationCustomizationOptions
    val urlHandler = builder.urlHandler

    /**
     * Here the push module is built and reported ready at once, with no contact with the Marketing
     * Cloud server; the real SDK reaches that server to register the device.
     */
    override fun init(context: Context, components: SFMCSdkComponents, listener: ModuleReadyListener) {
        val sdk = MarketingCloudSdk(this, context)
        MarketingCloudSdk.started(sdk)
        listener.ready(sdk)
    }

    fun interface UrlHandler {
        fun handleUrl(context: Context, url: String, urlSource: String): PendingIntent?
    }

    class Builder internal constructor() {
        internal var applicationId: String? = null
        internal var accessToken: String? = null
        internal var senderId: String? = null
        internal var marketingCloudServerUrl: String? = null
        internal var mid: String? = null
        internal var analyticsEnabled = false
        internal var piAnalyticsEnabled = false
        internal var useLegacyPiIdentifier = true
        internal var markMessageReadOnInboxNotificationOpen = false
        internal var inboxEnabled = false
        internal var notificationCustomizationOptions: NotificationCustomizationOptions? = null
        internal var urlHandler: UrlHandler? = null

        fun setApplicationId(value: String) = apply { applicationId = value }
        fun setAccessToken(value: String) = apply { accessToken = value }
        fun setSenderId(value: String) = apply { senderId = value }
        fun setMarketingCloudServerUrl(value: String) = apply { marketingCloudServerUrl = value }
        fun setMid(value: String) = apply { mid = value }
        fun setAnalyticsEnabled(value: Boolean) = apply { analyticsEnabled = value }
        fun setPiAnalyticsEnabled(value: Boolean) = apply { piAnalyticsEnabled = value }
        fun setUseLegacyPiIdentifier(value: Boolean) = apply { useLegacyPiIdentifier = value }
        fun setMarkMessageReadOnInboxNotificationOpen(value: Boolean) = apply { markMessageReadOnInboxNotificationOpen = value }
        fun setInboxEnabled(value: Boolean) = apply { inboxEnabled = value }
        fun setNotificationCustomizationOptions(value: NotificationCustomizationOptions) = apply { notificationCustomizationOptions = value }
        fun setUrlHandler(value: UrlHandler) = apply { urlHandler = value }

        /** An application id, an access token and a server URL are needed. */
        fun build(context: Context): MarketingCloudConfig {
            require(!applicationId.isNullOrBlank()) { "An applicationId is required." }
            require(!accessToken.isNullOrBlank()) { "An accessToken is required." }
            require(!marketingCloudServerUrl.isNullOrBlank()) { "A marketingCloudServerUrl is required." }
            return MarketingCloudConfig(this)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
