/*
 * Represents each screen or action a deep link can resolve to as a subtype of one sealed
 * Parcelable type, so a resolved destination can travel in a Bundle or Intent and be rebuilt on
 * the other side. Subtypes take one of two shapes. Those with fields write them to the Parcel in
 * declaration order, and their CREATOR reads them back in that same order. Those without fields
 * hide their constructor, expose one shared `instance`, write a single int and return that shared
 * object when read. Because the class is sealed, a `when` over DeepLinkTarget can be exhaustive.
 */
package com.welnefen.commerce.navigation.deeplink

import android.os.Parcel
import android.os.Parcelable

/**
 * No subtype overrides equals or hashCode, so targets compare by identity. The shared instances of
 * field-less subtypes still match with == after a Parcel round trip, but a target with fields that
 * is rebuilt from a Parcel is a new object.
 */
sealed class DeepLinkTarget : Parcelable {

    /**
     * The record for this target is the one non-null code string.
     */
    class PdpTarget(val code: String) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PdpTarget> =
                object : Parcelable.Creator<PdpTarget> {
                    // readString() yields null when a null was written, and the !! turns that into
                    // a NullPointerException rather than a target with a null code. Since code is
                    // a non-null Kotlin String, a record written by writeToParcel always reads
                    // back as a string here.
                    override fun createFromParcel(parcel: Parcel) = PdpTarget(parcel.readString()!!)
                    // Returns an Array<PdpTarget?> of size n filled with nulls, as the Creator
                    // contract for typed arrays requires; the Parcel fills the slots itself.
                    override fun newArray(n: Int) = arrayOfNulls<PdpTarget>(n)
                }
        }
    }
    /**
     * Has no fields, so the constructor is private and every caller shares the single object held
     * in instance instead of constructing one.
     */
    class ProductSearchTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        /**
         * Writes one int, 1, as the entire record. createFromParcel must consume exactly this one
         * int, or anything written after this target in the same Parcel would be read from the
         * wrong offset.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ProductSearchTarget> =
                object : Parcelable.Creator<ProductSearchTarget> {
                    // Reads and discards the int, then returns the shared instance, so reading
                    // never creates a second ProductSearchTarget. instance is looked up only when
                    // this method runs, after the companion has finished initialising, so its
                    // declaration below CREATOR does not leave it null here.
                    override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                    override fun newArray(n: Int) = arrayOfNulls<ProductSearchTarget>(n)
                }
            @JvmField val instance = ProductSearchTarget()
        }
    }
    /**
     * category is required and subcategory is optional. For PlpTarget("a", null), the Parcel holds
     * "a" followed by a null string, and reading yields category "a" and subcategory null.
     */
    class PlpTarget(val category: String, val subcategory: String?) : DeepLinkTarget() {
        override fun describeContents() = 0
        /**
         * Writing category before subcategory is the layout createFromParcel depends on; reversing
         * the order on either side would swap the two values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(category)
            dest.writeString(subcategory)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PlpTarget> = object : Parcelable.Creator<PlpTarget> {
                // Kotlin evaluates arguments left to right, so the first readString() fills
                // category and the second fills subcategory, matching the write order. Only
                // category is forced non-null.
                override fun createFromParcel(parcel: Parcel) = PlpTarget(parcel.readString()!!, parcel.readString())
                override fun newArray(n: Int) = arrayOfNulls<PlpTarget>(n)
            }
        }
    }
    /**
     * A field-less singleton. Reading it back from a Parcel returns HomePageTarget.instance
     * itself, so identity checks against that object still hold after a round trip.
     */
    class HomePageTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<HomePageTarget> = object : Parcelable.Creator<HomePageTarget> {
                // Consumes the int written by writeToParcel before returning the shared object.
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<HomePageTarget>(n)
            }
            @JvmField val instance = HomePageTarget()
        }
    }
    /**
     * Its record holds nothing but the single int, so no other data travels with this target.
     */
    class LoginTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<LoginTarget> = object : Parcelable.Creator<LoginTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<LoginTarget>(n)
            }
            @JvmField val instance = LoginTarget()
        }
    }
    /**
     * Has the same one-int layout as LoginTarget. The two differ only in their type, and that type
     * is what a `when` over DeepLinkTarget branches on.
     */
    class RegisterTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RegisterTarget> = object : Parcelable.Creator<RegisterTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<RegisterTarget>(n)
            }
            @JvmField val instance = RegisterTarget()
        }
    }
    /**
     * Because the constructor is private, the companion's instance is the only ProfileRootTarget
     * that can exist.
     */
    class ProfileRootTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ProfileRootTarget> = object : Parcelable.Creator<ProfileRootTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<ProfileRootTarget>(n)
            }
            @JvmField val instance = ProfileRootTarget()
        }
    }
    class PersonalInfoTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        /**
         * flags is ignored, so the same single int is written whether or not
         * PARCELABLE_WRITE_RETURN_VALUE is set. The other subtypes ignore flags in the same way.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PersonalInfoTarget> = object : Parcelable.Creator<PersonalInfoTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<PersonalInfoTarget>(n)
            }
            @JvmField val instance = PersonalInfoTarget()
        }
    }
    /**
     * describeContents returns 0 because the record holds no file descriptors.
     */
    class MarketingCommPrefsTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<MarketingCommPrefsTarget> = object : Parcelable.Creator<MarketingCommPrefsTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<MarketingCommPrefsTarget>(n)
            }
            @JvmField val instance = MarketingCommPrefsTarget()
        }
    }
    /**
     * A separate type from MenuRootWithOccasionTarget below, so a `when` branch on one of them
     * does not match the other.
     */
    class MenuRootTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<MenuRootTarget> = object : Parcelable.Creator<MenuRootTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<MenuRootTarget>(n)
            }
            @JvmField val instance = MenuRootTarget()
        }
    }
    /**
     * occasion may be null and is written as-is; Parcel strings keep null distinct, so a null
     * occasion reads back as null.
     */
    class MenuRootWithOccasionTarget(val occasion: String?) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(occasion) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<MenuRootWithOccasionTarget> =
                object : Parcelable.Creator<MenuRootWithOccasionTarget> {
                    // There is no !! here because occasion is nullable, so a null in the Parcel
                    // simply becomes a null occasion.
                    override fun createFromParcel(parcel: Parcel) = MenuRootWithOccasionTarget(parcel.readString())
                    override fun newArray(n: Int) = arrayOfNulls<MenuRootWithOccasionTarget>(n)
                }
        }
    }
    /**
     * Restoring this target from a Parcel always returns AccountOrdersTarget.instance.
     */
    class AccountOrdersTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<AccountOrdersTarget> = object : Parcelable.Creator<AccountOrdersTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<AccountOrdersTarget>(n)
            }
            @JvmField val instance = AccountOrdersTarget()
        }
    }
    /**
     * Follows the same singleton pattern: the private constructor, the one-int record and the
     * shared instance returned on read.
     */
    class AccountRewardPreferencesTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<AccountRewardPreferencesTarget> =
                object : Parcelable.Creator<AccountRewardPreferencesTarget> {
                    override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                    override fun newArray(n: Int) = arrayOfNulls<AccountRewardPreferencesTarget>(n)
                }
            @JvmField val instance = AccountRewardPreferencesTarget()
        }
    }
    /**
     * The record is the single int; nothing identifying a cart is carried.
     */
    class CartTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CartTarget> = object : Parcelable.Creator<CartTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<CartTarget>(n)
            }
            @JvmField val instance = CartTarget()
        }
    }
    /**
     * Unlike CampaignReorderTarget, this target carries no code and round-trips to its shared
     * instance.
     */
    class ReorderTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ReorderTarget> = object : Parcelable.Creator<ReorderTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<ReorderTarget>(n)
            }
            @JvmField val instance = ReorderTarget()
        }
    }
    /**
     * reorderCode is required, so a null read from the Parcel fails at the !! instead of producing
     * a target without a code.
     */
    class CampaignReorderTarget(val reorderCode: String) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(reorderCode) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CampaignReorderTarget> = object : Parcelable.Creator<CampaignReorderTarget> {
                override fun createFromParcel(parcel: Parcel) = CampaignReorderTarget(parcel.readString()!!)
                override fun newArray(n: Int) = arrayOfNulls<CampaignReorderTarget>(n)
            }
        }
    }
    /**
     * Unlike SFInboxMessageTarget, which carries a url, this target has no payload and is a
     * singleton.
     */
    class MessageInboxTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<MessageInboxTarget> = object : Parcelable.Creator<MessageInboxTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<MessageInboxTarget>(n)
            }
            @JvmField val instance = MessageInboxTarget()
        }
    }
    /**
     * A field-less singleton whose Parcel record is the one int.
     */
    class TaldaViaHomeTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<TaldaViaHomeTarget> = object : Parcelable.Creator<TaldaViaHomeTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<TaldaViaHomeTarget>(n)
            }
            @JvmField val instance = TaldaViaHomeTarget()
        }
    }
    /**
     * CarWashRootTarget, CarWashHomeRootTarget and CarWashSubscriptionManagementRootTarget are
     * three distinct singleton types, and each CREATOR returns only its own instance.
     */
    class CarWashRootTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CarWashRootTarget> = object : Parcelable.Creator<CarWashRootTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<CarWashRootTarget>(n)
            }
            @JvmField val instance = CarWashRootTarget()
        }
    }
    /**
     * Keeps the same one-int write and read pair, so the two sides stay in step.
     */
    class CarWashHomeRootTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CarWashHomeRootTarget> =
                object : Parcelable.Creator<CarWashHomeRootTarget> {
                    override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                    override fun newArray(n: Int) = arrayOfNulls<CarWashHomeRootTarget>(n)
                }
            @JvmField val instance = CarWashHomeRootTarget()
        }
    }
    /**
     * Its CREATOR and instance follow the same order and rules as the other singletons.
     */
    class CarWashSubscriptionManagementRootTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CarWashSubscriptionManagementRootTarget> =
                object : Parcelable.Creator<CarWashSubscriptionManagementRootTarget> {
                    override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                    override fun newArray(n: Int) = arrayOfNulls<CarWashSubscriptionManagementRootTarget>(n)
                }
            @JvmField val instance = CarWashSubscriptionManagementRootTarget()
        }
    }
    /**
     * dealCode is optional here, unlike GarneVioTarget, where a deal code is required; the record
     * is one nullable string.
     */
    class DealsTarget(val dealCode: String?) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(dealCode) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<DealsTarget> = object : Parcelable.Creator<DealsTarget> {
                // readString() may return null, and that null passes straight into the nullable
                // dealCode.
                override fun createFromParcel(parcel: Parcel) = DealsTarget(parcel.readString())
                override fun newArray(n: Int) = arrayOfNulls<DealsTarget>(n)
            }
        }
    }
    /**
     * offerCode is optional, so a target with no offer code still round-trips, reading back as
     * null.
     */
    class AllOffersTarget(val offerCode: String?) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(offerCode) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<AllOffersTarget> = object : Parcelable.Creator<AllOffersTarget> {
                override fun createFromParcel(parcel: Parcel) = AllOffersTarget(parcel.readString())
                override fun newArray(n: Int) = arrayOfNulls<AllOffersTarget>(n)
            }
        }
    }
    /**
     * Another one-int singleton; reading returns SavedOffersTarget.instance.
     */
    class SavedOffersTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SavedOffersTarget> = object : Parcelable.Creator<SavedOffersTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<SavedOffersTarget>(n)
            }
            @JvmField val instance = SavedOffersTarget()
        }
    }
    /**
     * offerUUId is required, and the record is a single string that must be non-null when read.
     */
    class MemberDealDetailsTarget(val offerUUId: String) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(offerUUId) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<MemberDealDetailsTarget> =
                object : Parcelable.Creator<MemberDealDetailsTarget> {
                    override fun createFromParcel(parcel: Parcel) = MemberDealDetailsTarget(parcel.readString()!!)
                    override fun newArray(n: Int) = arrayOfNulls<MemberDealDetailsTarget>(n)
                }
        }
    }
    /**
     * The list-level member deals target has no data. MemberDealDetailsTarget above carries the
     * offer identifier.
     */
    class MemberDealsTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<MemberDealsTarget> = object : Parcelable.Creator<MemberDealsTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<MemberDealsTarget>(n)
            }
            @JvmField val instance = MemberDealsTarget()
        }
    }

    /**
     * A singleton with the one-int record.
     */
    class ReferFriendTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ReferFriendTarget> = object : Parcelable.Creator<ReferFriendTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<ReferFriendTarget>(n)
            }
            @JvmField val instance = ReferFriendTarget()
        }
    }

    /**
     * Carries no location data; only the type is significant.
     */
    class LocationsTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<LocationsTarget> = object : Parcelable.Creator<LocationsTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<LocationsTarget>(n)
            }
            @JvmField val instance = LocationsTarget()
        }
    }

    /**
     * clubCode is required, and a null in its Parcel slot fails at the !! in createFromParcel.
     */
    class ClubDetailsTarget(val clubCode: String) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(clubCode) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ClubDetailsTarget> =
                object : Parcelable.Creator<ClubDetailsTarget> {
                    override fun createFromParcel(parcel: Parcel) = ClubDetailsTarget(parcel.readString()!!)
                    override fun newArray(n: Int) = arrayOfNulls<ClubDetailsTarget>(n)
                }
        }
    }

    /**
     * challengeId is required, with the same single-string layout as ClubDetailsTarget.
     */
    class ChallengeDetailsTarget(val challengeId: String) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(challengeId) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ChallengeDetailsTarget> =
                object : Parcelable.Creator<ChallengeDetailsTarget> {
                    override fun createFromParcel(parcel: Parcel) = ChallengeDetailsTarget(parcel.readString()!!)
                    override fun newArray(n: Int) = arrayOfNulls<ChallengeDetailsTarget>(n)
                }
        }
    }

    /**
     * The general rewards singleton. The more specific rewards screens below are separate types.
     */
    class RewardsTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RewardsTarget> = object : Parcelable.Creator<RewardsTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<RewardsTarget>(n)
            }
            @JvmField val instance = RewardsTarget()
        }
    }

    /**
     * A field-less target. Its CREATOR always hands back the shared UnlockOffersTarget.
     */
    class UnlockOffersTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<UnlockOffersTarget> =
                object : Parcelable.Creator<UnlockOffersTarget> {
                    override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                    override fun newArray(n: Int) = arrayOfNulls<UnlockOffersTarget>(n)
                }
            @JvmField val instance = UnlockOffersTarget()
        }
    }

    /**
     * Same singleton pattern, with the companion initialising CREATOR before instance.
     */
    class GameComponentTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<GameComponentTarget> =
                object : Parcelable.Creator<GameComponentTarget> {
                    override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                    override fun newArray(n: Int) = arrayOfNulls<GameComponentTarget>(n)
                }

            @JvmField val instance = GameComponentTarget()
        }
    }

    /**
     * Has the same field layout as PlpTarget, with a required category and an optional
     * subcategory, but it is a separate type.
     */
    class SubMenuTarget(val category: String, val subcategory: String?) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(category)
            dest.writeString(subcategory)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SubMenuTarget> = object : Parcelable.Creator<SubMenuTarget> {
                // Reads category first and subcategory second, mirroring writeToParcel above.
                override fun createFromParcel(parcel: Parcel) = SubMenuTarget(parcel.readString()!!, parcel.readString())
                override fun newArray(n: Int) = arrayOfNulls<SubMenuTarget>(n)
            }
        }
    }

    /**
     * productCode may hold any number of codes, including none, and source defaults to null when
     * omitted.
     */
    class AddToCartTarget(val productCode: Array<String>, val source: String? = null) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeStringArray records the length and then each element, so an empty array
            // round-trips as an empty array, and the reader builds a fresh array from them.
            dest.writeStringArray(productCode)
            dest.writeString(source)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<AddToCartTarget> = object : Parcelable.Creator<AddToCartTarget> {
                // createStringArray returns null only when a null array was written, and
                // productCode is non-null, so the !! holds for records written here. For example,
                // ["a","b"] with no source reads back as a two-element array and a null source.
                override fun createFromParcel(parcel: Parcel) = AddToCartTarget(parcel.createStringArray()!!, parcel.readString())
                override fun newArray(n: Int) = arrayOfNulls<AddToCartTarget>(n)
            }
        }
    }

    /**
     * A field-less singleton; its record is the single int.
     */
    class CharityTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CharityTarget> = object : Parcelable.Creator<CharityTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<CharityTarget>(n)
            }
            @JvmField val instance = CharityTarget()
        }
    }

    /**
     * offerUuid is required. This single-string layout matches MemberDealDetailsTarget, but the
     * two are separate types.
     */
    class OfferDetailsTarget(val offerUuid: String) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(offerUuid) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<OfferDetailsTarget> =
                object : Parcelable.Creator<OfferDetailsTarget> {
                    override fun createFromParcel(parcel: Parcel) = OfferDetailsTarget(parcel.readString()!!)
                    override fun newArray(n: Int) = arrayOfNulls<OfferDetailsTarget>(n)
                }
        }
    }

    /**
     * couponCode is nullable, so a target with no coupon code is still valid and round-trips as
     * null.
     */
    class AutoApplyCouponTarget(val couponCode: String?) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(couponCode) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<AutoApplyCouponTarget> =
                object : Parcelable.Creator<AutoApplyCouponTarget> {
                    override fun createFromParcel(parcel: Parcel) = AutoApplyCouponTarget(parcel.readString())
                    override fun newArray(n: Int) = arrayOfNulls<AutoApplyCouponTarget>(n)
                }
        }
    }

    /**
     * dealCode is required and secondaryCode is optional, defaulting to null. They are written and
     * read in that order, and only the first is forced non-null.
     */
    class GarneVioTarget(val dealCode: String, val secondaryCode: String? = null) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(dealCode)
            dest.writeString(secondaryCode)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<GarneVioTarget> =
                object : Parcelable.Creator<GarneVioTarget> {
                    override fun createFromParcel(parcel: Parcel) = GarneVioTarget(parcel.readString()!!, parcel.readString())
                    override fun newArray(n: Int) = arrayOfNulls<GarneVioTarget>(n)
                }
        }
    }

    /**
     * The whole record is the url string, stored unchanged and not parsed here.
     */
    class SFInboxMessageTarget(val url: String) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(url) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SFInboxMessageTarget> =
                object : Parcelable.Creator<SFInboxMessageTarget> {
                    override fun createFromParcel(parcel: Parcel) = SFInboxMessageTarget(parcel.readString()!!)
                    override fun newArray(n: Int) = arrayOfNulls<SFInboxMessageTarget>(n)
                }
        }
    }

    /**
     * url is kept as a plain String, and nothing in this class checks its form before writing it.
     */
    class ExternalBrowserTarget(val url: String) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(url) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ExternalBrowserTarget> =
                object : Parcelable.Creator<ExternalBrowserTarget> {
                    override fun createFromParcel(parcel: Parcel) = ExternalBrowserTarget(parcel.readString()!!)
                    override fun newArray(n: Int) = arrayOfNulls<ExternalBrowserTarget>(n)
                }
        }
    }

    /**
     * orderCode is required, and a null in its slot throws at the !! on read.
     */
    class GuestArrivalTarget(val orderCode: String) : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(orderCode) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<GuestArrivalTarget> =
                object : Parcelable.Creator<GuestArrivalTarget> {
                    override fun createFromParcel(parcel: Parcel) = GuestArrivalTarget(parcel.readString()!!)
                    override fun newArray(n: Int) = arrayOfNulls<GuestArrivalTarget>(n)
                }
        }
    }

    /**
     * A rewards singleton that carries only the one-int record.
     */
    class RewardsWelnefenCashTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RewardsWelnefenCashTarget> = object : Parcelable.Creator<RewardsWelnefenCashTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<RewardsWelnefenCashTarget>(n)
            }
            @JvmField val instance = RewardsWelnefenCashTarget()
        }
    }

    /**
     * Same layout as the other rewards singletons; reading returns the shared instance.
     */
    class RewardsFuelDiscountTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RewardsFuelDiscountTarget> = object : Parcelable.Creator<RewardsFuelDiscountTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<RewardsFuelDiscountTarget>(n)
            }
            @JvmField val instance = RewardsFuelDiscountTarget()
        }
    }

    /**
     * Field-less, with instance as the only object of this type.
     */
    class RewardsPointsHistoryTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RewardsPointsHistoryTarget> = object : Parcelable.Creator<RewardsPointsHistoryTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<RewardsPointsHistoryTarget>(n)
            }
            @JvmField val instance = RewardsPointsHistoryTarget()
        }
    }

    /**
     * Its CREATOR consumes the single int and returns RewardsRedeemPointsTarget.instance.
     */
    class RewardsRedeemPointsTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RewardsRedeemPointsTarget> = object : Parcelable.Creator<RewardsRedeemPointsTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<RewardsRedeemPointsTarget>(n)
            }
            @JvmField val instance = RewardsRedeemPointsTarget()
        }
    }

    /**
     * The last of the rewards singletons, with the same private constructor and shared instance.
     */
    class RewardsPersonalChallengesTarget private constructor() : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RewardsPersonalChallengesTarget> = object : Parcelable.Creator<RewardsPersonalChallengesTarget> {
                override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<RewardsPersonalChallengesTarget>(n)
            }
            @JvmField val instance = RewardsPersonalChallengesTarget()
        }
    }

    /**
     * Unlike the other field-less targets, its constructor is public and there is no shared
     * instance. createFromParcel builds a new object each time, so a restored RewardsScanTarget is
     * never identical, or equal under identity equality, to the one written.
     */
    class RewardsScanTarget : DeepLinkTarget() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RewardsScanTarget> = object : Parcelable.Creator<RewardsScanTarget> {
                // Still consumes the single int so the Parcel offset stays aligned for whatever
                // follows.
                override fun createFromParcel(parcel: Parcel) = RewardsScanTarget().also { parcel.readInt() }
                override fun newArray(n: Int) = arrayOfNulls<RewardsScanTarget>(n)
            }
        }
    }

    /**
     * All four identifiers are required strings.
     */
    class QrCodeRedemptionTarget(
        val clientId: String,
        val storeId: String,
        val deviceId: String,
        val deviceType: String,
    ) : DeepLinkTarget() {
        override fun describeContents() = 0
        /**
         * The layout is clientId, storeId, deviceId and deviceType, in that order, and
         * createFromParcel passes its reads positionally in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(clientId)
            dest.writeString(storeId)
            dest.writeString(deviceId)
            dest.writeString(deviceType)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<QrCodeRedemptionTarget> = object : Parcelable.Creator<QrCodeRedemptionTarget> {
                // Arguments are evaluated left to right, so the four reads map back to the four
                // fields. A null in any position throws at its !!, and no target is created.
                override fun createFromParcel(parcel: Parcel) = QrCodeRedemptionTarget(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
                )
                override fun newArray(n: Int) = arrayOfNulls<QrCodeRedemptionTarget>(n)
            }
        }
    }
}
