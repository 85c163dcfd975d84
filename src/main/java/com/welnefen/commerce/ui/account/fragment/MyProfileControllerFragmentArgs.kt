/*
 * Converts the profile-controller screen's arguments between a typed data class, a navigation
 * Bundle and a SavedStateHandle. launch_code is required: both from-methods throw
 * IllegalArgumentException when its key is missing or holds null, so a caller must always set it.
 * fromSignup is optional and falls back to false when its key is absent.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * launchCode is stored under the key launch_code, not under its property name, in every
 * conversion.
 */
data class MyProfileControllerFragmentArgs(
     val launchCode: String,
    val fromSignup: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("launch_code", this.launchCode)
        result.putBoolean("fromSignup", this.fromSignup)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["launch_code"] = this.launchCode
        result["fromSignup"] = this.fromSignup
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyProfileControllerFragmentArgs {
            bundle.classLoader = MyProfileControllerFragmentArgs::class.java.getClassLoader()
            if (!bundle.containsKey("launch_code")) {
                throw IllegalArgumentException("Required argument \"launch_code\" is missing and does not have an android:defaultValue")
            } else {
                // Both checks are needed: containsKey catches a missing key, and this null check
                // catches a key that was put with a null value.
                val launchCode = bundle.getString("launch_code")
                if (launchCode == null) {
                    throw IllegalArgumentException("Argument \"launch_code\" is marked as non-null but was passed a null value.")
                } else {
                    // For example, a bundle with launch_code "x" and no fromSignup key gives
                    // MyProfileControllerFragmentArgs("x", false).
                    val fromSignup = if (bundle.containsKey("fromSignup")) bundle.getBoolean("fromSignup") else false
                    return MyProfileControllerFragmentArgs(launchCode, fromSignup)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyProfileControllerFragmentArgs {
            if (!savedStateHandle.contains("launch_code")) {
                throw IllegalArgumentException("Required argument \"launch_code\" is missing and does not have an android:defaultValue")
            } else {
                val launchCode: String? = savedStateHandle["launch_code"]
                if (launchCode == null) {
                    throw IllegalArgumentException("Argument \"launch_code\" is marked as non-null but was passed a null value")
                } else {
                    val fromSignup: Boolean
                    // A present fromSignup key holding null throws here, while an absent key uses
                    // the false default.
                    if (savedStateHandle.contains("fromSignup")) {
                        val fromSignupValue: Boolean? = savedStateHandle["fromSignup"]
                        if (fromSignupValue == null) {
                            throw IllegalArgumentException("Argument \"fromSignup\" of type boolean does not support null values")
                        }
                        fromSignup = fromSignupValue
                    } else {
                        fromSignup = false
                    }
                    return MyProfileControllerFragmentArgs(launchCode, fromSignup)
                }
            }
        }
    }
}
