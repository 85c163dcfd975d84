package com.raltetia.roktsdk

import androidx.lifecycle.viewmodel.CreationExtras
import com.raltetia.core.ui.UiResult
import com.raltetia.data.api.ComponentVisibilityApi
import com.raltetia.roktsdk.di.RoktSdkComponent
import app.models.FeatureConfig
import app.models.FontInitStatus
import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.LayoutNode2
import com.raltetia.network.model.LayoutSettings
import com.raltetia.network.model.RootSchemaModel
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.rokt.RoktAttributes
import com.welnefen.commerce.rokt.RoktClientImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The confirmation placement through the SDK's own layout repository, data source and mappers, against the ad stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoktPlacementTest : StandInTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun confirmationPlacementIsMappedIntoItsLayout() {
        RoktClientImpl().initialize(app)
        val attributes = RoktAttributes.Builder().withFirstName("Jo").withCountry("US").build().toMap()
        val experience = runBlocking {
            Rokt.roktImplementation.layoutRepository.observeLayout("OrderConfirmation", attributes, null, "LIGHT").first()
        }
        val config = experience.plugins!!.single().plugin.config
        assertEquals(LayoutDisplayPreset.Embedded, config.displayPreset)
        val schema = Json.decodeFromString(
            RootSchemaModel.serializer(LayoutNode2.serializer(), LayoutDisplayPreset.serializer(), LayoutSettings.serializer()),
            config.outerLayoutSchema,
        )
        val texts = (schema.layout as LayoutNode2.Column).node.children.map { (it as LayoutNode2.BasicText).node.value }
        assertEquals(listOf("Thanks for your order, Jo!", "Enjoy 20% off your next car wash."), texts)
    }

    /** The app's start: the SDK's init request brings the service's settings into the SDK's feature config. */
    @Test
    fun appStartAppliesTheServicesInitSettings() {
        RoktClientImpl().initialize(app)
        val config = Rokt.roktImplementation.appComponent.get(FeatureConfig::class.java)
        // The flags are the last the init request sets.
        idleUntil { config.flagOverrides.isNotEmpty() }
        assertEquals(mapOf("mobile-sdk-use-sdk-cache" to false), config.flagOverrides)
        assertEquals(FontInitStatus.INITIALZED to 10000, config.state to config.timeoutMs)
    }

    /** The app's confirmation call: the SDK's execute collector posts the placement's load signals, in order, under its page. */
    @Test
    fun confirmationPlacementPostsItsLoadEvents() {
        val before = server.ads().events().size
        RoktClientImpl().apply { initialize(app) }
            .selectPlacement("OrderConfirmation", RoktAttributes.Builder().withFirstName("Jo").withCountry("US").build())
        idleUntil { server.ads().events().size >= before + 3 }
        val events = server.ads().events().drop(before)
        assertEquals(listOf("SignalInitialize", "SignalLoadStart", "SignalLoadComplete"), events.map { it["eventType"] })
        assertEquals(1, events.map { it["sessionId"] to it["parentGuid"] }.distinct().size)
    }

    /** The SDK's viewed rule: a component still in view after a second is posted as viewed; one hidden sooner is not. */
    @Test
    fun componentInViewForASecondReachesTheAdServiceAsViewed() {
        RoktClientImpl().initialize(app)
        val visibility = Rokt.roktImplementation.appComponent.get(ComponentVisibilityApi::class.java)
        runBlocking {
            val hidden = launch(Dispatchers.IO) {
                visibility.reportComponentVisibility(true, "page-1", "session-1", "hidden-offer", "token-1", emptyList(), emptyList())
            }
            delay(100)
            visibility.reportComponentVisibility(false, "page-1", "session-1", "hidden-offer", "token-1", emptyList(), emptyList())
            visibility.reportComponentVisibility(true, "page-1", "session-1", "shown-offer", "token-2", emptyList(), emptyList())
            hidden.join()
        }
        val viewed = { server.ads().events().filter { it["eventType"] == "SignalViewed" } }
        idleUntil { viewed().isNotEmpty() }
        assertEquals(listOf("SignalViewed" to "shown-offer"), viewed().map { it["eventType"] to it["parentGuid"] })
    }

    @Test
    fun refusedTagIdUnloadsWithNetworkError() {
        Rokt.setEnvironment(Rokt.Environment.Custom(System.getProperty("welnefen.baseUrl")))
        Rokt.init("unknown-tag", "26.12", app)
        val reasons = mutableListOf<Rokt.UnloadReasons>()
        Rokt.execute("OrderConfirmation", mapOf("country" to "US"), object : Rokt.RoktCallback {
            override fun onLoad() {}
            override fun onUnload(reason: Rokt.UnloadReasons) { reasons += reason }
            override fun onShouldShowLoadingIndicator() {}
            override fun onShouldHideLoadingIndicator() {}
        })
        idleUntil { reasons.isNotEmpty() }
        assertEquals(listOf(Rokt.UnloadReasons.NETWORK_ERROR), reasons)
    }

    /** The service briefly unavailable (one 503 answer) at the app's confirmation call: the SDK asks again and is served. */
    @Test
    fun placementIsServedWhenTheServiceIsBrieflyUnavailable() {
        val served = server.ads().experienceRequests().size
        server.ads().unavailableFor(1)
        RoktClientImpl().apply { initialize(app) }.selectPlacement("OrderConfirmation", RoktAttributes.Builder().withCountry("US").build())
        idleUntil(10) { server.ads().experienceRequests().size > served }
        assertEquals(served + 1, server.ads().experienceRequests().size)
    }

    /**
     * The placement's screen (RoktScreen for a plugin) takes its view model from the plugin's graph: after the
     * confirmation call, the saved placement becomes the screen's layout, the plugin's own column of texts.
     */
    @Test
    fun confirmationPlacementBecomesItsScreensLayout() {
        val (model, unloads) = screenAfterExecute("US")
        idleUntil { model.viewState.value is UiResult.Success }
        val layout = (model.viewState.value as UiResult.Success).model.experienceResponse
        assertTrue(layout, "OrderConfirmation-offers" in layout && "Thanks for your order, Jo!" in layout)
        assertEquals(emptyList<Rokt.UnloadReasons>(), unloads)
    }

    /** A placement the service sends without offers: the screen gets no layout and the partner hears NO_OFFERS. */
    @Test
    fun emptyPlacementShowsNothing() {
        val (model, unloads) = screenAfterExecute("GB")
        idleUntil { unloads.isNotEmpty() }
        assertEquals(listOf(Rokt.UnloadReasons.NO_OFFERS), unloads.distinct())
        assertTrue(model.viewState.value !is UiResult.Success && model.viewState.value !is UiResult.Error)
    }

    /** The app's confirmation call for [country], then the plugin screen's view model, loaded as the placeholder loads it. */
    private fun screenAfterExecute(country: String): Pair<RoktViewModel, List<Rokt.UnloadReasons>> {
        val before = server.ads().events().size
        val attributes = RoktAttributes.Builder().withFirstName("Jo").withCountry(country).build()
        RoktClientImpl().apply { initialize(app) }.selectPlacement("OrderConfirmation", attributes)
        // Late events of an earlier test may fill the count: the screen reads the layout this call saves.
        idleUntil { server.ads().events().size >= before + 3 && Rokt.roktImplementation.layoutRepository.getLayout() != null }
        val unloads = mutableListOf<Rokt.UnloadReasons>()
        val callback = object : Rokt.RoktCallback {
            override fun onLoad() {}
            override fun onUnload(reason: Rokt.UnloadReasons) { unloads += reason }
            override fun onShouldShowLoadingIndicator() {}
            override fun onShouldHideLoadingIndicator() {}
        }
        val main = Rokt.roktImplementation.appComponent
        main.get(ApplicationStateRepository::class.java)
            .addExecuteStateBag("screen-1", "OrderConfirmation", attributes.toMap(), WeakReference(callback))
        val factory = RoktSdkComponent(main, "OrderConfirmation-offers", PartnerDataInfo("screen-1", "OrderConfirmation", attributes.toMap()))
            .get(RoktViewModel.RoktViewModelFactory::class.java)
        val model = factory.create(RoktViewModel::class.java, CreationExtras.Empty)
        model.setEvent(RoktSdkContract.Event.XmlInitialLoad)
        callbacks += callback
        return model to unloads
    }

    /** The execute state bag holds its callback weakly: the test keeps it. */
    private val callbacks = mutableListOf<Rokt.RoktCallback>()
}
