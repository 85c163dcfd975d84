package com.raltetia.core.utilities;

import ki.l_2;

public final class OfferPlaceholders {

	/**
	 * Literal tokens matched in text; the %^ and ^% delimiters are part of the token.
	 */
	@l_2
    public static final String currentOfferPlaceholder = "%^CURRENT_OFFER^%";
	@l_2
    public static final String totalOffersPlaceholder = "%^TOTAL_OFFERS^%";
	@l_2
    public static final String iconsResourceName = "rokt-icons";
}
