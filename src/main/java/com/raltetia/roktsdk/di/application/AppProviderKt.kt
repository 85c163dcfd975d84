/*
 * Compose local holding the AppProvider; reading it where none was provided throws
 * IllegalStateException.
 */
@file:JvmName("AppProviderKt")

package com.raltetia.roktsdk.di.application

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

public val LocalAppProvider: ProvidableCompositionLocal<AppProvider> = compositionLocalOf { error("No app provider found!") }
