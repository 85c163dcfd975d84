/*
 * Collects the validation patterns, allowed-character sets and input settings for common text
 * fields, and turns them into TextFormFieldRules through one builder per field kind. The shared
 * values and the card spec list are object properties, so they are set up together on first
 * access, and appResources must be usable by then. Builders read their default error text at each
 * call.
 */
package com.welnefen.commerce.logic

import android.text.InputType
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.util.forms.FormFieldSpec
import com.welnefen.commerce.util.forms.RegexValidator
import com.welnefen.commerce.util.forms.TextFormFieldRules

/**
 * Regexes, character filters and [TextFormFieldRules] builders for email, zipcode, name, phone and otp fields,
 * plus the list of credit card form field specs.
 */
object FormFieldLogic {

    private const val REGEX_EMAIL =
        "^([a-zA-Z0-9\\+\\.\\_\\%\\-]\\.?)+@[a-zA-Z\\d\\-]+(\\.[a-zA-Z\\d\\-]+)*\\.[a-zA-Z]{2,}+$"
    /**
     * The brackets, space and hyphen are optional, so both "5551234567" and "(555) 123-4567"
     * match; the second is 14 characters, the same as the phone maxLength.
     */
    const val REGEX_MOBILE_PHONE = "\\(?\\d{3}\\)?\\s?\\d{3}\\-?\\d{4}"
    const val REGEX_ZIP = "[0-9]{5}"
    /**
     * The 14 to 19 digit range agrees with the card number field's maxLength of 19.
     */
    const val REGEX_CC_NUMBER = "[0-9]{14,19}"
    const val REGEX_CC_CVV = "[0-9]{3,4}"

    /**
     * Any two digits fit, so the month and year fields share this one pattern.
     */
    const val REGEX_TWO_DIGITS = "[0-9]{2}"

    /**
     * Allows the same characters as CHAR_FILTER_NAME, and its upper bound of 100 agrees with the
     * maxLength in buildNameRules.
     */
    val REGEX_NAME: String = "[a-zA-Z;\\- '\\.]{1,100}"

    /** Character filter for names. */
    val CHAR_FILTER_NAME: String =
        ('a'..'z').asString() + ('A'..'Z').asString() + ";- '."

    /** Character filter for letters and digits. */
    val CHAR_FILTER_ALPHA_NUMERIC: String =
        ('a'..'z').asString() + ('A'..'Z').asString() + ('0'..'9').asString()

    val CHAR_FILTER_PHONE: String =
        ('0'..'9').asString() + "()- "

    /**
     * Needs at least two characters: one or more non-space characters followed by a final letter
     * or digit, so "A1" passes and a single "7" does not.
     */
    val REGEX_OTP: String = "^\\S+[a-zA-Z0-9]$"
    val CHAR_FILTER_OTP: String = CHAR_FILTER_ALPHA_NUMERIC

    val CHAR_FILTER_ZIP: String = ('0'..'9').asString()

    // credit card
    const val KEY_CC_NUMBER = "ccNumber"
    const val KEY_CC_EXP_MONTH = "ccExpMonth"
    const val KEY_CC_EXP_YEAR = "ccExpYear"
    const val KEY_CC_CVV = "ccCvv"

