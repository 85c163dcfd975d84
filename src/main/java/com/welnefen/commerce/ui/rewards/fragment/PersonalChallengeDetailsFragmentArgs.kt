/*
 * Wraps one required PersonalChallengeDetailsModel so it can travel as a navigation argument under
 * the key "challengeDetailsState". When writing, the code checks at run time whether the model
 * class is Parcelable or Serializable and stores the value through the matching call, trying
 * Parcelable first. When reading, it makes the same check and casts the stored value back. The
 * Bundle path and the SavedStateHandle path mirror each other, and both readers reject a missing
 * key and a null value, so every instance they return holds a non-null model.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.rewards.model.PersonalChallengeDetailsModel
import java.io.Serializable

data class PersonalChallengeDetailsFragmentArgs(
    val challengeDetailsState: PersonalChallengeDetailsModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not at the instance, so every call takes the same
    // branch. If the class is neither type, the method throws instead of returning a bundle.
    if (Parcelable::class.java.isAssignableFrom(PersonalChallengeDetailsModel::class.java)) {
      result.putParcelable("challengeDetailsState", this.challengeDetailsState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PersonalChallengeDetailsModel::class.java)) {
      result.putSerializable("challengeDetailsState", this.challengeDetailsState as Serializable)
    } else {
      throw UnsupportedOperationException(PersonalChallengeDetailsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PersonalChallengeDetailsModel::class.java)) {
      result.set("challengeDetailsState", this.challengeDetailsState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PersonalChallengeDetailsModel::class.java)) {
      result.set("challengeDetailsState", this.challengeDetailsState as Serializable)
    } else {
      throw UnsupportedOperationException(PersonalChallengeDetailsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PersonalChallengeDetailsFragmentArgs {
      // The loader is set before get so that a Parcelable model stored in the bundle is
      // unparcelled with a loader that can find its class.
      bundle.classLoader = PersonalChallengeDetailsFragmentArgs::class.java.classLoader
      val __challengeDetailsState : PersonalChallengeDetailsModel?
      if (bundle.containsKey("challengeDetailsState")) {
        if (Parcelable::class.java.isAssignableFrom(PersonalChallengeDetailsModel::class.java) || Serializable::class.java.isAssignableFrom(PersonalChallengeDetailsModel::class.java)) {
          // The stored value is cast to the nullable model type. A value of some other type under
          // this key fails the cast with a ClassCastException.
          __challengeDetailsState = bundle.get("challengeDetailsState") as PersonalChallengeDetailsModel?
        } else {
          throw UnsupportedOperationException(PersonalChallengeDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own message here, separate from the
        // missing-key error below, so the two cases can be told apart.
        if (__challengeDetailsState == null) {
          throw IllegalArgumentException("Argument \"challengeDetailsState\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsState\" is missing and does not have an android:defaultValue")
      }
      return PersonalChallengeDetailsFragmentArgs(__challengeDetailsState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PersonalChallengeDetailsFragmentArgs {
      val __challengeDetailsState : PersonalChallengeDetailsModel?
      if (savedStateHandle.contains("challengeDetailsState")) {
        if (Parcelable::class.java.isAssignableFrom(PersonalChallengeDetailsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PersonalChallengeDetailsModel::class.java)) {
          // The generic get takes its model type from the declared variable, so no explicit cast
          // appears at this point.
          __challengeDetailsState =
              savedStateHandle["challengeDetailsState"]
        } else {
          throw UnsupportedOperationException(PersonalChallengeDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challengeDetailsState == null) {
          throw IllegalArgumentException("Argument \"challengeDetailsState\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsState\" is missing and does not have an android:defaultValue")
      }
      return PersonalChallengeDetailsFragmentArgs(__challengeDetailsState)
    }
  }
}
