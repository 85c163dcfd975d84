/*
 * Carries one required long value between a Bundle and a SavedStateHandle in both directions. The
 * writers and the companion readers use the same key, so reading back what was written gives an
 * equal instance. Both readers throw IllegalArgumentException when the key is absent.
 */
package com.welnefen.commerce.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DatePickerFragmentArgs(
  val timeInMills: Long
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("timeInMills", this.timeInMills)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("timeInMills", this.timeInMills)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DatePickerFragmentArgs {
      bundle.setClassLoader(DatePickerFragmentArgs::class.java.classLoader)
      val __timeInMills : Long
      // Bundle.getLong returns 0 for a missing key, so this check is what makes a missing key
      // throw instead of giving zero.
      if (bundle.containsKey("timeInMills")) {
        __timeInMills = bundle.getLong("timeInMills")
      } else {
        throw IllegalArgumentException("Required argument \"timeInMills\" is missing and does not have an android:defaultValue")
      }
      return DatePickerFragmentArgs(__timeInMills)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DatePickerFragmentArgs {
      val __timeInMills : Long?
      if (savedStateHandle.contains("timeInMills")) {
        __timeInMills = savedStateHandle["timeInMills"]
        // A handle key can map to null, which the Long field cannot hold, so that case is rejected
        // separately.
        if (__timeInMills == null) {
          throw IllegalArgumentException("Argument \"timeInMills\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"timeInMills\" is missing and does not have an android:defaultValue")
      }
      return DatePickerFragmentArgs(__timeInMills)
    }
  }
}
