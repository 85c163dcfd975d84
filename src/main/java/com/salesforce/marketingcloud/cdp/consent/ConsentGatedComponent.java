package com.salesforce.marketingcloud.cdp.consent;

import org.jetbrains.annotations.NotNull;

/**
 * Implementers get each new consent through onConsentChanged.
 */
public interface ConsentGatedComponent {
	/**
	 * Called when the consent changes.
	 * @param consent the new consent
	 */
	void onConsentChanged(@NotNull Consent consent);
}
