package com.salesforce.marketingcloud.cdp.consent;

import ki.l_2;

public final class ConsentManagerKt {

	/**
	 * Preference key for the stored consent value.
	 */
	@l_2
	private static final String PREFS_KEY_CONSENT = "consent";
}
