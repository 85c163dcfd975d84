/*
 * Holds the three arguments of the generic dialog and moves them between the data class and a
 * Bundle or SavedStateHandle. The writers store each property under a key equal to its name. The
 * companion readers require all three keys, reject a null message, and allow title to be null.
 * GenericDialogFragment relies on toBundle in newInstance and on fromBundle in onCreateDialog, so
 * those two must keep matching keys.
 */
package com.welnefen.commerce.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * htmlMessage has no default here; GenericDialogFragment.newInstance supplies false when the
 * caller leaves it out.
 */
public data class GenericDialogFragmentArgs(
  public val title: String?,
  public val message: String,
  public val htmlMessage: Boolean,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Writing title even when it is null keeps the key present, so fromBundle returns title = null
    // rather than throwing.
    result.putString("title", this.title)
        result.putString("message", this.message)
        result.putBoolean("htmlMessage", this.htmlMessage)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
        result.set("message", this.message)
        result.set("htmlMessage", this.htmlMessage)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GenericDialogFragmentArgs {
      // The class loader is set before reading, so that unparcelling uses this class's loader.
      bundle.setClassLoader(GenericDialogFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
        // A "message" key holding null passes containsKey, so the value is checked as well.
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __htmlMessage : Boolean
      if (bundle.containsKey("htmlMessage")) {
        // getBoolean yields false for a null or non-boolean value, so the flag needs no null check
        // here.
        __htmlMessage = bundle.getBoolean("htmlMessage")
      } else {
        throw IllegalArgumentException("Required argument \"htmlMessage\" is missing and does not have an android:defaultValue")
      }
      return GenericDialogFragmentArgs(__title, __message, __htmlMessage)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenericDialogFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (savedStateHandle.contains("message")) {
        __message = savedStateHandle["message"]
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __htmlMessage : Boolean?
      if (savedStateHandle.contains("htmlMessage")) {
        __htmlMessage = savedStateHandle["htmlMessage"]
        // Values come back boxed from a SavedStateHandle, so a stored null for the flag is caught
        // here instead of being read as false.
        if (__htmlMessage == null) {
          throw IllegalArgumentException("Argument \"htmlMessage\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"htmlMessage\" is missing and does not have an android:defaultValue")
      }
      return GenericDialogFragmentArgs(__title, __message, __htmlMessage)
    }
  }
}
