package com.welnefen.commerce.core

import android.content.Context
import android.content.res.Resources

/**
 * Each access calls WelnefenApplication.appContext() again; nothing is cached here.
 */
val appContext: Context get() = WelnefenApplication.appContext()

val appResources: Resources get() = appContext.resources

val isEnabled: Boolean get() = false
