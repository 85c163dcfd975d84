package com.raltetia.roktsdk

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.CommerceServer

/**
 * Executes placements the way RoktClientImpl does (init, logging off, execute by view name), with
 * the SDK pointed at the stand-in's base URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoktExecuteTest {
    private lateinit var server: CommerceServer

    @Before
    fun startServer() {
        server = CommerceServer.start()
    }

    @After
    fun stopServer() {
        server.close()
    }

    @Test
    fun emptyPlacementUnloadsWithNoOffersAndNeverLoads() {
        Rokt.setEnvironment(Rokt.Environment.Custom(server.baseUrl()))
        Rokt.init("stand-in-tag", "26.12", ApplicationProvider.getApplicationContext())
        Rokt.setLoggingEnabled(false)

        val calls = mutableListOf<String>()
        Rokt.execute("CartPage", mapOf("email" to "jo@shop.example", "country" to "US"), object : Rokt.RoktCallback {
            override fun onLoad() { calls += "load" }
            override fun onUnload(reason: Rokt.UnloadReasons) { calls += "unload $reason" }
            override fun onShouldShowLoadingIndicator() { calls += "show" }
            override fun onShouldHideLoadingIndicator() { calls += "hide" }
        })

        val deadline = System.currentTimeMillis() + 10_000
        while (calls.none { it.startsWith("unload") } && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(listOf("show", "hide", "unload NO_OFFERS"), calls)
    }
}
