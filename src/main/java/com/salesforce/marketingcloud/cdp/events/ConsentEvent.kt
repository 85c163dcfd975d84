/*
 * Builds a consent-category event of type "consentLog" whose single "status" attribute is the
 * consent's lowercase toString value, for example "opt_out" for OPT_OUT.
 */
package com.salesforce.marketingcloud.cdp.events

import com.salesforce.marketingcloud.cdp.consent.Consent

internal class ConsentEvent(consent: Consent) : Event(
    EVENT_TYPE,
    getAttributes(consent)
) {

    override val category: Category = Category.CONSENT

    companion object {
        const val EVENT_TYPE = "consentLog"

        fun getAttributes(consent: Consent): Map<String, String> {
            return mapOf("status" to consent.toString())
        }
    }
}
