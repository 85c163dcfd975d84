// Stand-in for the sign-in SDK's account model (com.gigya.android.sdk, not served): the fields the app reads.
// An account takes its values from the sign-in the stand-in is completing when the account is made.
package com.gigya.android.sdk.account.models

import com.gigya.android.sdk.Gigya

open class GigyaAccount {
    private val session = Gigya.signingIn
    val uid: String? = session?.uid
    val uidSignature: String? = session?.uidSignature
    val signatureTimestamp: String? = session?.signatureTimestamp
    val registeredTimestamp: Long? = session?.registeredTimestamp
    val lastLoginTimestamp: Long? = session?.lastLoginTimestamp
    val loginProvider: String? = session?.loginProvider
}
