/*
 * Holds two optional string arguments, pageTitle and offerUuid, and converts them to and from a
 * Bundle or a SavedStateHandle. Neither reader throws: a missing key and a key holding null both
 * give null.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ViewMemberDealsFragmentArgs(
  val pageTitle: String? = null,
  val offerUuid: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pageTitle", this.pageTitle)
    // Stored under "offer_uuid" rather than the property name, so any other reader of this bundle
    // must use that key.
    result.putString("offer_uuid", this.offerUuid)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pageTitle", this.pageTitle)
    result.set("offer_uuid", this.offerUuid)
    return result
  }
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ViewMemberDealsFragmentArgs {
      bundle.classLoader = ViewMemberDealsFragmentArgs::class.java.classLoader
      val __pageTitle : String?
      if (bundle.containsKey("pageTitle")) {
        __pageTitle = bundle.getString("pageTitle")
      } else {
        __pageTitle = null
      }
      val __offerUuid : String?
      if (bundle.containsKey("offer_uuid")) {
        // For example, a bundle holding only pageTitle "Deals" produces
        // ViewMemberDealsFragmentArgs("Deals", null).
        __offerUuid = bundle.getString("offer_uuid")
      } else {
        __offerUuid = null
      }
      return ViewMemberDealsFragmentArgs(__pageTitle, __offerUuid)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewMemberDealsFragmentArgs
        {
      val __pageTitle : String?
      if (savedStateHandle.contains("pageTitle")) {
        __pageTitle = savedStateHandle["pageTitle"]
      } else {
        __pageTitle = null
      }
      val __offerUuid : String?
      if (savedStateHandle.contains("offer_uuid")) {
        // Follows the same rule as fromBundle, so both readers give equal results for the same
        // stored keys.
        __offerUuid = savedStateHandle["offer_uuid"]
      } else {
        __offerUuid = null
      }
      return ViewMemberDealsFragmentArgs(__pageTitle, __offerUuid)
    }
  }
}
