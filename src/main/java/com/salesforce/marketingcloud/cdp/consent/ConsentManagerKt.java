/*
 * Holds a single private string constant, "consent", and no methods.
 */
package com.salesforce.marketingcloud.cdp.consent;

import org.jetbrains.annotations.NotNull;

public final class ConsentManagerKt {

	@NotNull
	private static final String PREFS_KEY_CONSENT = "consent";
}
