/*
 * Shows the Compose content of a modal activity that renders one layout for a plugin. It builds an
 * SDK component for the pluginId and gets a RoktViewModel from that component's factory. It then
 * sends an initial load event and collects the model's effects, which open links in a browser,
 * open them in a custom tab, or finish the activity. While the collected view state is a Success,
 * it builds the layout configuration from partner settings and cached fonts, renders the layout
 * and sends UX, platform and view-state changes back to the model as events. Any other state
 * renders nothing.
 */
package com.raltetia.roktsdk.ui.overlay

import android.content.ActivityNotFoundException
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.core.composablescoped.WithComposableScopedViewModelStoreOwner
import com.raltetia.core.compose.InternalUrlV2
import com.raltetia.core.compose.launcherForCustomTabActivityResult
import com.raltetia.core.ui.UiResult
import com.raltetia.core.utilities.openUrl
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract.Effect
import com.raltetia.roktsdk.RoktSdkContract.Event
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktsdk.di.RoktSdkComponent
import com.raltetia.roktsdk.transformColorMode
import com.raltetia.roktux.FormManager
import com.raltetia.roktux.RoktLayout
import com.raltetia.roktux.ViewStateHolder
import app.font.item.FontCache
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
public fun RoktModalActivityContent(
    pluginId: String,
    partnerDataInfo: PartnerDataInfo,
    activity: RoktModalActivity
) {
    val appComponent = Rokt.roktImplementation.appComponent
    // Keyed on pluginId only, so the component is rebuilt when pluginId changes. A new
    // partnerDataInfo alone keeps the old component.
    val sdkComponent = remember(pluginId) {
        RoktSdkComponent(appComponent, pluginId, partnerDataInfo)
    }
    WithComposableScopedViewModelStoreOwner(key = pluginId) {
        val factory = sdkComponent.get(RoktViewModel.RoktViewModelFactory::class.java)
        val model = viewModel<RoktViewModel>(factory = factory)
        // Without a ViewModelStoreOwner in scope, nothing below is composed, so no load event is
        // sent and no layout appears.
        if (LocalViewModelStoreOwner.current != null) {
            val customTabLauncher = launcherForCustomTabActivityResult()
            // The Unit key runs this once each time the block enters composition, so recomposition
            // does not send the initial load again.
            LaunchedEffect(Unit) {
                model.setEvent(Event.XmlInitialLoad)
            }
            val context = LocalContext.current
            // Collection restarts only if the effect flow instance changes. It is cancelled when
            // this block leaves composition.
            LaunchedEffect(model.effect) {
                model.effect.onEach { effect ->
                    when (effect) {
                        is Effect.OpenUrlExternal -> {
                            // Both callbacks pass the link's own data, so the handler can tell
                            // which link succeeded or failed.
                            openUrl(
                                context = context,
                                url = effect.openLink.url,
                                onSuccess = { effect.openLink.onSuccess(effect.openLink.data) },
                                onFailure = { e -> effect.openLink.onFailure(effect.openLink.data, e) }
                            )
                        }

                        is Effect.OpenUrlInternal -> {
                            // A launch with no activity to handle it throws
                            // ActivityNotFoundException; catching it keeps the effect collector
                            // running, and onFailure is called in that case.
                            try {
                                customTabLauncher.launch(
                                    InternalUrlV2(
                                        url = effect.openLink.url,
                                        onSuccess = { effect.openLink.onSuccess(effect.openLink.data) },
                                        onFailure = { e -> effect.openLink.onFailure(effect.openLink.data, e) }
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                effect.openLink.onFailure(effect.openLink.data, e)
                            }
                        }

                        is Effect.CloseLayout -> {
                            // Finishing the activity disposes this composition, which also cancels
                            // the effect collector above.
                            activity.finish()
                        }
                    }
                }.collect()
            }
            // The state is collected only while the lifecycle is at least STARTED, so updates
            // pause while the activity is stopped.
            val sdkState by model.viewState.collectAsStateWithLifecycle()
            // With no keys, the font families are loaded once while this block stays in
            // composition, not on every recomposition.
            val fontFamilies = remember {
                Rokt.roktImplementation.appComponent.get(FontCache::class.java).loadFontFamilies(context)
            }
            when (val result = sdkState) {
                is UiResult.Success -> {
                    val viewState = result.payload
                    val partnerAppConfigMode = partnerDataInfo.partnerAppConfigMode
                    // If partnerAppConfigMode is null, the color mode comes from
                    // null.transformColorMode() and edge-to-edge defaults to true.
                    val layoutDetail = FormManager.builder()
                        .colorMode(partnerAppConfigMode?.colorModeValue.transformColorMode())
                        .viewStateHolder(
                            viewModelState = ViewStateHolder(
                                initialState = viewState.viewState,
                                onViewUpdated = {
                                    model.setEvent(Event.ViewStateChanged(it))
                                }
                            )
                        )
                        .systemFonts(
                            systemFonts = fontFamilies
                        )
                        .allowEdgeToEdge(
                            allowEdgeToEdge = partnerAppConfigMode?.edgeToEdgeDisplay ?: true
                        )
                        .build()

                    // Each layout interaction becomes a model event. UX events, platform event
                    // lists and view-state updates from the ViewStateHolder all go through
                    // setEvent.
                    RoktLayout(
                        experienceResponse = viewState.experienceResponse,
                        identifier = "", // Modal activity don't have any identifier
                        layoutDetail = layoutDetail,
                        onUxEvent = { model.setEvent(Event.UxEventSelected(it)) },
                        onPlatformEvent = { model.setEvent(Event.PlatformEventSelected(it.eventList)) },
                    )
                }

                else -> {
                    // No-op
                }
            }
        }
    }
}
