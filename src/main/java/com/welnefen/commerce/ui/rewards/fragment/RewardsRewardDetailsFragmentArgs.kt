/*
 * Holds two required string arguments, detailsType and rewardsId, and converts them to and from a
 * Bundle or a SavedStateHandle, using keys equal to the property names. Both readers treat each
 * key the same way: a missing key throws IllegalArgumentException, and so does a key that is
 * present but holds null. As a result, every instance the readers build has two non-null strings.
 * The writers do not check content, so an empty string passes through unchanged.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RewardsRewardDetailsFragmentArgs(
  val detailsType: String,
  val rewardsId: String
) : NavArgs {
  /**
   * No validation happens here, so toBundle followed by fromBundle returns an instance equal to
   * this one.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("detailsType", this.detailsType)
    result.putString("rewardsId", this.rewardsId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("detailsType", this.detailsType)
    result.set("rewardsId", this.rewardsId)
    return result
  }
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RewardsRewardDetailsFragmentArgs {
      // Set before reading so that the bundle is unpacked with this class's loader; only strings
      // are read afterwards.
      bundle.classLoader = RewardsRewardDetailsFragmentArgs::class.java.classLoader
      val __detailsType : String?
      if (bundle.containsKey("detailsType")) {
        // getString also returns null when the stored value is not a String, so a value of the
        // wrong type hits the same null error as an explicit null.
        __detailsType = bundle.getString("detailsType")
        if (__detailsType == null) {
          throw IllegalArgumentException("Argument \"detailsType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"detailsType\" is missing and does not have an android:defaultValue")
      }
      val __rewardsId : String?
      if (bundle.containsKey("rewardsId")) {
        __rewardsId = bundle.getString("rewardsId")
        if (__rewardsId == null) {
          throw IllegalArgumentException("Argument \"rewardsId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rewardsId\" is missing and does not have an android:defaultValue")
      }
      return RewardsRewardDetailsFragmentArgs(__detailsType, __rewardsId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardsRewardDetailsFragmentArgs {
      val __detailsType : String?
      if (savedStateHandle.contains("detailsType")) {
        // Presence and nullness are checked separately, so the two error messages tell a missing
        // key apart from a null one.
        __detailsType = savedStateHandle["detailsType"]
        if (__detailsType == null) {
          throw IllegalArgumentException("Argument \"detailsType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"detailsType\" is missing and does not have an android:defaultValue")
      }
      val __rewardsId : String?
      if (savedStateHandle.contains("rewardsId")) {
        __rewardsId = savedStateHandle["rewardsId"]
        if (__rewardsId == null) {
          throw IllegalArgumentException("Argument \"rewardsId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rewardsId\" is missing and does not have an android:defaultValue")
      }
      return RewardsRewardDetailsFragmentArgs(__detailsType, __rewardsId)
    }
  }
}
