package com.welnefen.commerce.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import deeplink.DeepLinkRoute

/**
 * Entry of the links that come from outside the tab shell (push notifications, inbox messages,
 * offer buttons, VIEW intents): maps the link through DeepLinkMapper and hands the target to
 * MainActivity under "DEEP_LINK"; a link for another host opens in the browser.
 */
class DeepLinkLauncherActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_ROUTE) ?: intent.data?.toString()
        val target = url?.let { DeepLinkMapper.mapDeepLink(DeepLinkRoute(it)) }
        if (target is DeepLinkTarget.ExternalBrowserTarget) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target.url)))
        } else {
            // With no link or no target the shell opens on its current tab.
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                target?.let { putExtra("DEEP_LINK", it) }
            })
        }
        finish()
    }

    companion object {
        private const val EXTRA_ROUTE = "deep_link_route"

        /** Null when the link maps to no screen of the app. */
        fun createIntent(deepLink: DeepLinkRoute): Intent? {
            if (DeepLinkMapper.mapDeepLink(deepLink) == null) {
                return null
            }
            return Intent(appContext, DeepLinkLauncherActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_ROUTE, deepLink.url)
        }
    }
}
