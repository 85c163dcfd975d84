// Stand-in for the sign-in SDK's API response (not served).
package com.gigya.android.sdk.api

class GigyaApiResponse(val statusCode: Int, val api: String)
