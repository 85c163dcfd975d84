/*
 * Represents a saved card as a PaymentOption: fixed card data plus mutable selection state,
 * entered CVV and zip code, and their validation messages. The companion lazily builds three
 * sample cards, one of them expired.
 */
package payment

data class SavedCardPaymentMethod(
    val token: PaymentCardDetails,
    val lastDigits: String,
    val expiration: String,
    val expired: Boolean,
    val network: CardBrand,
    val defaultPayment: Boolean,
    var isAndroidPayCard: Boolean? = false, var isCvvRequired: Boolean? = false,
    var isCardSelected: Boolean = false,
    var cvv: String? = null,
    var invalidCvvMsg: String? = null,
    var zipCode: String? = null,
    var invalidZipCodeMsg: String? = null,
    var paymentProvider: String? = null,
) : PaymentOption {

    companion object {
        /**
         * JvmName renames the getter generated for the delegated property so it does not clash
         * with getMasterCardSample of the same JVM signature.
         */
        @get:JvmName("masterCardSampleLazy")
        private val masterCardSample by lazy {
            SavedCardPaymentMethod(
                token = PaymentCardDetails("2222", "master", "222"),
                lastDigits = "2222",
                expiration = "02/22",
                expired = false,
                network = CardBrand.MASTER_CARD,
                defaultPayment = false,
            )
        }
        @get:JvmName("visaSampleLazy")
        private val visaSample by lazy {
            SavedCardPaymentMethod(
                token = PaymentCardDetails("1111", "visa", "111"),
                lastDigits = "1111",
                expiration = "01/21",
                expired = false,
                network = CardBrand.VISA,
                defaultPayment = false,
            )
        }
        @get:JvmName("expiredVisaSampleLazy")
        private val expiredVisaSample by lazy {
            SavedCardPaymentMethod(
                token = PaymentCardDetails("3333", "visa", "333"),
                lastDigits = "3333",
                expiration = "03/13",
                expired = true,
                network = CardBrand.VISA,
                defaultPayment = false,
            )
        }

        /**
         * Each call returns the one lazily built instance, so changes to its var fields are seen
         * by every later caller.
         */
        fun getMasterCardSample(): SavedCardPaymentMethod = masterCardSample
        fun getVisaSample(): SavedCardPaymentMethod = visaSample
        fun getExpiredVisaSample(): SavedCardPaymentMethod = expiredVisaSample
    }

}
