// Stand-in for the Marketing Cloud SDK's push manager (not served): keeps whether push is on.
package com.salesforce.marketingcloud.messages.push

class PushMessageManager {
    var isPushEnabled = false
        private set

    fun enablePush() {
        isPushEnabled = true
    }

    fun disablePush() {
        isPushEnabled = false
    }
}
