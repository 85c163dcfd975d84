/*
 * Shows Rokt content inside Compose by turning an optional RoktConfig into the theme mode and
 * cache settings that RoktScreen takes, then passing these on with every caller parameter and
 * callback. An execution id is kept across recompositions and saved state, so the screen keeps one
 * identity.
 */
package com.raltetia.roktsdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.models.ThemeMode
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.roktsdk.ui.RoktScreen

/**
 * Composable that displays Rokt content directly within your Compose hierarchy.
 *
 * The optional RoktConfig is applied to control theming, edge-to-edge display and cache settings.
 */

@Composable
fun RoktLayout(
    sdkTriggered: Boolean,
    viewName: String,
    modifier: Modifier = Modifier,
    attributes: Map<String, String>? = null,
    location: String? = null,
    is2Step: Boolean = false,
    fulfillmentAttributes: Map<String, String>? = null,
    config: RoktConfig? = null,
    onLoad: () -> Unit = {},
    onShouldShowLoadingIndicator: () -> Unit = {},
    onShouldHideLoadingIndicator: () -> Unit = {},
    onUnload: (Rokt.UnloadReasons) -> Unit = {},
    onEventHandler: (Rokt.RoktEventType) -> Unit = {},
    onEvent: (RoktEvent) -> Unit = {},
) {
    // The timestamp string is created on first composition, and rememberSaveable restores it after
    // recreation, so RoktScreen receives the same executeId.
    val executeId = rememberSaveable { mutableStateOf(System.currentTimeMillis().toString()) }
    val mode = remember {
        // A mode is built when either setting is present. For example, colorMode null with
        // edgeToEdgeDisplay true gives ThemeMode.SYSTEM with edge-to-edge enabled. config is
        // non-null inside this branch, because both ?. checks would otherwise give null.
        if (config?.colorMode != null || config?.edgeToEdgeDisplay != null) {
            PartnerAppConfigMode(
                when (config?.colorMode) {
                    RoktConfig.ColorMode.LIGHT -> ThemeMode.LIGHT
                    RoktConfig.ColorMode.DARK -> ThemeMode.DARK
                    else -> ThemeMode.SYSTEM
                },
                enableEdgeToEdgeDisplay = config!!.edgeToEdgeDisplay
            )
        } else {
            // With neither theme nor edge-to-edge configured, RoktScreen gets a null mode.
            null
        }
    }

    // Like mode, this is remembered without keys, so a different config passed on later
    // recompositions changes neither the cache settings nor the theme mode.
    val config2 = remember { config?.cacheConfig?.toPartnerCacheConfig() }
    RoktScreen(
        modifier = modifier,
        executeId = executeId.value,
        sdkTriggered = sdkTriggered,
        viewName = viewName,
        attributes = attributes,
        location = location,
        is2Step = is2Step,
        fulfillmentAttributes = fulfillmentAttributes,
        mode = mode,
        cacheConfig = config2,
        onLoad = onLoad,
        onShouldShowLoadingIndicator = onShouldShowLoadingIndicator,
        onShouldHideLoadingIndicator = onShouldHideLoadingIndicator,
        onUnload = onUnload,
        onEventHandler = onEventHandler,
        onEvent = onEvent,
    )
}
