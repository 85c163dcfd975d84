/*
 * Carries one nullable string argument, "id", to a navigation destination. It converts the
 * argument to and from a Bundle or a SavedStateHandle, using the same key in both directions.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChallengeDetailsFragmentArgs(
  val id: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeDetailsFragmentArgs {
      // The class loader is set before any read, so values in the bundle are unparcelled with the
      // loader that loaded this class.
      bundle.classLoader = ChallengeDetailsFragmentArgs::class.java.classLoader
      // Only the key's presence is required. A present key holding null gives an instance with a
      // null id, while an absent key throws below.
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return ChallengeDetailsFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengeDetailsFragmentArgs {
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return ChallengeDetailsFragmentArgs(__id)
    }
  }
}
