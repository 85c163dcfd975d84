package payment

/**
 * Each field holds one input's error message; null means that input passed.
 */
data class BankCardValidationErrors(
    val cardNumberError: String? = null,
    val expirationMonthError: String? = null,
    val expirationYearError: String? = null,
    val cvvError: String? = null,
    val zipCodeError: String? = null
) : StringValidator {

    // True when no error is present; the zip code error only counts for the "aci" provider.
    override fun isValid(paymentProvider: String): Boolean {
        // The provider match is exact and case-sensitive, so only "aci" counts zipCodeError.
        return !(cardNumberError != null ||
            expirationMonthError != null ||
            expirationYearError != null ||
            cvvError != null ||
            (paymentProvider == "aci" && zipCodeError != null))
    }
}
