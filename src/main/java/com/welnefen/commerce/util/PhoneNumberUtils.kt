/*
 * Attaches a watcher that rewrites a text field into a "(555) 123-4567" style layout as the user
 * types. afterTextChanged strips the text to digits, picks a layout by digit count, then replaces
 * the whole text and moves the cursor to the end. beforeTextChanged records whether the edit
 * removes characters, and while that holds no reformatting happens, so backspacing is not undone.
 * The formatted flag skips the callback triggered by the watcher's own setText.
 */
package com.welnefen.commerce.util

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import com.google.android.material.textfield.TextInputEditText

object PhoneNumberUtils {

    fun addPhoneNumberFormatting(textInputEditText: TextInputEditText) {
        textInputEditText.addTextChangedListener(
            object : PhoneNumberFormattingTextWatcher() {
                var deleting = false
                var formatted = false

                // setText re-enters this method; the flag makes that nested call return at once
                // and clears itself for the next user edit.
                override fun afterTextChanged(editable: Editable) {
                    // Prevent re-entrant calls when setting text programmatically
                    if (formatted) {
                        formatted = false
                        return
                    }

                    val str = editable.toString()
                    // Remove all non-digit characters
                    val digitsOnly = Regex("[^\\d]").replace(str, "")

                    when {
                        // With six or more digits, "5551234" becomes "(555) 123-4". Digits beyond
                        // ten are not trimmed and all go after the dash.
                        digitsOnly.length >= 6 && !deleting -> {
                            formatted = true

                            val areaCode = digitsOnly.substring(0, 3)
                            val firstHalf = digitsOnly.substring(3, 6)
                            val secondHalf = digitsOnly.substring(6)
                            val formattedPhoneNumber = "($areaCode) $firstHalf-$secondHalf"

                            textInputEditText.setText(formattedPhoneNumber)
                            textInputEditText.setSelection(textInputEditText.text?.length ?: 0)
                        }
                        // With four or five digits, "5551" becomes "(555) 1".
                        digitsOnly.length >= 4 && !deleting -> {
                            formatted = true

                            val areaCode = digitsOnly.substring(0, 3)
                            val rest = digitsOnly.substring(3)
                            val formattedPhoneNumber = "($areaCode) $rest"

                            textInputEditText.setText(formattedPhoneNumber)
                            textInputEditText.setSelection(textInputEditText.text?.length ?: 0)
                        }
                        // With exactly three digits, "555" becomes "(555)" with no trailing space.
                        digitsOnly.length >= 3 && !deleting -> {
                            formatted = true

                            val areaCode = digitsOnly.substring(0, 3)
                            val rest = digitsOnly.substring(3)
                            val formattedPhoneNumber = "($areaCode)$rest"

                            textInputEditText.setText(formattedPhoneNumber)
                            textInputEditText.setSelection(textInputEditText.text?.length ?: 0)
                        }
                        // With one or two digits, only an opening parenthesis is added, so "55"
                        // becomes "(55".
                        digitsOnly.isNotEmpty() && !deleting -> {
                            formatted = true

                            val areaCode = digitsOnly.substring(0, 1)
                            val rest = digitsOnly.substring(1)
                            val formattedPhoneNumber = "($areaCode$rest"

                            textInputEditText.setText(formattedPhoneNumber)
                            textInputEditText.setSelection(textInputEditText.text?.length ?: 0)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // A backspace gives count 1 and after 0, making deleting true; typing one
                    // character gives 0 and 1, making it false.
                    deleting = count > after
                }

                override fun onTextChanged(editable: CharSequence, start: Int, before: Int, count: Int) {
                }
            }
        )
    }
}
