// Stand-in for the Marketing Cloud SDK's inbox message (not served): the fields the inbox screens show.
package com.salesforce.marketingcloud.messages.inbox

import java.util.Date

class InboxMessage @JvmOverloads constructor(
    val id: String,
    val subject: String? = null,
    val title: String? = null,
    val alert: String? = null,
    val url: String? = null,
    val sendDateUtc: Date? = null,
    val startDateUtc: Date? = sendDateUtc,
    val customKeys: Map<String, String>? = null
) {
    var read: Boolean = false
        internal set
    var deleted: Boolean = false
        internal set
}
