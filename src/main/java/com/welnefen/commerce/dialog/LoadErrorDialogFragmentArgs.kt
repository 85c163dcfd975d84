/*
 * Holds the two arguments of a load-error dialog and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "loadError" and "title". The write paths choose Parcelable or
 * Serializable storage by checking at runtime which interface the LoadError class implements. The
 * read paths accept the stored value only when that same check passes. Both readers require both
 * keys to be present. Because toBundle always writes both keys, a bundle it returns reads back
 * through fromBundle, even when title is null.
 */
package com.welnefen.commerce.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.data.LoadError
import java.io.Serializable

data class LoadErrorDialogFragmentArgs(
    val loadError: LoadError,
    val title: String?
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The check is on the class, not the instance, so every call takes the same branch;
        // Parcelable wins if LoadError implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(LoadError::class.java)) {
            bundle.putParcelable("loadError", this.loadError as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoadError::class.java)) {
            bundle.putSerializable("loadError", this.loadError as Serializable)
        } else {
            // Reached only when LoadError implements neither interface.
            throw UnsupportedOperationException(LoadError::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null title is still stored, so the key exists and the title check in fromBundle
        // passes.
        bundle.putString("title", this.title)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoadError::class.java)) {
            savedStateHandle.set("loadError", this.loadError as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoadError::class.java)) {
            savedStateHandle.set("loadError", this.loadError as Serializable)
        } else {
            throw UnsupportedOperationException(LoadError::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Like toBundle, a null title still creates the key, which fromSavedStateHandle requires.
        savedStateHandle.set("title", this.title)
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoadErrorDialogFragmentArgs {
            // Set before reading, so a Parcelable LoadError can be rebuilt with this app's
            // classes.
            bundle.classLoader = LoadErrorDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("loadError")) {
                throw IllegalArgumentException("Required argument \"loadError\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(LoadError::class.java) && !Serializable::class.java.isAssignableFrom(
                    LoadError::class.java
                )
            ) {
                throw UnsupportedOperationException(LoadError::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A stored value of some other type makes this cast throw ClassCastException
                // instead of reaching the null check.
                val error = bundle["loadError"] as LoadError?
                if (error == null) {
                    throw IllegalArgumentException("Argument \"loadError\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("title")) {
                    throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                } else {
                    return LoadErrorDialogFragmentArgs(error, bundle.getString("title"))
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoadErrorDialogFragmentArgs {
            if (!savedStateHandle.contains("loadError")) {
                throw IllegalArgumentException("Required argument \"loadError\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(LoadError::class.java) && !Serializable::class.java.isAssignableFrom(
                    LoadError::class.java
                )
            ) {
                throw UnsupportedOperationException(LoadError::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A stored null reaches the check below and is rejected, because loadError is
                // non-null.
                val error = savedStateHandle.get<LoadError>("loadError")
                if (error == null) {
                    throw IllegalArgumentException("Argument \"loadError\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("title")) {
                    throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                } else {
                    return LoadErrorDialogFragmentArgs(error, savedStateHandle.get("title"))
                }
            }
        }
    }
}
