/*
 * Shows a placement as a Compose screen. It wraps the caller's lambdas in SDK callback objects and
 * builds a dependency component keyed on executeId and pluginId. From that component it gets a
 * RoktViewModel and sends it an initial load event. The view model's effects are collected to open
 * links, start a modal activity or hide the layout. A successful view state is drawn by
 * RoktLayout, and user actions go back to the view model as events.
 */
package com.raltetia.roktsdk.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.core.compose.InternalUrlV2
import com.raltetia.core.compose.launcherForCustomTabActivityResult
import com.raltetia.core.composablescoped.WithComposableScopedViewModelStoreOwner
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.ui.UiResult
import com.raltetia.core.utilities.appendNanoTimestamp
import com.raltetia.core.utilities.openUrl
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktEvent
import com.raltetia.roktsdk.RoktEventListener
import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktsdk.transformColorMode
import com.raltetia.roktsdk.di.RoktSdkComponent
import com.raltetia.roktsdk.ui.overlay.RoktModalActivity
import com.raltetia.roktux.FormManager
import com.raltetia.roktux.RoktLayout
import com.raltetia.roktux.ViewStateHolder
import app.font.item.FontCache
import java.lang.ref.WeakReference

@Composable
fun RoktScreen(
  modifier: Modifier = Modifier,
  sdkTriggered: Boolean = true,
  viewName: String = "defaultView",
  executeId: String = "",
  pluginId: String? = null,
  attributes: Map<String, String>? = null,
  location: String? = null,
  is2Step: Boolean = false,
  fulfillmentAttributes: Map<String, String>? = null,
  timeStampedViewName: String? = null,
  partnerAppConfigMode: PartnerAppConfigMode? = null,
  partnerCacheConfig: PartnerCacheConfig? = null,
  onLoad: () -> Unit = {},
  onShouldShowLoadingIndicator: () -> Unit = {},
  onShouldHideLoadingIndicator: () -> Unit = {},
  onUnload: (reason: Rokt.UnloadReasons) -> Unit = { },
  onEventHandler: (eventType: Rokt.RoktEventType) -> Unit = { },
  onEvent: (event: RoktEvent) -> Unit = { },
) {
  // remember has no key here, so initialisation is read once when the screen enters composition.
  // If the SDK is initialised later, this instance keeps returning early until it leaves and
  // re-enters composition.
  val isSdkInitialised = remember { Rokt.roktImplementation.isSdkInitialised }
  if (!isSdkInitialised) { return }

  // The three wrapper objects are remembered without keys, so they call the lambdas captured on
  // first composition. Different lambdas passed on later recompositions are not used.
  val callback = remember {
    object : Rokt.RoktCallback {
      override fun onLoad() {
        onLoad()
      }
      override fun onUnload(reason: Rokt.UnloadReasons) {
        onUnload(reason)
      }
      override fun onShouldShowLoadingIndicator() {
        onShouldShowLoadingIndicator.invoke()
      }
      override fun onShouldHideLoadingIndicator() {
        onShouldHideLoadingIndicator.invoke()
      }
    }
  }
  val eventListener = remember {
    object : RoktEventListener {
      override fun onEvent(event: RoktEvent) {
        onEvent(event)
      }
    }
  }
  val eventCallback = remember {
    object : Rokt.RoktEventCallback {
      override fun onEvent(
        roktEventType: Rokt.RoktEventType,
        roktEventHandler: Rokt.RoktEventHandler
      ) {
        onEventHandler(roktEventType)
      }
    }
  }

  // Only the CloseLayout effect sets this flag, and nothing resets it. Once true, the layout stays
  // hidden while this composition lives.
  var closeLayout by remember { mutableStateOf(false) }

  // The key is plain string concatenation, so a null pluginId adds the text "null". For example,
  // executeId "abc" with a null pluginId gives the key "abcnull". Changing either value rebuilds
  // the component and runs the registrations again.
  val diComponent = remember(executeId + pluginId) {
    // Only add bag and event listener if it's composable
    if (pluginId == null) {
      // The callback is stored only through a WeakReference. The remembered object above is what
      // keeps it reachable while this screen stays composed.
      Rokt.roktImplementation.appComponent.get(ApplicationStateRepository::class.java).addExecuteStateBag(
        id = executeId,
        viewName = viewName,
        attributes = attributes,
        callbackRef = WeakReference(callback),
        roktEventCallback = eventCallback
      )
      Rokt.roktImplementation.appComponent.get(ApplicationStateRepository::class.java).addEventListener(
        viewName.appendNanoTimestamp(),
        eventListener
      )
    }
    // A null pluginId reaches the component as an empty string.
    RoktSdkComponent(
      mainComponent = Rokt.roktImplementation.appComponent,
      pluginId = pluginId.orEmpty(),
      partnerDataInfo = PartnerDataInfo(
        executeId = executeId,
        viewName = viewName,
        attributes = attributes,
        partnerAppConfigMode = partnerAppConfigMode,
        partnerCacheConfig = partnerCacheConfig
      )
    )
  }

  // The store owner is scoped by pluginId, so each plugin gets its own RoktViewModel instance.
  WithComposableScopedViewModelStoreOwner(key = pluginId) {
    // With no owner, nothing is rendered and no events are sent.
    if (LocalViewModelStoreOwner.current == null) { return@WithComposableScopedViewModelStoreOwner }

    val roktViewModel: RoktViewModel =
      viewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
        factory = diComponent.get(RoktViewModel.RoktViewModelFactory::class.java),
      )

    val customTabLauncher = launcherForCustomTabActivityResult()

    if (sdkTriggered) {
      // A Unit key runs this once per entry into composition. For example, a null pluginId sends
      // ComposableInitialLoad, and any other pluginId sends XmlInitialLoad.
      LaunchedEffect(Unit) {
        val initialEvent =
          if (pluginId == null) RoktSdkContract.Event.ComposableInitialLoad else RoktSdkContract.Event.XmlInitialLoad
        roktViewModel.setEvent(initialEvent)
      }
    }

    val context = LocalContext.current
    // Keyed on the effect flow itself, so collection restarts only if the view model exposes a
    // different flow. Effects of other types are ignored.
    LaunchedEffect(roktViewModel.effect) {
      roktViewModel.effect.collect {
        when(it) {
          is RoktSdkContract.Effect.OpenUrlExternal -> context.openUrl(
            it.openLink.url,
            { it.openLink.onClose(it.openLink.id) },
            { error -> it.openLink.onError(it.openLink.id, error) }
          )
          is RoktSdkContract.Effect.OpenUrlInternal -> {
            val internalUrl = InternalUrlV2(
              url = it.openLink.url,
              onClose = { it.openLink.onClose(it.openLink.id) },
              onError = { error -> it.openLink.onError(it.openLink.id, error) }
            )
            // The exception is caught and reported so that the effect collection keeps running. An
            // uncaught throw would end the coroutine, and later effects would be lost.
            try {
              // The callbacks are passed on so that closing or failing the tab reports back to the
              // link with its id.
              customTabLauncher.launch(internalUrl)
            } catch (e: ActivityNotFoundException) {
                it.openLink.onError(it.openLink.id, e)
            }
          }
          is RoktSdkContract.Effect.StartModalActivity -> (it.activity.get() as Activity?)?.apply {
            RoktModalActivity.startActivity(this, it.partnerDataInfo, it.pluginId, )
          }
          is RoktSdkContract.Effect.CloseLayout -> closeLayout = true
          else -> Unit
        }
      }
    }

    // Collection follows the lifecycle, so view state updates are not observed while the screen's
    // lifecycle is below its active state.
    val viewState by roktViewModel.viewState.collectAsStateWithLifecycle()

    // remember has no key here, so fonts are loaded once per composition and reused on
    // recomposition.
    val fontCache = remember {
      Rokt.roktImplementation.appComponent.get(FontCache::class.java).getFonts(context)
    }

    // Loading, error and other non-success states render nothing. A closed layout renders nothing
    // even after later successful states.
    if (viewState is UiResult.Success && !closeLayout) {
      // An explicit cast is needed because a delegated property cannot be smart-cast by the check
      // above.
      val uiResult = viewState as UiResult.Success
      val experienceResponse = uiResult.model.experienceResponse
      val uxHelper = uiResult.model.viewState

      // When no partner config is given, edge-to-edge display defaults to true and colorMode is
      // derived from null.
      RoktLayout(
        experienceResponse = experienceResponse,
        location = location.orEmpty(),
        modifier = modifier,
        formManager = FormManager.builder()
          .colorMode(partnerAppConfigMode?.colorMode.transformColorMode())
          .viewState(ViewStateHolder(uxHelper) {
            // Each view state change inside the layout goes back to the view model, which keeps
            // its copy in step with the UI.
            roktViewModel.setEvent(RoktSdkContract.Event.ViewStateChanged(it))
          })
          .fontFamilies(fontCache)
          .edgeToEdgeDisplay(partnerAppConfigMode?.edgeToEdgeDisplay ?: true)
          .build(),
        onEventHandler = { event ->
          roktViewModel.setEvent(RoktSdkContract.Event.UxEventSelected(event))
        },
        eventCallback = { roktEventInfo ->
          roktViewModel.setEvent(RoktSdkContract.Event.PlatformEventSelected(roktEventInfo.eventList))
        }
      )
    }
  }
}
