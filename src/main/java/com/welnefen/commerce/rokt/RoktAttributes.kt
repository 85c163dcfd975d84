/*
 * Collects customer and purchase details into an immutable value and turns them into the string
 * map passed to the Rokt placement call. Callers fill a mutable Builder through chained
 * with-methods, then call build to copy its current values into RoktAttributes. Calling toMap then
 * writes each field under a fixed lowercase key. Every field except country may stay null, and
 * country is made non-null when the instance is built.
 */
package com.welnefen.commerce.rokt

import java.util.HashMap

/**
 * The constructor is private, so Builder.build is the only way to create an instance, and its
 * fields are read-only from then on.
 */
class RoktAttributes private constructor(
    val email:           String?,
    val firstName:       String?,
    val lastName:        String?,
    val mobile:          String?,
    val zip:             String?,
    val city:            String?,
    val state:           String?,
    val paymentType:     String?,
    val ccbin:           String?,
    val country: String,
    val amount:          String?,
    val confirmationRef: String?,
    val marketingOptOut: String?,
    val sandbox:         String?
) {
    /**
     * Builder for immutable RoktAttributes instances
     */
    data class Builder(
        var email:           String? = null,
        var firstName:       String? = null,
        var lastName:        String? = null,
        var mobile:          String? = null,
        var zip:             String? = null,
        var city:            String? = null,
        var state:           String? = null,
        var paymentType:     String? = null,
        var ccbin:           String? = null,
        var amount:          String? = null,
        var country:         String? = null,
        var confirmationRef: String? = null,
        var marketingOptOut: String? = null,
        var sandbox:         String? = null
    ) {
        /**
         * Copies the builder's current values, so later with-calls on the same builder do not
         * change an instance already built, and build can be called more than once.
         */
        fun build(): RoktAttributes {
            val roktAttrs = RoktAttributes(
                email,
                firstName,
                lastName,
                mobile,
                zip,
                city,
                state,
                paymentType,
                ccbin,
                country.toString(),
                amount,
                confirmationRef,
                marketingOptOut,
                sandbox
            )

            return roktAttrs
        }
        /**
         * Each with-method stores its argument and returns this builder through apply, so calls
         * chain, as in Builder().withEmail(e).withCountry(c).build(). A repeated call for the same
         * field overwrites the earlier value, and because parameters are non-null a field cannot
         * be cleared this way.
         */
        fun withEmail(email: String) = apply { this.email = email }
        fun withFirstName(firstName: String) = apply { this.firstName = firstName }
        fun withLastName(lastname: String) = apply { this.lastName = lastname }
        fun withMobile(mobile: String) = apply { this.mobile = mobile }
        fun withZip(zip: String) = apply { this.zip = zip }
        fun withCity(city: String) = apply { this.city = city }
        fun withState(state: String) = apply { this.state = state }
        fun withPaymentType(paymenttype: String) = apply { this.paymentType = paymenttype }
        fun withCcbin(ccbin: String) = apply { this.ccbin = ccbin }
        /**
         * If this is never called, country.toString() in build turns the null into the text "null"
         * rather than leaving it empty.
         */
        fun withCountry(country: String) = apply { this.country = country }
        fun withAmount(amount: String) = apply { this.amount = amount }
        fun withConfirmationRef(confirmationref: String) = apply { this.confirmationRef = confirmationref }
        fun withMarketingOptOut(marketingoptout: String) = apply { this.marketingOptOut = marketingoptout }
        fun withSandbox(sandbox: String) = apply { this.sandbox = sandbox }
    }

    /**
     * Missing values are sent as empty strings; sandbox defaults to "false".
     */
    fun toMap() : HashMap<String, String> {
        // A new HashMap is made on each call, so changes to the result do not touch this instance,
        // and it always holds the same fourteen keys.
        val map = HashMap<String, String> ()
        map["firstname"] = this.firstName ?: ""
        map["lastname"] = this.lastName ?: ""
        map["emailsha256"] = this.email ?: ""
        map["mobilesha256"] = this.mobile ?: ""
        map["amount"] = this.amount ?: ""
        map["billingzipcode"] = this.zip ?: ""
        map["city"] = this.city ?: ""
        map["state"] = this.state ?: ""
        map["paymenttype"] = this.paymentType ?: ""
        map["ccbin"] = this.ccbin ?: ""
        map["country"] = this.country
        map["confirmationref"] = this.confirmationRef ?: ""
        map["marketingoptout"] = this.marketingOptOut ?: ""
        // Only sandbox falls back to "false" instead of an empty string, so an instance built
        // without withSandbox sends sandbox=false.
        map["sandbox"] = this.sandbox ?: "false"
        return map
    }
}
