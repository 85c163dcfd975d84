/*
 * Builds the navigation request for the customize-product action. The companion factory wraps an
 * edit flag and an argument Bundle in a private NavDirections. Its actionId names the target
 * action, and its arguments getter packs both values into a new Bundle on every read. The nested
 * class writes destructuring, copy, equality, hashing and text by hand, so two requests with the
 * same values compare equal.
 */
package com.welnefen.commerce.ui.order.plp.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.welnefen.commerce.R
import java.io.Serializable

class CustomizeProductDirections private constructor() {
    companion object Companion {
        @CheckResult
        fun actionCustomizeProduct(editMode: Boolean, fragmentArgs: Bundle): NavDirections {
            return CustomizeProductDirections.ActionCustomizeProduct(editMode, fragmentArgs)
        }
    }

    private class ActionCustomizeProduct(
        val editMode: Boolean,
        fragmentArgs: Bundle
    ) :
        NavDirections {

        public val fragmentArgs: Bundle
        override val actionId: Int = R.id.action_customize_product

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The values are stored under the keys "editMode" and "fragmentArgs", and renaming
                // either key changes where the receiving side finds the value.
                result.putBoolean("editMode", this.editMode)
                // The argument type is checked at runtime, as in generated navigation code
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                    // Bundle implements Parcelable, so this is the branch taken and the nested
                    // Bundle is stored as a Parcelable.
                    result.putParcelable("fragmentArgs", this.fragmentArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    result.putSerializable("fragmentArgs", this.fragmentArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(Bundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        operator fun component1(): Boolean {
            return this.editMode
        }

        operator fun component2(): Bundle {
            return this.fragmentArgs
        }

        fun copy(editMode: Boolean = this.editMode, fragmentArgs: Bundle = this.fragmentArgs): ActionCustomizeProduct {
            return ActionCustomizeProduct(editMode, fragmentArgs)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is ActionCustomizeProduct) {
                    if (this.editMode == other.editMode) {
                        // Two requests are equal only when editMode matches and fragmentArgs
                        // compares equal; an object of any other type gives false.
                        return this.fragmentArgs == other.fragmentArgs
                    }
                }

                return false
            }
        }

        override fun hashCode(): Int {
            // Boolean.hashCode gives 1231 for true, so a request in edit mode hashes to 38161 plus
            // the Bundle's hash.
            return this.editMode.hashCode() * 31 + this.fragmentArgs.hashCode()
        }

        override fun toString(): String {
            return "ActionCustomizeProduct(editMode=${this.editMode}, fragmentArgs=${this.fragmentArgs})"
        }

        init {
            // The constructor parameter is not a property, so it is copied into the public
            // fragmentArgs here.
            this.fragmentArgs = fragmentArgs
        }
    }}
