/*
 * Once the Marketing Cloud push module reports that it is ready, enables push messaging through
 * its message manager.
 */
package com.welnefen.commerce.ui.home.fragment

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

internal object PushReadyListener: PushModuleReadyListener {
    override fun ready(it: PushModuleInterface) {
        it.pushMessageManager.enablePush()
    }
}
