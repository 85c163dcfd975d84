package com.salesforce.marketingcloud.cdp.consent;

import ki.l_2;

/**
 * Implementers get each new consent through onConsentChanged.
 */
public interface ConsentGatedComponent {
	/**
	 * Called when the consent changes.
	 * @param consent the new consent
	 */
	void onConsentChanged(@l_2 Consent consent);
}
