/*
 * Carries the optional occasion title between navigation destinations, converting it to and from a
 * Bundle or a SavedStateHandle under the key occasionTitle.
 */
package com.welnefen.commerce.ui.order.occasion.occasionselection.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * StoreOccasionTabsFragmentArgs передаёт данные между фрагментами.
 */
data class StoreOccasionTabsFragmentArgs(
    val occasionTitle: String? = null
) : NavArgs {

    /**
     * A null title is still written, so the key is present with a null value.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("occasionTitle", occasionTitle)
        }
    }
    
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("occasionTitle", occasionTitle)
        }
    }
    
    companion object FACTORY {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreOccasionTabsFragmentArgs {
            // Uses this class's loader for unparcelling; a missing key yields a null title, the
            // same as a stored null.
            bundle.classLoader = StoreOccasionTabsFragmentArgs::class.java.classLoader
            val title = if (bundle.containsKey("occasionTitle")) {
                bundle.getString("occasionTitle")
            } else null
            return StoreOccasionTabsFragmentArgs(title)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoreOccasionTabsFragmentArgs {
            // Mirrors fromBundle: an absent key or a stored null both give a null title.
            val title = if (savedStateHandle.contains("occasionTitle")) {
                savedStateHandle.get<String>("occasionTitle")
            } else null
            return StoreOccasionTabsFragmentArgs(title)
        }
    }
}
