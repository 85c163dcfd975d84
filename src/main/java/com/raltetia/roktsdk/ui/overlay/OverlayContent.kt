/*
 * Renders the overlay activity's Compose content. On first composition it builds a Dagger
 * component from the app provider, partner data, ids and a temporary execute lifecycle, then gets
 * a RoktViewModel through that component's factory. UI events go into the view model through
 * setEvent. Effects coming out of it close the activity or open a URL, either externally or in a
 * custom tab. The screen is drawn only when the view state is a Success holding a UiModel, inside
 * composition locals that expose the component, the providers, the plugin id, the font store and
 * the image loader.
 */
package com.raltetia.roktsdk.ui.overlay

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.w_2
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.raltetia.core.compose.CustomTabRequest
import com.raltetia.core.compose.rememberCustomTabLauncher
import com.raltetia.core.di.currentDaggerViewModelFactory
import com.raltetia.core.di.localCoreProvider
import com.raltetia.core.di.localFontFamilyStore
import com.raltetia.core.di.localPluginId
import com.raltetia.core.di.provideViewModelFactory
import com.raltetia.core.ui.BaseViewState
import com.raltetia.core.ui.ViewEvent
import com.raltetia.core.uicomponent.image.localImageLoader
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.utilities.FontFamilyStoreImpl
import com.raltetia.core.utilities.openExternal
import com.raltetia.data.api.localDataApi
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.di.DaggerRoktSdkComponent
import com.raltetia.roktsdk.di.LocalSdkProvider
import com.raltetia.roktsdk.di.RoktSdkComponent
import com.raltetia.roktsdk.di.application.LocalAppProvider
import com.raltetia.roktsdk.ui.RoktViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class OverlayContent(
    private val partnerDataInfo: PartnerDataInfo,
    private val pluginId: String,
    private val executeId: String,
    private val activity: OverlayActivity,
) {
    @Composable
    operator fun invoke() {
        val appProvider = Rokt.roktImplementation.appProvider
        // A keyless remember keeps one component for the life of this composition, so
        // recomposition does not rebuild the object graph or fetch the execute lifecycle again.
        val component: RoktSdkComponent = remember {
            DaggerRoktSdkComponent.factory().create(
                appProvider,
                partnerDataInfo,
                pluginId,
                executeId,
                appProvider.applicationStateRepository
                    .getTempExecuteLifecycle(partnerDataInfo.timeStampedViewName ?: ""),
            )
        }
        // currentDaggerViewModelFactory inside this block reads the factory supplied here, so the
        // view model lookup must stay nested within it.
        provideViewModelFactory(component.viewModelFactory) {
            // RoktViewModel is created by the Dagger factory with a SavedStateHandle built from the creation extras
            val factory = currentDaggerViewModelFactory()
            // viewModel scopes the instance to the nearest ViewModelStoreOwner, so the initializer
            // runs only when that store has no RoktViewModel yet.
            val model: RoktViewModel = viewModel(
                factory = viewModelFactory {
                    initializer { factory.create(RoktViewModel::class.java, createSavedStateHandle()) }
                },
            )
            // The first callback wraps the tab's moveToNextOffer outcome in a CustomTabResult
            // event; the second passes along any event the launcher supplies, unchanged.
            val customTabLauncher = rememberCustomTabLauncher(
                { moveToNextOffer ->
                    model.setEvent(ViewEvent.Event.CustomTabResult(moveToNextOffer))
                },
                { model.setEvent(it) },
            )
            val context = LocalContext.current
            val isDarkModeEnabled: Boolean = isSystemInDarkTheme()
            // Keyed on the theme flag, so DarkModeChanged is sent once on entry and again every
            // time the system theme flips.
            LaunchedEffect(isDarkModeEnabled) {
                model.setEvent(ViewEvent.Event.DarkModeChanged(isDarkModeEnabled))
            }
            // Collection lives as long as this composition and is cancelled when it leaves.
            // ClosePlacement finishes the activity. OpenUrlExternal reports back through a
            // callback after opening. OpenUrlInternal's result returns later through the launcher
            // callbacks above.
            LaunchedEffect(model.effect) {
                model.effect
                    .onEach {
                        when (it) {
                            RoktSdkContract.Effect.ClosePlacement -> activity.finish()
                            is RoktSdkContract.Effect.OpenUrlExternal -> openExternal(
                                context,
                                it.url,
                                {
                                    // Here it is the OpenUrlExternal effect, so the effect's own
                                    // moveToNextOffer flag is echoed back.
                                    model.setEvent(ViewEvent.Event.ExternalUrlOpened(it.moveToNextOffer))
                                },
                                { model.setEvent(it) },
                            )
                            is RoktSdkContract.Effect.OpenUrlInternal -> customTabLauncher.launch(
                                CustomTabRequest(
                                    it.url,
                                    it.moveToNextOffer,
                                ),
                            )
                        }
                    }
                    .collect()
            }
            // Collection pauses while the lifecycle is below STARTED; until a value arrives, the
            // current value of viewState is used.
            val viewStateNullable by model.viewState.collectAsStateWithLifecycle()
            // The navController is remembered outside the state branches, so it survives when the
            // view state changes.
            val navController = androidx.navigation.compose.rememberNavController()
            // Any state other than Success, including null, renders nothing.
            when (val viewState = viewStateNullable) {
                is BaseViewState.Success -> {
                    val data = viewState.data
                    // A uiModel that is not a UiModel, such as null, also renders nothing.
                    when (val uiModel = data.uiModel) {
                        is UiModel -> {
                            CompositionLocalProvider(
                                LocalAppProvider provides Rokt.roktImplementation.appProvider,
                                localDataApi() provides Rokt.roktImplementation.appProvider,
                                localCoreProvider() provides Rokt.roktImplementation.appProvider,
                                LocalSdkProvider provides component,
                                localPluginId() provides pluginId,
                                localFontFamilyStore() provides model.fontFamilyStore as FontFamilyStoreImpl,
                                localImageLoader() provides Rokt.roktImplementation.imageLoader,
                            ) {
                                // Keyed by hashCode, so a new uiModel whose hash equals the old
                                // one's keeps the earlier instance; only a changed hash swaps it
                                // in.
                                val rememberedUiModel = remember(uiModel.hashCode()) { uiModel }
                                OverlayScreen(
                                    rememberedUiModel,
                                    data.componentState,
                                    { model.setEvent(it) },
                                    navController,
                                    Modifier.semantics { w_2.d(this, false) },
                                )
                            }
                            // The Unit key sends Started once each time this branch enters
                            // composition, so leaving Success and returning sends it again.
                            LaunchedEffect(Unit) {
                                model.setEvent(ViewEvent.Event.Started)
                            }
                        }
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }
    }
}
