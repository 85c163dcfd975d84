// Stand-in for the sign-in SDK's error (not served).
package com.gigya.android.sdk.network

class GigyaError(val errorCode: Int, val localizedMessage: String?)
