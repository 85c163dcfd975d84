/*
 * Carries the six arguments of an alert dialog and converts them to and from a Bundle or a
 * SavedStateHandle. The writers, toBundle and toSavedStateHandle, store every property under a
 * fixed key named after it, and the companion readers look up the same keys, so renaming a key on
 * one side breaks the round trip. The readers demand that every key be present and reject a null
 * message. Title and both labels may hold null, and the two flags are plain booleans.
 */
package com.welnefen.commerce.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * message is the only non-null String; the other three strings are nullable, and neither flag has
 * a default, so callers must pass all six.
 */
public data class AlertDialogFragmentArgs(
  public val title: String?,
  public val message: String,
  public val positiveLabel: String?,
  public val negativeLabel: String?,
  public val htmlMessage: Boolean,
  public val cancellable: Boolean,
) : NavArgs {
  /**
   * Puts every property, nulls included: a null title is still stored under "title", so fromBundle
   * later finds the key and returns title = null instead of throwing.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
        result.putString("message", this.message)
        result.putString("positiveLabel", this.positiveLabel)
        result.putString("negativeLabel", this.negativeLabel)
        result.putBoolean("htmlMessage", this.htmlMessage)
        result.putBoolean("cancellable", this.cancellable)
    return result
  }

  /**
   * Writes the same keys and values as toBundle, but into a SavedStateHandle, so that
   * fromSavedStateHandle can read them back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
        result.set("message", this.message)
        result.set("positiveLabel", this.positiveLabel)
        result.set("negativeLabel", this.negativeLabel)
        result.set("htmlMessage", this.htmlMessage)
        result.set("cancellable", this.cancellable)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AlertDialogFragmentArgs {
      // Sets the class loader before any read, so that unparcelling the Bundle resolves classes
      // through this class's loader.
      bundle.setClassLoader(AlertDialogFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
        // containsKey is not enough for message, because a key stored with a null value passes it,
        // so the value itself is checked.
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __positiveLabel : String?
      if (bundle.containsKey("positiveLabel")) {
        __positiveLabel = bundle.getString("positiveLabel")
      } else {
        throw IllegalArgumentException("Required argument \"positiveLabel\" is missing and does not have an android:defaultValue")
      }
      val __negativeLabel : String?
      if (bundle.containsKey("negativeLabel")) {
        __negativeLabel = bundle.getString("negativeLabel")
      } else {
        throw IllegalArgumentException("Required argument \"negativeLabel\" is missing and does not have an android:defaultValue")
      }
      val __htmlMessage : Boolean
      if (bundle.containsKey("htmlMessage")) {
        // getBoolean cannot report null, so unlike fromSavedStateHandle there is no null check for
        // the flags; a key present with a null or non-boolean value reads as false.
        __htmlMessage = bundle.getBoolean("htmlMessage")
      } else {
        throw IllegalArgumentException("Required argument \"htmlMessage\" is missing and does not have an android:defaultValue")
      }
      val __cancellable : Boolean
      if (bundle.containsKey("cancellable")) {
        __cancellable = bundle.getBoolean("cancellable")
      } else {
        throw IllegalArgumentException("Required argument \"cancellable\" is missing and does not have an android:defaultValue")
      }
      return AlertDialogFragmentArgs(__title, __message, __positiveLabel, __negativeLabel,
          __htmlMessage, __cancellable)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertDialogFragmentArgs {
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
      val __positiveLabel : String?
      if (savedStateHandle.contains("positiveLabel")) {
        __positiveLabel = savedStateHandle["positiveLabel"]
      } else {
        throw IllegalArgumentException("Required argument \"positiveLabel\" is missing and does not have an android:defaultValue")
      }
      val __negativeLabel : String?
      if (savedStateHandle.contains("negativeLabel")) {
        __negativeLabel = savedStateHandle["negativeLabel"]
      } else {
        throw IllegalArgumentException("Required argument \"negativeLabel\" is missing and does not have an android:defaultValue")
      }
      val __htmlMessage : Boolean?
      if (savedStateHandle.contains("htmlMessage")) {
        __htmlMessage = savedStateHandle["htmlMessage"]
        if (__htmlMessage == null) {
          throw IllegalArgumentException("Argument \"htmlMessage\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"htmlMessage\" is missing and does not have an android:defaultValue")
      }
      val __cancellable : Boolean?
      if (savedStateHandle.contains("cancellable")) {
        __cancellable = savedStateHandle["cancellable"]
        if (__cancellable == null) {
          throw IllegalArgumentException("Argument \"cancellable\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cancellable\" is missing and does not have an android:defaultValue")
      }
      return AlertDialogFragmentArgs(__title, __message, __positiveLabel, __negativeLabel,
          __htmlMessage, __cancellable)
    }
  }
}
