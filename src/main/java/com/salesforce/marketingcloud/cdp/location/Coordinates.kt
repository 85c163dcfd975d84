package com.salesforce.marketingcloud.cdp.location

/** A point in degrees, as the app hands it to the CDP module and as events carry it. */
data class Coordinates(val latitude: Double, val longitude: Double)
