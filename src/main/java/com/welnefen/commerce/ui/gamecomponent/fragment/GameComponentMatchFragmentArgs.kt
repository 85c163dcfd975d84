/*
 * Moves three destination arguments, a SylaTixModel, a GameDataComponentModel and an optional
 * title, into and out of a Bundle or a SavedStateHandle. For each model, the writers use
 * Parcelable storage when the class implements Parcelable, fall back to Serializable, and throw
 * UnsupportedOperationException when it implements neither. The readers apply the same test before
 * fetching. All three keys must be present when reading, and the two models must also be non-null,
 * while title may be null. The key strings written by toBundle and toSavedStateHandle must match
 * those read by fromBundle and fromSavedStateHandle.
 */
package com.welnefen.commerce.ui.gamecomponent.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.gamecomponent.model.GameDataComponentModel
import com.welnefen.commerce.ui.gamecomponent.model.SylaTixModel
import java.io.Serializable

/**
 * Equality and hashCode come from the three properties, so two instances are equal when their
 * models' equals agree and their titles match.
 */
data class GameComponentMatchFragmentArgs(
  val sylaTixModel: SylaTixModel,
  val gameDataComponentModel: GameDataComponentModel,
  val title: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test runs on the class, not the instance, so the branch is fixed per type. Parcelable
    // wins when a class implements both.
    if (Parcelable::class.java.isAssignableFrom(SylaTixModel::class.java)) {
      result.putParcelable("sylaTixModel", this.sylaTixModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SylaTixModel::class.java)) {
      result.putSerializable("sylaTixModel", this.sylaTixModel as Serializable)
    } else {
      throw UnsupportedOperationException(SylaTixModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Checked separately from sylaTixModel, so the two models may use different storage forms.
    if (Parcelable::class.java.isAssignableFrom(GameDataComponentModel::class.java)) {
      result.putParcelable("gameDataComponentModel", this.gameDataComponentModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GameDataComponentModel::class.java)) {
      result.putSerializable("gameDataComponentModel",
          this.gameDataComponentModel as Serializable)
    } else {
      throw UnsupportedOperationException(GameDataComponentModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString stores null as well, so the title key is present even for a null title and
    // fromBundle accepts it.
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SylaTixModel::class.java)) {
      result.set("sylaTixModel", this.sylaTixModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SylaTixModel::class.java)) {
      result.set("sylaTixModel", this.sylaTixModel as Serializable)
    } else {
      throw UnsupportedOperationException(SylaTixModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(GameDataComponentModel::class.java)) {
      result.set("gameDataComponentModel", this.gameDataComponentModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GameDataComponentModel::class.java)) {
      result.set("gameDataComponentModel", this.gameDataComponentModel as Serializable)
    } else {
      throw UnsupportedOperationException(GameDataComponentModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Set unconditionally, null included, so that the presence check in fromSavedStateHandle
    // passes.
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GameComponentMatchFragmentArgs {
      // Needed before get so that app-defined Parcelable models are unparceled with a class loader
      // that can find them.
      bundle.classLoader = GameComponentMatchFragmentArgs::class.java.classLoader
      val __sylaTixModel : SylaTixModel?
      if (bundle.containsKey("sylaTixModel")) {
        if (Parcelable::class.java.isAssignableFrom(SylaTixModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SylaTixModel::class.java)) {
          // Reads the raw value and casts it. A value of another type under this key fails with
          // ClassCastException rather than IllegalArgumentException.
          __sylaTixModel = bundle.get("sylaTixModel") as SylaTixModel?
        } else {
          throw UnsupportedOperationException(SylaTixModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value, for instance in a bundle built by hand, is refused
        // because sylaTixModel is non-null.
        if (__sylaTixModel == null) {
          throw IllegalArgumentException("Argument \"sylaTixModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sylaTixModel\" is missing and does not have an android:defaultValue")
      }
      val __gameDataComponentModel : GameDataComponentModel?
      if (bundle.containsKey("gameDataComponentModel")) {
        if (Parcelable::class.java.isAssignableFrom(GameDataComponentModel::class.java) ||
            Serializable::class.java.isAssignableFrom(GameDataComponentModel::class.java)) {
          __gameDataComponentModel = bundle.get("gameDataComponentModel")
              as GameDataComponentModel?
        } else {
          throw UnsupportedOperationException(GameDataComponentModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same rule as for sylaTixModel: presence alone is not enough for a non-null model.
        if (__gameDataComponentModel == null) {
          throw IllegalArgumentException("Argument \"gameDataComponentModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameDataComponentModel\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        // Only presence is required. getString returns null for a null value, which title accepts.
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle with both models and a null title gives args whose title is null. If the
      // title key is dropped, this point is never reached.
      return GameComponentMatchFragmentArgs(__sylaTixModel, __gameDataComponentModel, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameComponentMatchFragmentArgs {
      val __sylaTixModel : SylaTixModel?
      if (savedStateHandle.contains("sylaTixModel")) {
        if (Parcelable::class.java.isAssignableFrom(SylaTixModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SylaTixModel::class.java)) {
          // Read under the same type test as fromBundle, so a class that is neither Parcelable nor
          // Serializable also fails here before any value is used.
          __sylaTixModel = savedStateHandle["sylaTixModel"]
        } else {
          throw UnsupportedOperationException(SylaTixModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null stored by set under this key is rejected, matching the non-null property.
        if (__sylaTixModel == null) {
          throw IllegalArgumentException("Argument \"sylaTixModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sylaTixModel\" is missing and does not have an android:defaultValue")
      }
      val __gameDataComponentModel : GameDataComponentModel?
      if (savedStateHandle.contains("gameDataComponentModel")) {
        if (Parcelable::class.java.isAssignableFrom(GameDataComponentModel::class.java) ||
            Serializable::class.java.isAssignableFrom(GameDataComponentModel::class.java)) {
          __gameDataComponentModel = savedStateHandle["gameDataComponentModel"]
        } else {
          throw UnsupportedOperationException(GameDataComponentModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__gameDataComponentModel == null) {
          throw IllegalArgumentException("Argument \"gameDataComponentModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameDataComponentModel\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // Title stays nullable here too, and only a missing key throws.
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return GameComponentMatchFragmentArgs(__sylaTixModel, __gameDataComponentModel, __title)
    }
  }
}
