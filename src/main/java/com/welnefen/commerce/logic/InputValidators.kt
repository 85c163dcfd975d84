/*
 * Holds regex patterns, allowed-character sets and factory functions that bundle them into
 * StringRules for form fields, plus a fixed list of card-entry FieldSpec entries keyed by the cc
 * constants. Each factory resolves its default message from appResources only when called, but
 * fieldValidators resolves all its labels and messages while the object is initialized, so
 * appResources must be usable before InputValidators is first touched.
 */
package com.welnefen.commerce.logic

import com.welnefen.commerce.AppResources.StringRes
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.util.forms.ExpiryYearValidator
import com.welnefen.commerce.util.forms.FieldSpec
import com.welnefen.commerce.util.forms.RegexValidator
import com.welnefen.commerce.util.forms.StringRules

object InputValidators {
    /* REGEX patterns */
    const val cardNumberPattern = "[0-9 ]{14,19}"
    /**
     * Checked by ExpiryYearValidator for the card expiry year field.
     */
    const val twoDigitPattern = "[0-9]{2}"
    /**
     * 0[1-9] covers 01 to 09 and 1[0-2] covers 10 to 12, so "00" and "13" do not match.
     */
    const val monthPattern = "^(0[1-9]|1[0-2])"
    const val cvvPattern = "[0-9]{3,4}"
    const val zipPattern = "[0-9]{5}"

    /**
     * The character class accepts the same characters as nameChars: letters, semicolon, hyphen,
     * space, apostrophe and period, from 1 to 100 of them, which lines up with maxCharacters = 100
     * in nameValidator.
     */
    val namePattern = "[a-zA-Z;\\- \'\\.]{1,100}"
    val nameChars =
        joinChars('a'..'z') +
                joinChars('A'..'Z') + ";- '."
    val alphanumericChars =
        joinChars('a'..'z') +
                joinChars('A'..'Z') +
                joinChars('0'..'9') + "-_"
    /**
     * The local part takes letters, digits and + . _ % -, and the domain needs dot-separated
     * labels ending in a label of at least two letters.
     */
    private const val emailPattern = "^([a-zA-Z0-9\\+\\.\\_\\%\\-]\\.?)+" +
            "@[a-zA-Z\\d\\-]+(\\.[a-zA-Z\\d\\-]+)*\\.[a-zA-Z]{2,}+$"
    const val alphanumericPattern = "[a-zA-Z0-9]+"
    /**
     * The parentheses, the space and the hyphen are each optional, so "(555) 123-4567" at 14
     * characters is the longest match, which is why phoneValidator caps input at 14.
     */
    const val phonePattern = "\\(?\\d{3}\\)?\\s?\\d{3}\\-?\\d{4}"
    val phoneChars = joinChars('0'..'9') + "()- "
    val digitsAndSpaces = joinChars('0'..'9') + " "

    fun emailValidator(
        invalidMessage: String = appResources.getString(StringRes.email_invalid_message)
    ) = StringRules(
        regexValidator = RegexValidator(emailPattern, invalidMessage),
        32 // input type flags
    )

    fun nameValidator(
        invalidMessage: String = appResources.getString(StringRes.name_invalid_message)
    ) = StringRules(
        regexValidator = RegexValidator(namePattern, invalidMessage),
        8288,
        maxCharacters = 100,
        allowedCharacters = nameChars
    )

    /**
     * Needs at least two characters with no whitespace, the last one a letter or digit: "ab"
     * matches, while "a", "ab-" and "a b" do not.
     */
    val noSpacePattern = "^\\S+[a-zA-Z0-9]$"
    /**
     * Letters, digits, hyphen and underscore, with no space.
     */
    val addressChars = alphanumericChars
    val digitChars = joinChars('0'..'9')

    fun addressValidator(
        invalidMessage: String = appResources.getString(StringRes.address_invalid_message)
    ) = StringRules(
        regexValidator = RegexValidator(noSpacePattern, invalidMessage),
        8288,
        allowedCharacters = addressChars
    )


    fun phoneValidator(
        invalidMessage: String = appResources.getString(StringRes.phone_invalid_message)
    ) = StringRules(
        regexValidator = RegexValidator(phonePattern, invalidMessage),
        3,
        maxCharacters = 14,
        allowedCharacters = phoneChars
    )


    /** The verification-code rules (the older FormFieldLogic.buildOtpRules in this generation). */
    fun stringRules(
        invalidMessage: String = appResources.getString(R.string.form_field_invalid_otp)
    ) = StringRules(
        regexValidator = RegexValidator(noSpacePattern, invalidMessage),
        4096,
        allowedCharacters = alphanumericChars
    )

    /**
     * Exactly five digits: only digits can be typed, and input stops at five.
     */
    fun zipValidator(
        invalidMessage: String = appResources.getString(StringRes.zip_invalid_message)
    ) = StringRules (
        regexValidator = RegexValidator(zipPattern, invalidMessage),
        2,
        maxCharacters = 5,
        allowedCharacters = digitChars
    )

    /**
     * These keys identify each entry in fieldValidators.
     */
    const val ccNumberKey = "ccNumber"
    const val ccExpMonthKey = "ccExpMonth"
    const val ccExpYearKey = "ccExpYear"
    const val ccCvvKey = "ccCvv"
    const val ccZipCodeKey = "ccZipCode"

    /**
     * Card number allows 14 to 19 digits or spaces, so "4111 1111 1111 1111" fills all 19
     * characters. Month, year and CVV set no allowedCharacters. The zip code here takes up to 10
     * letters or digits, unlike zipValidator.
     */
    val fieldValidators = listOf(
        FieldSpec(
            ccNumberKey,
            appResources.getString(StringRes.card_number_label),
            StringRules(
                regexValidator = RegexValidator(
                    cardNumberPattern,
                    appResources.getString(StringRes.card_number_invalid_message)
                ),
                3,
                maxCharacters = 19,
                allowedCharacters = digitsAndSpaces
            )
        ),
        FieldSpec(
            ccExpMonthKey,
            appResources.getString(StringRes.card_exp_month_label),
            StringRules(
                regexValidator = RegexValidator(
                    monthPattern,
                    appResources.getString(StringRes.card_exp_month_invalid_message)
                ),
                2,
                maxCharacters = 2
            )
        ),
        FieldSpec(
            ccExpYearKey,
            appResources.getString(StringRes.card_exp_year_label),
            StringRules(
                regexValidator = ExpiryYearValidator(
                    twoDigitPattern,
                    appResources.getString(StringRes.card_exp_year_invalid_message)
                ),
                2,
                maxCharacters = 2
            )
        ),
        FieldSpec(
            ccCvvKey,
            appResources.getString(StringRes.card_cvv_label),
            StringRules(
                regexValidator = RegexValidator(
                    cvvPattern,
                    appResources.getString(StringRes.card_cvv_invalid_message)
                ),
                2,
                maxCharacters = 4
            )
        ),
        FieldSpec(
            ccZipCodeKey,
            appResources.getString(StringRes.card_zip_code_label),
            StringRules(
                regexValidator = RegexValidator(
                    alphanumericPattern,
                    appResources.getString(StringRes.card_zip_code_invalid_message)
                ),
                1,
                maxCharacters = 10
            )
        )
    )

    /**
     * Concatenates every character in the range, so '0'..'9' gives "0123456789".
     */
    private fun joinChars(range: CharRange) = range.joinToString("")
}
