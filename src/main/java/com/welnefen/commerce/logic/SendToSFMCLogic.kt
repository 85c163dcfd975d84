/*
 * Pushes a user's profile fields to Marketing Cloud once its SDK is ready. Inside the ready
 * callback, the attributes and contact key are staged on one registration editor and then
 * committed together. A registration listener then logs the attributes the SDK reports back. The
 * analytics identifier is set through a separate SDK request.
 */
package com.welnefen.commerce.logic

import android.util.Log
import com.welnefen.commerce.util.DateUtil
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.registration.Registration

object SendToSFMCLogic {
    private val TAG = SendToSFMCLogic::class.java.simpleName
    fun sendAttributesToSFMC(firstName: String, lastName: String, email: String, phoneNumber: String, dateOfBirth: String, cid: String?) {
        // Set attributes from user on SFMC
        MarketingCloudSdk.requestSdk(object : MarketingCloudSdk.WhenReadyListener {
            override fun ready(sdk: MarketingCloudSdk) {
                // Create new SFMC attributes
                val attributes = sdk.registrationManager.edit()
                attributes.setAttribute("FirstName", firstName)
                attributes.setAttribute("LastName", lastName)
                attributes.setAttribute("Email", email)
                attributes.setAttribute("mobile", phoneNumber)
                // A blank date of birth is sent as it is, any other one is formatted first
                val unformattedDateOfBirth = dateOfBirth.takeIf { it.isBlank() } ?: DateUtil.formatBirthDate(dateOfBirth)
                attributes.setAttribute("DOB", unformattedDateOfBirth)
                // A null cid is sent as an empty string, both here and as the contact key.
                attributes.setAttribute("cid", cid ?: "")
                attributes.setContactKey(cid ?: "")
                // Nothing staged above takes effect until this commit.
                attributes.commit()
                // Log the attributes once the registration is received
                sdk.registrationManager.registerForRegistrationEvents(object : RegistrationManager.RegistrationEventListener {
                    override fun onRegistrationReceived(registration: Registration) {
                        Log.i(TAG, "Sent attributes to SFMC: " + registration.attributes.entries)
                    }
                })
            }
        })

        // A null or empty cid leaves the analytics identifier unset, while the registration edit
        // above still runs.
        if (!cid.isNullOrEmpty()) {
            MarketingCloudSdk.requestSdk {  it.analyticsManager.setPiIdentifier( cid) }
        }
    }
}
