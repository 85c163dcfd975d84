/*
 * Holds two required strings, a title and a file name, for a destination and its fragment. The to
 * methods write them under "title" and "file_name". The companion's from methods read the same
 * keys back, checking title before file_name, and throw IllegalArgumentException as soon as either
 * one is missing or null. A caller filling a Bundle by hand must use the key "file_name", not the
 * property name fileName.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LicenseFragmentArgs(
  val title: String,
  val fileName: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("file_name", this.fileName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("file_name", this.fileName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LicenseFragmentArgs {
      bundle.setClassLoader(LicenseFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __fileName : String?
      if (bundle.containsKey("file_name")) {
        __fileName = bundle.getString("file_name")
        if (__fileName == null) {
          throw IllegalArgumentException("Argument \"file_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"file_name\" is missing and does not have an android:defaultValue")
      }
      return LicenseFragmentArgs(__title, __fileName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LicenseFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __fileName : String?
      if (savedStateHandle.contains("file_name")) {
        __fileName = savedStateHandle["file_name"]
        if (__fileName == null) {
          throw IllegalArgumentException("Argument \"file_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"file_name\" is missing and does not have an android:defaultValue")
      }
      return LicenseFragmentArgs(__title, __fileName)
    }
  }
}
