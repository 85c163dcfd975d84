/*
 * Turns an experience response string into a rendered layout for one location, reporting layout
 * events to the caller. The public overload fixes the dispatchers and delegates to the second
 * overload. That overload restores the offer position and custom states, which are saved per
 * response, and creates a DI view model in a view model scope keyed by that response. It then
 * provides the DI component and creates a LayoutViewModel, whose view state and effects drive the
 * private RoktLayout. When there is no ViewModelStoreOwner, or the plugin is already dismissed,
 * nothing is rendered and only LayoutCompleted is reported.
 */
package com.raltetia.roktux

import android.annotation.SuppressLint
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.core.composablescoped.WithComposableScopedViewModelStoreOwner
import com.raltetia.roktux.component.LayoutUiModelFactory
import com.raltetia.roktux.di.layout.LocalFonts
import com.raltetia.roktux.di.layout.LocalLayoutComponent
import com.raltetia.roktux.event.PlatformEventsWrapper
import com.raltetia.roktux.event.RoktUxEvent
import com.raltetia.roktux.utils.LayoutAnimationState
import com.raltetia.roktux.utils.OpenUrlContract
import com.raltetia.roktux.utils.findActivity
import com.raltetia.roktux.utils.getBreakpointIndex
import com.raltetia.roktux.utils.getWindowHeight
import com.raltetia.roktux.utils.isDarkModeEnabled
import com.raltetia.roktux.utils.layoutTransition
import com.raltetia.roktux.utils.onLayoutInteraction
import com.raltetia.roktux.viewmodel.base.BaseContract
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel
import injection.DIComponentViewModel
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * A composable which renders the Rokt layout described by [experienceResponse] for the given [location].
 *
 * @param modifier the optional Compose [Modifier] for the Rokt layout.
 * @param roktUxConfig the configuration of the layout, such as image loading, fonts and colour mode.
 * @param timestamp the start time of the layout.
 * @param onEvent receives the [RoktUxEvent]s of the layout.
 * @param onFEvent receives the [PlatformEventsWrapper]s of the layout.
 */
@Composable
public fun RoktLayout(
    experienceResponse: String,
    location: String,
    modifier: Modifier = Modifier,
    roktUxConfig: RoktUxConfig,
    timestamp: Long = System.currentTimeMillis(),
    onEvent: (RoktUxEvent) -> Unit = {},
    onFEvent: (PlatformEventsWrapper) -> Unit = {},
) {
    // Supplies Dispatchers.Main and Dispatchers.IO, so callers of this overload never pass
    // dispatchers themselves.
    RoktLayout(
        experienceResponse = experienceResponse,
        location = location,
        roktUxConfig = roktUxConfig,
        mainDispatcher = Dispatchers.Main,
        ioDispatcher = Dispatchers.IO,
        modifier = modifier,
        timestamp = timestamp,
        onEvent = onEvent,
        onFEvent = onFEvent,
    )
}

/**
 * Same as the public overload, but takes the main and IO dispatchers explicitly; they are passed
 * through to the DI view model factory.
 */
