package com.welnefen.commerce.rokt

import android.app.Application

/**
 * The app's entry to the placement-ads SDK: set it up once, then show a placement by view name.
 */
interface RoktApi {
    fun initialize(application: Application)

    fun setSandbox(sandbox: Boolean)

    fun selectPlacement(viewName: String, attributes: RoktAttributes)
}
