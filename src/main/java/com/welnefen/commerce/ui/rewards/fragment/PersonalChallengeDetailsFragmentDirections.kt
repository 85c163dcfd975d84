/*
 * Builds the NavDirections for the action whose id is
 * AppResources.ViewIds.actionPersonalChallengeDetails. The caller's Bundle is nested under the key
 * "fragmentArgs". The companion factory is the only way to create the private action class.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.welnefen.commerce.AppResources
import java.io.Serializable

class PersonalChallengeDetailsFragmentDirections private constructor() {
  private data class ActionPersonalChallengeDetails(
    val fragmentArgs: Bundle
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.actionPersonalChallengeDetails

    /**
     * The outer Bundle is built anew on each read of this property. Because Bundle implements
     * Parcelable, the first branch is the one taken.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putParcelable("fragmentArgs", this.fragmentArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putSerializable("fragmentArgs", this.fragmentArgs as Serializable)
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionPersonalChallengeDetails(fragmentArgs: Bundle): NavDirections =
        ActionPersonalChallengeDetails(fragmentArgs)
  }
}
