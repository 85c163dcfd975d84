// Stand-in for the sign-in SDK's Flutter plugin (com.sap.gigya_flutter_plugin, not served): `init` hands the
// application and the app's account class to the sign-in SDK stand-in.
package com.sap.gigya_flutter_plugin

import android.app.Application
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount

class GigyaFlutterPlugin {
    companion object {
        @JvmStatic
        fun <A : GigyaAccount> init(application: Application, accountClass: Class<A>) {
            Gigya.setApplication(application)
            Gigya.getInstance(accountClass)
        }
    }
}
