/*
 * Carries the two navigation arguments of the number verification screen, a phone number and an
 * SMS opt-in flag, and converts them to and from a Bundle or a SavedStateHandle. The writers store
 * both values under the keys "phone_number" and "sms_optin", and the two readers look up exactly
 * those keys, so renaming a key on only one side makes the readers throw. Both readers require
 * both keys and reject a null phone number with IllegalArgumentException.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NumberVerificationFragmentArgs(
  val phoneNumber: String,
  val smsOptin: Boolean,
) : NavArgs {
  /**
   * Writes both values under the keys fromBundle reads, so fromBundle(args.toBundle()) returns an
   * object equal to args.
   */
  @Suppress("CanBeVal")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phone_number", this.phoneNumber)
    result.putBoolean("sms_optin", this.smsOptin)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phone_number", this.phoneNumber)
    result.set("sms_optin", this.smsOptin)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NumberVerificationFragmentArgs {
      bundle.classLoader = NumberVerificationFragmentArgs::class.java.classLoader
      // The phone number is checked before the opt-in flag, so a bundle that lacks both reports
      // only the missing phone number.
      if (bundle.containsKey("phone_number")) {
        val phoneNumber: String?
        phoneNumber = bundle.getString("phone_number")
        if (phoneNumber == null) {
          throw IllegalArgumentException(
            "Argument \"phone_number\" is marked as non-null but was passed a null value.")
        }
        // The explicit containsKey check is needed because getBoolean returns false for an absent
        // key, which would silently turn a missing argument into an opt-out.
        if (bundle.containsKey("sms_optin")) {
          val smsOptin = bundle.getBoolean("sms_optin")
          return NumberVerificationFragmentArgs(phoneNumber, smsOptin)
        } else {
          throw IllegalArgumentException("Required argument \"sms_optin\" is missing and does not have an android:defaultValue")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NumberVerificationFragmentArgs {
      val phoneNumber : String?
      if (savedStateHandle.contains("phone_number")) {
        phoneNumber = savedStateHandle["phone_number"]
        if (phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue")
      }
      val smsOptin : Boolean?
      if (savedStateHandle.contains("sms_optin")) {
        smsOptin = savedStateHandle["sms_optin"]
        if (smsOptin == null) {
          throw IllegalArgumentException("Argument \"sms_optin\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sms_optin\" is missing and does not have an android:defaultValue")
      }
      return NumberVerificationFragmentArgs(phoneNumber, smsOptin)
    }
  }
}