    /**
     * Labels and error messages are read from appResources once, while this list is built; the
     * list order is number, month, year, CVV.
     */
    val CREDIT_CARD_FORM_FIELD_SPECS: List<FormFieldSpec<String>> = run {
        val ccNumber = FormFieldSpec (
            key = KEY_CC_NUMBER,
            label = appResources.getString(R.string.card_number),
            rules = TextFormFieldRules (
                validator = RegexValidator(REGEX_CC_NUMBER, appResources.getString(R.string.card_field_error_number)),
                inputType = InputType.TYPE_CLASS_NUMBER,
                maxLength = 19
            )
        )

        val ccExpMonth = FormFieldSpec (
            key = KEY_CC_EXP_MONTH,
            label = appResources.getString(R.string.card_mm),
            rules = TextFormFieldRules (
                validator = RegexValidator(REGEX_TWO_DIGITS, appResources.getString(R.string.card_field_error_month)),
                inputType = InputType.TYPE_CLASS_NUMBER,
                maxLength = 2
            )

        )
        val ccExpYear = FormFieldSpec (
            key = KEY_CC_EXP_YEAR,
            label = appResources.getString(R.string.card_yy),
            rules = TextFormFieldRules (
                validator = RegexValidator(REGEX_TWO_DIGITS, appResources.getString(R.string.card_field_error_year)),
                inputType = InputType.TYPE_CLASS_NUMBER,
                maxLength = 2
            )
        )

        // The maxLength of 4 is the upper bound of REGEX_CC_CVV, so both 3- and 4-digit codes can
        // be typed.
        val ccCvv = FormFieldSpec (
            key = KEY_CC_CVV,
            label = appResources.getString(R.string.card_cvv),
            rules = TextFormFieldRules (
                validator = RegexValidator(REGEX_CC_CVV, appResources.getString(R.string.card_field_error_cvv)),
                inputType = InputType.TYPE_CLASS_NUMBER,
                maxLength = 4
            )
        )
        listOf(ccNumber, ccExpMonth, ccExpYear, ccCvv)
    }

    /** All characters of the range joined into one string. */
    private fun CharRange.asString(): String = joinToString("")

    //region [[ Builders ]]

    fun buildEmailRules(
        invalidMessage: String = appResources.getString(R.string.form_field_invalid_email)
    ): TextFormFieldRules =
        TextFormFieldRules(
            validator = RegexValidator(
                regex = REGEX_EMAIL,
                invalidMessage = invalidMessage
            ),
            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        )

    /**
     * The regex, the maxLength of 5 and the digit-only filter all hold the field to five digits.
     */
    fun buildZipCodeRules(
        invalidMessage: String = appResources.getString(R.string.form_field_invalid_zip)
    ): TextFormFieldRules =
        TextFormFieldRules(
            validator = RegexValidator(
                regex = REGEX_ZIP,
                invalidMessage = invalidMessage
            ),
            inputType = InputType.TYPE_CLASS_NUMBER,
            maxLength = 5,
            charFilter = CHAR_FILTER_ZIP
        )


    fun buildNameRules(
        invalidMessage: String = appResources.getString(R.string.form_field_invalid_name)
    ): TextFormFieldRules =
        TextFormFieldRules(
            validator = RegexValidator(
                regex = REGEX_NAME,
                invalidMessage = invalidMessage
            ),
            inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
            maxLength = 100,
            charFilter = CHAR_FILTER_NAME
        )

    /**
     * Digits plus "()- " are the only characters REGEX_MOBILE_PHONE uses, and 14 is the length of
     * its longest form.
     */
    fun buildPhoneRules(
        invalidMessage: String = appResources.getString(R.string.form_field_invalid_phone)
    ): TextFormFieldRules =
        TextFormFieldRules(
            validator = RegexValidator(
                regex = REGEX_MOBILE_PHONE,
                invalidMessage = invalidMessage
            ),
            inputType = InputType.TYPE_CLASS_PHONE,
            maxLength = 14,
            charFilter = CHAR_FILTER_PHONE
        )

    /**
     * No maxLength is set here. The input type asks the keyboard for capital letters, and the
     * filter allows only letters and digits.
     */
    fun buildOtpRules(
        invalidMessage: String = appResources.getString(R.string.form_field_invalid_otp)
    ): TextFormFieldRules =
        TextFormFieldRules(
            validator = RegexValidator(
                regex = REGEX_OTP,
                invalidMessage = invalidMessage
            ),
            inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
            charFilter = CHAR_FILTER_OTP
        )
    //endregion [[ Builders ]]
}
