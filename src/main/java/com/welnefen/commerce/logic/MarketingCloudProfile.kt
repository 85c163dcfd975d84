package com.welnefen.commerce.logic

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

/**
 * Provides functionality to update the Marketing Cloud user profile and register PI identifiers.
 */
object MarketingCloudProfile {
    @JvmStatic
    val TAG: String = MarketingCloudProfile::class.java.simpleName

    /**
     * Updates the user profile in Marketing Cloud with the provided user details.
     * If the CID is not empty, it also registers it as the PI identifier.
     *
     * @param firstName The first name of the user.
     * @param lastName The last name of the user.
     * @param email The email of the user.
     * @param phoneNumber The phone number of the user.
     * @param cid The CID, used for PI registration. Can be null or empty to skip PI registration.
     */
    fun updateProfile(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        cid: String?
    ) {
        // Profile attributes are sent even when cid is null; a null cid is written as an empty
        // string.
        SFMCSdk.requestSdk { setProfileAttributes(firstName, lastName, email, phoneNumber, cid, it) }
        // PI registration is skipped for a null or empty cid and is sent as a second, separate SDK
        // request.
        if (!cid.isNullOrEmpty()) {
            SFMCSdk.requestSdk { registerPiIdentifier(cid, it) }
        }
    }

    /**
     * Sets the user profile attributes in the Marketing Cloud SDK.
     * The user profile will store the provided first name, last name, email, phone number, and CID.
     *
     * @param firstName The first name of the user.
     * @param lastName The last name of the user.
     * @param email The email of the user.
     * @param phoneNumber The phone number of the user.
     * @param cid The CID. Also used to set the profile ID in the SDK.
     * @param sdk The Marketing Cloud SDK instance.
     */
    private fun setProfileAttributes(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        cid: String?,
        sdk: SFMCSdk,
    ) {
        with(sdk.identity) {
            setProfileAttribute("FirstName", firstName)
            setProfileAttribute("LastName", lastName)
            setProfileAttribute("Email", email)
            setProfileAttribute("mobile", phoneNumber)
            setProfileAttribute("cid", cid.orEmpty())
            // With a null cid, the profile ID is set to an empty string instead of being left
            // unset.
            setProfileId(cid.orEmpty())
        }
    }

    /**
     * Registers the provided PI identifier with the user in the Marketing Cloud SDK.
     *
     * @param piIdentifier The PI identifier.
     * @param sdk The Marketing Cloud SDK instance.
     */
    private fun registerPiIdentifier(
        piIdentifier: String,
        sdk: SFMCSdk,
    ) {
        // The identifier is held in the listener and applied only when its ready callback runs.
        sdk.mp(PiIdentifierListener(piIdentifier))
    }

    /**
     * Listener class to handle setting the PI identifier in the Marketing Cloud SDK.
     *
     * This listener is called once the Push module is ready, and it sets the PI identifier in the analytics manager.
     *
     * @property piIdentifier The PI identifier to be set in the Marketing Cloud SDK.
     */
    internal class PiIdentifierListener(
        private val piIdentifier: String
    ) : PushModuleReadyListener {
        /**
         * Runs once the push module is ready and sets the identifier on that module's analytics
         * manager.
         */
        override fun ready(pushModule: PushModuleInterface) {
            pushModule.analyticsManager.setPiIdentifier(piIdentifier)
        }
    }
}