@Composable
public fun RoktLayout(
    experienceResponse: String,
    location: String,
    roktUxConfig: RoktUxConfig,
    mainDispatcher: CoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher,
    modifier: Modifier = Modifier,
    timestamp: Long = System.currentTimeMillis(),
    onEvent: (RoktUxEvent) -> Unit = {},
    onFEvent: (PlatformEventsWrapper) -> Unit = {},
) {
    // Saved state is kept per experience response
    val stateKey = experienceResponse.hashCode().toString()

    val context = LocalContext.current

    // Resolved on every recomposition; the resulting loader only reaches the layout through the
    // factory below.
    val coilImageLoader = roktUxConfig.imageLoader.getImageLoader(context)

    // The starting offer comes from the config's plugin view state, or 0 when there is none.
    // Keying by stateKey resets it for a different response. It is written back by onOfferChanged,
    // so the current position survives activity recreation.
    var currentOffer by rememberSaveable(key = stateKey) {
        roktUxConfig.viewState?.pluginViewState?.let { mutableIntStateOf(it.currentOfferIndex) }
            ?: mutableIntStateOf(0)
    }

    // A custom Saver is needed because the saved value is a MutableState wrapping a map; it stores
    // the bare map and wraps it again on restore.
    var roktCustomStates by rememberSaveable(
        saver = Saver<MutableState<Map<String, Int>>, Map<String, Int>>(
            save = { it.value },
            restore = { mutableStateOf(it) },
        ),
        key = stateKey,
    ) {
        roktUxConfig.viewState?.pluginViewState?.roktCustomStates?.let { mutableStateOf(it) }
            ?: mutableStateOf(emptyMap())
    }

    // Plain remember with no key, so these offer states are read from the config only on first
    // composition and are not saved or updated afterwards.
    val offerCustomStates by remember {
        roktUxConfig.viewState?.pluginViewState?.roktOfferCustomStates?.let { mutableStateOf(it) }
            ?: mutableStateOf(emptyMap())
    }

    // viewModel() below needs a store owner; a dismissed plugin skips rendering entirely. A null
    // view state counts as not dismissed.
    if (LocalViewModelStoreOwner.current != null &&
        roktUxConfig.viewState?.pluginViewState?.isPluginDismissed != true
    ) {
        // View models created inside this scope belong to this response, so a new response string
        // gets fresh view models instead of reusing old ones.
        WithComposableScopedViewModelStoreOwner(stateKey) {
            // The factory captures the current values, but viewModel() only uses it when no view
            // model exists yet in this scope. Later changes to currentOffer or the states
            // therefore do not reach an existing DIComponentViewModel.
            val factory = DIComponentViewModel.Factory(
                experienceResponse,
                location,
                timestamp,
                onEvent,
                { platformEvent -> onFEvent(platformEvent) },
                { viewState -> roktUxConfig.viewStateChange(viewState) },
                coilImageLoader,
                currentOffer,
                roktCustomStates,
                offerCustomStates,
                roktUxConfig.handleUrlByApp,
                roktUxConfig.edgeToEdgeDisplay,
                mainDispatcher,
                ioDispatcher,
            )
            val diComponentViewModel: DIComponentViewModel = viewModel(factory = factory)
            // The callback stores the layout's offer position and custom states in the saveable
            // states above, so a recreated view model starts from them.
            DIComponentInjector(
                diComponentViewModel = diComponentViewModel,
                fonts = roktUxConfig.fonts?.toImmutableMap() ?: persistentMapOf(),
                modifier = modifier,
                colorMode = roktUxConfig.colorMode,
            ) { offerIndex, customStates ->
                currentOffer = offerIndex
                roktCustomStates = customStates
            }
        }
    } else {
        // This is reported from an effect, so it runs once when this branch enters composition,
        // not on each recomposition.
        LaunchedEffect(Unit) {
            // Falls back to an empty id when the config carries no plugin view state.
            onEvent(RoktUxEvent.LayoutCompleted(roktUxConfig.viewState?.pluginViewState?.pluginId ?: ""))
        }
    }
}

/**
 * Publishes the view model's DI component through LocalLayoutComponent so the inner RoktLayout can
 * read it. A second scoped store owner, keyed by that component, ties the LayoutViewModel's
 * lifetime to this component.
 */
@SuppressLint("ComposeViewModelInjection")
@Composable
private fun DIComponentInjector(
    diComponentViewModel: DIComponentViewModel,
    fonts: ImmutableMap<String, FontFamily>,
    modifier: Modifier = Modifier,
    colorMode: ColorMode? = null,
    onOfferChanged: (offerIndex: Int, customStates: Map<String, Int>) -> Unit,
) {
    CompositionLocalProvider(LocalLayoutComponent provides diComponentViewModel.component) {
        WithComposableScopedViewModelStoreOwner(diComponentViewModel.component) {
            // The factory comes from the DI component, so the LayoutViewModel gets its
            // dependencies from that graph.
            val layoutViewModel: LayoutViewModel = viewModel(
                factory = diComponentViewModel.component.get(ViewModelProvider.Factory::class.java),
            )
            RoktLayout(
                viewModel = layoutViewModel,
                fonts = fonts,
                modifier = modifier,
                colorMode = colorMode,
                onOfferChanged = onOfferChanged,
            )
        }
    }
}

/**
 * Collects the LayoutViewModel's state and effects and renders the layout model while it is
 * visible. It handles URL opening, the close animation and the return from an external URL. It
 * reports LayoutStarted, LayoutInitialised, LayoutReady and LayoutInteractable back to the view
 * model as events.
 */
