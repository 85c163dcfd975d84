/*
 * Carries a rationale dialog's navigation arguments: a request code, a permission name and the
 * rationale text. It converts them to and from a Bundle or a SavedStateHandle under the same three
 * keys. Both readers require every key and reject null strings with IllegalArgumentException. So
 * toBundle followed by fromBundle, or toSavedStateHandle followed by fromSavedStateHandle,
 * rebuilds an equal instance.
 */
package com.welnefen.commerce.util

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RationaleDialogFragmentArgs(
  val requestCode: Int,
  val manifestPermission: String,
  val rationale: String
) : NavArgs {
  /**
   * The keys must match the ones fromBundle reads. Renaming one side alone makes fromBundle throw
   * for a missing argument.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("requestCode", this.requestCode)
    result.putString("manifestPermission", this.manifestPermission)
    result.putString("rationale", this.rationale)
    return result
  }

  /**
   * requestCode is stored boxed, and fromSavedStateHandle reads it back as a nullable Int.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requestCode", this.requestCode)
    result.set("manifestPermission", this.manifestPermission)
    result.set("rationale", this.rationale)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RationaleDialogFragmentArgs {
      // Sets the class loader before any read so the bundle unmarshals its values with this
      // class's loader.
      bundle.classLoader = RationaleDialogFragmentArgs::class.java.classLoader
      val __requestCode : Int
      // containsKey is checked first because getInt returns 0 for an absent key, which could not
      // be told apart from a real request code of 0.
      if (bundle.containsKey("requestCode")) {
        __requestCode = bundle.getInt("requestCode")
      } else {
        throw IllegalArgumentException("Required argument \"requestCode\" is missing and does not have an android:defaultValue")
      }
      val __manifestPermission : String?
      if (bundle.containsKey("manifestPermission")) {
        // A key that is present but holds null is rejected with its own message, separate from a
        // missing key.
        __manifestPermission = bundle.getString("manifestPermission")
        if (__manifestPermission == null) {
          throw IllegalArgumentException("Argument \"manifestPermission\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"manifestPermission\" is missing and does not have an android:defaultValue")
      }
      val __rationale : String?
      if (bundle.containsKey("rationale")) {
        __rationale = bundle.getString("rationale")
        if (__rationale == null) {
          throw IllegalArgumentException("Argument \"rationale\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rationale\" is missing and does not have an android:defaultValue")
      }
      return RationaleDialogFragmentArgs(__requestCode, __manifestPermission, __rationale)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RationaleDialogFragmentArgs {
      val __requestCode : Int?
      if (savedStateHandle.contains("requestCode")) {
        // The handle stores values without types, so a stored null must be checked explicitly.
        __requestCode = savedStateHandle["requestCode"]
        if (__requestCode == null) {
          throw IllegalArgumentException("Argument \"requestCode\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestCode\" is missing and does not have an android:defaultValue")
      }
      val __manifestPermission : String?
      if (savedStateHandle.contains("manifestPermission")) {
        __manifestPermission = savedStateHandle["manifestPermission"]
        if (__manifestPermission == null) {
          throw IllegalArgumentException("Argument \"manifestPermission\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"manifestPermission\" is missing and does not have an android:defaultValue")
      }
      val __rationale : String?
      if (savedStateHandle.contains("rationale")) {
        __rationale = savedStateHandle["rationale"]
        if (__rationale == null) {
          throw IllegalArgumentException("Argument \"rationale\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rationale\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, smart casts let the nullable locals pass to the non-null
      // constructor parameters.
      return RationaleDialogFragmentArgs(__requestCode, __manifestPermission, __rationale)
    }
  }
}
