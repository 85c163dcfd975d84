/*
 * Carries the arguments for the account-deletion OTP screen between navigation Bundles,
 * SavedStateHandles and a typed data class. Callers build an instance and call toBundle or
 * toSavedStateHandle to store it, and the receiving side calls fromBundle or fromSavedStateHandle
 * to rebuild it, so the string keys written on one side must match the keys read on the other.
 * phone_number is required and must be non-null, fromDeleteAccount falls back to true, and
 * deleteSuccessComponent falls back to null. The storage form of the model is chosen at run time
 * by checking whether its class implements Parcelable or Serializable.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.account.model.DeleteCustomerSuccessComponentModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * phoneNumber is stored under the key phone_number, while the other two properties use their own
 * names as keys; renaming any key needs the same change in all four conversion methods.
 */
data class AccountDeletionOtpFragmentArgs(
    val phoneNumber: String,
    val fromDeleteAccount: Boolean = true,
    val deleteSuccessComponent: DeleteCustomerSuccessComponentModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone_number", this.phoneNumber)
        result.putBoolean("fromDeleteAccount", this.fromDeleteAccount)
        // Parcelable is tried before Serializable, so a class implementing both is stored as
        // Parcelable; if it implements neither, no deleteSuccessComponent key is written and
        // fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(DeleteCustomerSuccessComponentModel::class.java)) {
            result.putParcelable("deleteSuccessComponent", this.deleteSuccessComponent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DeleteCustomerSuccessComponentModel::class.java)) {
            result.putSerializable("deleteSuccessComponent", this.deleteSuccessComponent as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["phone_number"] = this.phoneNumber
        result["fromDeleteAccount"] = this.fromDeleteAccount
        // This uses the same Parcelable-then-Serializable choice as toBundle, so both stored forms
        // hold the model the same way.
        if (Parcelable::class.java.isAssignableFrom(DeleteCustomerSuccessComponentModel::class.java)) {
            result["deleteSuccessComponent"] = this.deleteSuccessComponent as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(DeleteCustomerSuccessComponentModel::class.java)) {
            result["deleteSuccessComponent"] = this.deleteSuccessComponent as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountDeletionOtpFragmentArgs {
            // The class loader of this class is set so that Parcelable values in the bundle can be
            // recreated with app classes when they are read.
            bundle.classLoader = AccountDeletionOtpFragmentArgs::class.java.getClassLoader()
            if (!bundle.containsKey("phone_number")) {
                throw IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue")
            } else {
                val phoneNumber = bundle.getString("phone_number")
                if (phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.")
                } else {
                    // For example, a bundle holding only phone_number "abc" gives
                    // fromDeleteAccount true and deleteSuccessComponent null.
                    val fromDeleteAccount = if (bundle.containsKey("fromDeleteAccount")) bundle.getBoolean("fromDeleteAccount") else true
                    val deleteSuccessComponent: DeleteCustomerSuccessComponentModel?
                    if (bundle.containsKey("deleteSuccessComponent")) {
                        // This check runs only when the key is present, so an unsupported model
                        // class fails here instead of with a cast error below.
                        if (!Parcelable::class.java.isAssignableFrom(DeleteCustomerSuccessComponentModel::class.java) && !Serializable::class.java.isAssignableFrom(DeleteCustomerSuccessComponentModel::class.java)) {
                            throw UnsupportedOperationException(DeleteCustomerSuccessComponentModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        // A value of another type under this key makes the cast throw
                        // ClassCastException, and a stored null gives null.
                        deleteSuccessComponent = bundle["deleteSuccessComponent"] as DeleteCustomerSuccessComponentModel?
                    } else {
                        deleteSuccessComponent = null
                    }

                    return AccountDeletionOtpFragmentArgs(phoneNumber, fromDeleteAccount, deleteSuccessComponent)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountDeletionOtpFragmentArgs {
            if (!savedStateHandle.contains("phone_number")) {
                throw IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue")
            } else {
                val phoneNumber: String? = savedStateHandle["phone_number"]
                val fromDeleteAccount: Boolean
                if (phoneNumber != null) {
                    // A present key holding null is rejected here, whereas fromBundle reads the
                    // same key with getBoolean and has no such check.
                    if (savedStateHandle.contains("fromDeleteAccount")) {
                        val fromDeleteAccountValue: Boolean? = savedStateHandle["fromDeleteAccount"]
                        if (fromDeleteAccountValue == null) {
                            throw IllegalArgumentException("Argument \"fromDeleteAccount\" of type boolean does not support null values")
                        }

                        fromDeleteAccount = fromDeleteAccountValue
                    } else {
                        fromDeleteAccount = true
                    }

                    val deleteSuccessComponent: DeleteCustomerSuccessComponentModel?
                    if (savedStateHandle.contains("deleteSuccessComponent")) {
                        if (!Parcelable::class.java.isAssignableFrom(DeleteCustomerSuccessComponentModel::class.java) && !Serializable::class.java.isAssignableFrom(DeleteCustomerSuccessComponentModel::class.java)) {
                            throw UnsupportedOperationException(DeleteCustomerSuccessComponentModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        deleteSuccessComponent = savedStateHandle.get<Any?>("deleteSuccessComponent") as DeleteCustomerSuccessComponentModel?
                    } else {
                        deleteSuccessComponent = null
                    }

                    return AccountDeletionOtpFragmentArgs(phoneNumber, fromDeleteAccount, deleteSuccessComponent)
                } else {
                    // This is reached when phone_number is present but holds null.
                    throw IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value")
                }
            }
        }
    }
}
