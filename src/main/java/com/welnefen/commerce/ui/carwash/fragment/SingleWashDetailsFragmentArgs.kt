/*
 * Carries one required, non-null wash section between navigation destinations through a Bundle or
 * a SavedStateHandle, always under the "washWalletGroupedSinglesSection" key. The to-methods
 * choose at run time how to store the section by testing whether its class is Parcelable or
 * Serializable. The from-methods read it back with the same key, so the key string must stay
 * identical on both sides. Reading rejects a missing key and a stored null alike with
 * IllegalArgumentException, each with its own message.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.carwash.model.WashWalletGroupedSinglesSection
import java.io.Serializable

data class SingleWashDetailsFragmentArgs(
    val washWalletGroupedSinglesSection: WashWalletGroupedSinglesSection
) : NavArgs {

    fun toBundle() = Bundle().apply {
        // Parcelable is tested first, so a class that implements both interfaces is stored with
        // putParcelable; a class with neither makes every call throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            putParcelable("washWalletGroupedSinglesSection", this@SingleWashDetailsFragmentArgs.washWalletGroupedSinglesSection)
        } else if (Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            putSerializable("washWalletGroupedSinglesSection", this@SingleWashDetailsFragmentArgs.washWalletGroupedSinglesSection as Serializable)
        } else {
            throw UnsupportedOperationException("${WashWalletGroupedSinglesSection::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * Uses the same Parcelable-then-Serializable order as toBundle, so a handle and a bundle built
     * from equal args hold the value under the same key in the same form.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            set("washWalletGroupedSinglesSection", this@SingleWashDetailsFragmentArgs.washWalletGroupedSinglesSection)
        } else if (Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            set("washWalletGroupedSinglesSection", this@SingleWashDetailsFragmentArgs.washWalletGroupedSinglesSection as Serializable)
        } else {
            throw UnsupportedOperationException("${WashWalletGroupedSinglesSection::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleWashDetailsFragmentArgs {
            bundle.classLoader = SingleWashDetailsFragmentArgs::class.java.classLoader
            val washWalletGroupedSinglesSection : WashWalletGroupedSinglesSection? = bundle.run {
                when {
                    // Presence is checked before the type test, so an absent argument fails with
                    // IllegalArgumentException even when the class could be stored.
                    !containsKey("washWalletGroupedSinglesSection") -> throw IllegalArgumentException("Required argument \"washWalletGroupedSinglesSection\" is missing and does not have an android:defaultValue")
                    // The cast accepts null, which is then rejected below with its own message; a
                    // stored value of another class makes the cast throw ClassCastException.
                    Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java) || Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java) -> get("washWalletGroupedSinglesSection") as WashWalletGroupedSinglesSection?
                    else -> throw UnsupportedOperationException("${WashWalletGroupedSinglesSection::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return SingleWashDetailsFragmentArgs(
                washWalletGroupedSinglesSection
                    ?: throw IllegalArgumentException("Argument \"washWalletGroupedSinglesSection\" is marked as non-null but was passed a null value.")
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SingleWashDetailsFragmentArgs {
            val washWalletGroupedSinglesSection : WashWalletGroupedSinglesSection? = savedStateHandle.run {
                when {
                    !contains("washWalletGroupedSinglesSection") -> throw IllegalArgumentException("Required argument \"washWalletGroupedSinglesSection\" is missing and does not have an android:defaultValue")
                    // Here get infers the section type from the declared variable, without the
                    // explicit cast that fromBundle uses.
                    Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java) || Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java) -> get("washWalletGroupedSinglesSection")
                    else -> throw UnsupportedOperationException("${WashWalletGroupedSinglesSection::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return SingleWashDetailsFragmentArgs(
                washWalletGroupedSinglesSection
                    ?: throw IllegalArgumentException("Argument \"washWalletGroupedSinglesSection\" is marked as non-null but was passed a null value")
            )
        }
    }
}
