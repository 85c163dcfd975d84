/*
 * Packs the rewards home screen's navigation arguments to and from a Bundle or a SavedStateHandle.
 * These are deep link flags, optional club, offer and challenge ids, an optional OfferModel and a
 * personal challenges flag. Every argument is optional: when a key is missing, the readers fall
 * back to false for booleans and null for the rest, which matches the constructor defaults, so a
 * caller may pass only the fields it needs. The key strings are shared between the writers and the
 * readers, so renaming a key in one place means renaming it in all four methods.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.rewards.model.OfferModel
import java.io.Serializable

/**
 * The default values here are the same values the readers use for absent keys; changing a default
 * means changing the matching fallback in fromBundle and fromSavedStateHandle too.
 */
data class RewardsHomeFragmentArgs(
    val fromDeepLink: Boolean = false,
    val clubId: String? = null,
    val fromMemberDealsDeepLink: Boolean = false,
    val offerUUId: String? = null,
    val fromMemberDealDetailsDeepLink: Boolean = false,
    val isPointsHistoryDeeplink: Boolean = false,
    val challengeId: String? = null,
    val offerModel: OfferModel? = null,
    val isPersonalChallengesSelected: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Booleans and strings are written unconditionally, even when false or null, so every one
        // of these keys is present in the result and the readers take the stored value rather than
        // the default.
        result.putBoolean("fromDeepLink", this.fromDeepLink)
        result.putString("clubId", this.clubId)
        result.putBoolean("fromMemberDealsDeepLink", this.fromMemberDealsDeepLink)
        result.putString("offerUUId", this.offerUUId)
        result.putBoolean("fromMemberDealDetailsDeepLink", this.fromMemberDealDetailsDeepLink)
        result.putBoolean("isPointsHistoryDeeplink", this.isPointsHistoryDeeplink)
        result.putString("challengeId", this.challengeId)
        result.putBoolean("isPersonalChallengesSelected", this.isPersonalChallengesSelected)
        // The runtime interface check picks the matching put method, and a null offerModel is
        // still written under its key. If OfferModel implements neither interface, no "offerModel"
        // entry is added, and the readers then return null for it.
        if (Parcelable::class.java.isAssignableFrom(OfferModel::class.java)) {
            result.putParcelable("offerModel", this.offerModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OfferModel::class.java)) {
            result.putSerializable("offerModel", this.offerModel as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Values go in under the same key names as in toBundle, so each container can be read back
        // by its matching companion reader.
        result.set("fromDeepLink", this.fromDeepLink)
        result.set("clubId", this.clubId)
        result.set("fromMemberDealsDeepLink", this.fromMemberDealsDeepLink)
        result.set("offerUUId", this.offerUUId)
        result.set("fromMemberDealDetailsDeepLink", this.fromMemberDealDetailsDeepLink)
        result.set("isPointsHistoryDeeplink", this.isPointsHistoryDeeplink)
        result.set("challengeId", this.challengeId)
        result.set("isPersonalChallengesSelected", this.isPersonalChallengesSelected)
        if (Parcelable::class.java.isAssignableFrom(OfferModel::class.java)) {
            result.set("offerModel", this.offerModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OfferModel::class.java)) {
            result.set("offerModel", this.offerModel as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardsHomeFragmentArgs {
            // The class loader is set so that OfferModel, when it is Parcelable, can be rebuilt
            // from the bundle with the app's classes.
            bundle.classLoader = RewardsHomeFragmentArgs::class.java.classLoader
            val __fromDeepLink: Boolean
            // Each optional key follows one pattern: read it when present, otherwise use the
            // constructor default. For example, a bundle that holds only clubId = "c1" yields
            // fromDeepLink false, clubId "c1", and false or null for every other field.
            if (bundle.containsKey("fromDeepLink")) {
                __fromDeepLink = bundle.getBoolean("fromDeepLink")
            } else {
                __fromDeepLink = false
            }
            val __clubId: String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
            } else {
                __clubId = null
            }
            val __fromMemberDealsDeepLink: Boolean
            if (bundle.containsKey("fromMemberDealsDeepLink")) {
                __fromMemberDealsDeepLink = bundle.getBoolean("fromMemberDealsDeepLink")
            } else {
                __fromMemberDealsDeepLink = false
            }
            val __offerUUId: String?
            if (bundle.containsKey("offerUUId")) {
                __offerUUId = bundle.getString("offerUUId")
            } else {
                __offerUUId = null
            }
            val __fromMemberDealDetailsDeepLink: Boolean
            if (bundle.containsKey("fromMemberDealDetailsDeepLink")) {
                __fromMemberDealDetailsDeepLink = bundle.getBoolean("fromMemberDealDetailsDeepLink")
            } else {
                __fromMemberDealDetailsDeepLink = false
            }
            val __isPointsHistoryDeeplink: Boolean
            if (bundle.containsKey("isPointsHistoryDeeplink")) {
                __isPointsHistoryDeeplink = bundle.getBoolean("isPointsHistoryDeeplink")
            } else {
                __isPointsHistoryDeeplink = false
            }
            val __challengeId: String?
            if (bundle.containsKey("challengeId")) {
                __challengeId = bundle.getString("challengeId")
            } else {
                __challengeId = null
            }
            val __offerModel: OfferModel?
            if (bundle.containsKey("offerModel")) {
                // The interface check guards the cast below; a stored value that is not an
                // OfferModel would make the as cast throw ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(OfferModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(OfferModel::class.java)
                ) {
                    __offerModel = bundle.get("offerModel") as OfferModel?
                } else {
                    throw UnsupportedOperationException(
                        OfferModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
               __offerModel = null
            }
            // isPersonalChallengesSelected skips the containsKey check because Bundle.getBoolean
            // already returns false for a missing key, which is also its constructor default.
            return RewardsHomeFragmentArgs(
                __fromDeepLink, __clubId, __fromMemberDealsDeepLink, __offerUUId, __fromMemberDealDetailsDeepLink, __isPointsHistoryDeeplink, __challengeId, __offerModel,
                bundle.getBoolean("isPersonalChallengesSelected")
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardsHomeFragmentArgs {
            val __fromDeepLink: Boolean
            // A boolean key that exists but maps to null is rejected with
            // IllegalArgumentException, since the field is non-null. A missing key still falls
            // back to false.
            if (savedStateHandle.contains("fromDeepLink")) {
                __fromDeepLink = savedStateHandle["fromDeepLink"]
                    ?: throw IllegalArgumentException("Argument \"fromDeepLink\" of type boolean does not support null values")
            } else {
                __fromDeepLink = false
            }
            val __clubId: String?
            if (savedStateHandle.contains("clubId")) {
                __clubId = savedStateHandle["clubId"]
            } else {
                __clubId = null
            }
            val __fromMemberDealsDeepLink: Boolean
            if (savedStateHandle.contains("fromMemberDealsDeepLink")) {
                __fromMemberDealsDeepLink = savedStateHandle["fromMemberDealsDeepLink"]
                    ?: throw IllegalArgumentException("Argument \"fromMemberDealsDeepLink\" of type boolean does not support null values")
            } else {
                __fromMemberDealsDeepLink = false
            }
            val __offerUUId: String?
            if (savedStateHandle.contains("offerUUId")) {
                __offerUUId = savedStateHandle["offerUUId"]
            } else {
                __offerUUId = null
            }
            val __fromMemberDealDetailsDeepLink: Boolean
            if (savedStateHandle.contains("fromMemberDealDetailsDeepLink")) {
                __fromMemberDealDetailsDeepLink =
                    savedStateHandle["fromMemberDealDetailsDeepLink"]
                        ?: throw IllegalArgumentException("Argument \"fromMemberDealDetailsDeepLink\" of type boolean does not support null values")
            } else {
                __fromMemberDealDetailsDeepLink = false
            }
            val __isPointsHistoryDeeplink: Boolean
            if (savedStateHandle.contains("isPointsHistoryDeeplink")) {
                __isPointsHistoryDeeplink =
                    savedStateHandle["isPointsHistoryDeeplink"]
                        ?: throw IllegalArgumentException("Argument \"isPointsHistoryDeeplink\" of type boolean does not support null values")
            } else {
                __isPointsHistoryDeeplink = false
            }
            val __challengeId: String?
            if (savedStateHandle.contains("challengeId")) {
                __challengeId = savedStateHandle["challengeId"]
            } else {
                __challengeId = null
            }
            val __offerModel: OfferModel?
            if (savedStateHandle.contains("offerModel")) {
                if (Parcelable::class.java.isAssignableFrom(OfferModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(OfferModel::class.java)
                ) {
                    __offerModel = savedStateHandle["offerModel"]
                } else {
                    throw UnsupportedOperationException(
                        OfferModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __offerModel = null
            }
            // The last argument has no contains check: a missing key and a stored null both become
            // false through the elvis fallback. For the other booleans, a stored null throws
            // instead.
            return RewardsHomeFragmentArgs(
                __fromDeepLink, __clubId, __fromMemberDealsDeepLink, __offerUUId, __fromMemberDealDetailsDeepLink, __isPointsHistoryDeeplink, __challengeId, __offerModel,
                savedStateHandle.get<Boolean>("isPersonalChallengesSelected") ?: false
            )
        }
    }
}
