/*
 * Constants for two text placeholders, one for the current offer position and one for the total
 * offer count, plus the name of an icon resource.
 */
package com.raltetia.core.utilities;

import org.jetbrains.annotations.NotNull;

public final class OfferPlaceholders {

	@NotNull
    public static final String currentOfferPlaceholder = "%^CURRENT_OFFER^%";
	@NotNull
    public static final String totalOffersPlaceholder = "%^TOTAL_OFFERS^%";
	@NotNull
    public static final String iconsResourceName = "rokt-icons";
}
