// Stand-in for the Marketing Cloud SDK's push module (com.salesforce.marketingcloud:marketingcloudsdk, not served):
// only what the app calls. It is the push module that SFMCSdk starts from MarketingCloudConfig: it holds the
// inbox (InboxStore), the push switch, the registration attributes and the analytics the app hands it.
package com.salesforce.marketingcloud

import android.content.Context
import android.util.Log
import com.salesforce.marketingcloud.analytics.AnalyticsManager
import com.salesforce.marketingcloud.messages.inbox.InboxStore
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

fun interface MCLogListener {
    fun out(level: Int, tag: String, message: String, throwable: Throwable?)

    class AndroidLogListener : MCLogListener {
        override fun out(level: Int, tag: String, message: String, throwable: Throwable?) {
            Log.println(level, tag, message + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
        }
    }
}

class MarketingCloudSdk internal constructor(val config: MarketingCloudConfig, val context: Context) : PushModuleInterface {
    /**
     * These managers only keep what the app hands them, in memory; nothing is sent on, whereas the
     * real SDK sends registration and analytics data to the Marketing Cloud server.
     */
    private val inbox = InboxStore()
    private val push = PushMessageManager()
    private val registration = RegistrationManager()
    private val analytics = AnalyticsManager()

    override val moduleIdentifier = ModuleIdentifier.PUSH
    override fun getInboxMessageManager() = inbox
    override fun getPushMessageManager() = push
    override fun getAnalyticsManager() = analytics
    override fun getRegistrationManager() = registration

    fun interface WhenReadyListener {
        fun ready(sdk: MarketingCloudSdk)
    }

    companion object {
        private var instance: MarketingCloudSdk? = null
        private val waiting = mutableListOf<WhenReadyListener>()
        private var logLevel = Log.WARN
        private var logListener: MCLogListener? = null

        internal fun started(sdk: MarketingCloudSdk) {
            instance = sdk
            val pending = waiting.toList()
            waiting.clear()
            pending.forEach { it.ready(sdk) }
        }

        @JvmStatic
        fun requestSdk(listener: WhenReadyListener) {
            instance?.let { listener.ready(it) } ?: waiting.add(listener)
        }

        @JvmStatic
        fun setLogLevel(level: Int) {
            logLevel = level
        }

        @JvmStatic
        fun setLogListener(listener: MCLogListener?) {
            logListener = listener
        }

        internal fun log(level: Int, tag: String, message: String, throwable: Throwable? = null) {
            if (level >= logLevel) logListener?.out(level, tag, message, throwable)
        }
    }
}
