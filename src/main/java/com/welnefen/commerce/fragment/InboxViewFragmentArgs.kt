/*
 * Carries two required non-null strings between a Bundle and a SavedStateHandle in both
 * directions. Both writers store each string under the key name that the companion readers look
 * up, so fromBundle(toBundle()) gives an equal instance. Both readers check url before subject and
 * throw IllegalArgumentException on the first key that is missing or null. A bundle that lacks
 * both keys therefore reports only url.
 */
package com.welnefen.commerce.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InboxViewFragmentArgs(
  val url: String,
  val subject: String
) : NavArgs {
  /**
   * Both keys are always written, so a bundle built here passes every check in fromBundle.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("subject", this.subject)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("subject", this.subject)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InboxViewFragmentArgs {
      // Sets the class loader on the caller's own bundle, changing that object, before any key is
      // read.
      bundle.setClassLoader(InboxViewFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        // A key stored with a null value passes containsKey, yet getString returns null for it.
        // This check separates that case from an absent key, which has its own message.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __subject : String?
      if (bundle.containsKey("subject")) {
        __subject = bundle.getString("subject")
        if (__subject == null) {
          throw IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue")
      }
      return InboxViewFragmentArgs(__url, __subject)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InboxViewFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __subject : String?
      if (savedStateHandle.contains("subject")) {
        __subject = savedStateHandle["subject"]
        if (__subject == null) {
          throw IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue")
      }
      return InboxViewFragmentArgs(__url, __subject)
    }
  }
}