@Composable
private fun RoktLayout(
    viewModel: LayoutViewModel,
    fonts: ImmutableMap<String, FontFamily>,
    modifier: Modifier = Modifier,
    colorMode: ColorMode? = null,
    onOfferChanged: (offerIndex: Int, customStates: Map<String, Int>) -> Unit,
) {
    val layoutComponent = LocalLayoutComponent.current
    val context = LocalContext.current

    // Looked up once per composition instance rather than on every recomposition.
    val layoutUiModelFactory =
        remember { layoutComponent.get(LayoutUiModelFactory::class.java) }

    // Collection pauses while the lifecycle is below STARTED.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // Replaced by a CloseLayout effect; the changed value is what drives layoutTransition to play
    // the exit.
    var animationState by rememberSaveable { mutableStateOf(LayoutAnimationState()) }
    // Saveable, so a layout that finished its exit stays hidden after activity recreation.
    var isLayoutVisible by rememberSaveable { mutableStateOf(true) }
    // Not saveable; it stays a no-op until a CloseLayout effect sets it, and is called only after
    // the exit transition completes.
    var onLayoutHidden by remember { mutableStateOf<() -> Unit>({}) }

    // Internal URLs go through this launcher; its result is a callback, which is simply invoked.
    val launcher = rememberLauncherForActivityResult(remember { OpenUrlContract() }) { onResult ->
        onResult()
    }

    // Holds the external URL effect whose onReturn must run when the user comes back to the app.
    var pendingExternalUrlEffect by remember {
        mutableStateOf<LayoutContract.LayoutEffect.OpenUrlExternal?>(null)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so the observer moves to a new owner and is always removed on dispose.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Runs on any ON_RESUME while an external URL is pending, then clears it so
                // onReturn fires at most once per opening.
                pendingExternalUrlEffect?.onReturn?.invoke()
                pendingExternalUrlEffect = null
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Effects are collected only while this composable is in composition; effects emitted outside
    // that window are not handled here.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is LayoutContract.LayoutEffect.OpenUrlInternal -> launcher.launch(effect)

                is LayoutContract.LayoutEffect.OpenUrlExternal -> {
                    // Stored before opening, so it is already in place when the resume after
                    // returning arrives.
                    pendingExternalUrlEffect = effect
                    effect.openUrl(context)
                }

                is LayoutContract.LayoutEffect.CloseLayout -> {
                    // The close callback is kept until the exit animation ends, rather than being
                    // called at once.
                    onLayoutHidden = effect.onClose
                    animationState = effect.animationState
                }

                else -> Unit
            }
        }.collect()
    }

    // Empty and Error render nothing, but LayoutStarted below is still sent.
    when (val viewState = state) {
        BaseContract.BaseViewState.Empty -> Unit

        is BaseContract.BaseViewState.Error -> Unit

        is BaseContract.BaseViewState.Success -> {
            if (isLayoutVisible) {
                // Runs once each time this visible branch enters composition, not on every state
                // update.
                LaunchedEffect(Unit) {
                    viewModel.setEvent(LayoutContract.LayoutEvent.LayoutInitialised)
                }
                // Called on every recomposition of this branch. This keeps the parent's saved
                // offer position and custom states in step with the view state.
                onOfferChanged(
                    viewState.value.offerState.currentPosition,
                    viewState.value.offerState.customStates,
                )
                // Both flags live only while the visible branch is composed. Each flips to true
                // once and starts its one-time event below.
                var isLayoutPositioned by remember { mutableStateOf(false) }
                var hasInteracted by remember { mutableStateOf(false) }

                // The bundled icon font is always available; configured fonts may override it
                CompositionLocalProvider(
                    LocalFonts provides (
                        persistentMapOf("rokt-icons" to FontFamily(Font(R.font.rokt_icons))) + fonts
                        ).toImmutableMap(),
                ) {
                    // Interaction and positioning are tracked before the transition, and the
                    // caller's modifier is applied last. The transition receives the window height
                    // of the hosting activity.
                    layoutUiModelFactory.CreateComposable(
                        viewState.value.layoutModel,
                        Modifier
                            .onLayoutInteraction(viewState.value.layoutModel) { hasInteracted = true }
                            .onGloballyPositioned { isLayoutPositioned = true }
                            .layoutTransition(
                                viewState.value.layoutModel,
                                animationState,
                                LocalContext.current.findActivity().getWindowHeight(),
                            ) {
                                // Hiding removes this branch, which disposes the flags and their
                                // effects before the stored close callback runs.
                                isLayoutVisible = false
                                onLayoutHidden()
                            }
                            .then(modifier),
                        false,
                        viewState.value.offerState,
                        isDarkModeEnabled(colorMode),
                        LocalContext.current.findActivity()
                            .getBreakpointIndex(viewState.value.offerState.breakpoints),
                    ) { event ->
                        viewModel.setEvent(event)
                    }
                }

                // LayoutReady is sent after the first layout pass positions the content.
                if (isLayoutPositioned) {
                    LaunchedEffect(Unit) {
                        viewModel.setEvent(LayoutContract.LayoutEvent.LayoutReady)
                    }
                }
                // LayoutInteractable is sent after the first user interaction with the layout
                // model.
                if (hasInteracted) {
                    LaunchedEffect(Unit) {
                        viewModel.setEvent(LayoutContract.LayoutEvent.LayoutInteractable)
                    }
                }
            }
        }
    }

    // Sent once when this composable enters composition, whatever the view state is.
    LaunchedEffect(Unit) {
        viewModel.setEvent(LayoutContract.LayoutEvent.LayoutStarted)
    }
}
