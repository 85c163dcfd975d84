package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.shadows.ShadowLooper
import standin.CommerceServer

/** Base of the tests fed by the back-end stand-in: starts it, points the app at it, waits for results. */
abstract class StandInTest {
    companion object {
        private lateinit var server: CommerceServer

        @BeforeClass @JvmStatic fun start() {
            server = CommerceServer.start()
            System.setProperty("welnefen.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic fun stop() = server.close()
    }

    /** The first settled result (success or error), idling the main looper while the call runs. */
    protected fun <T> LiveData<LoadResult<T>>.settle(): LoadResult<T>? {
        observeForever { }
        repeat(250) {
            ShadowLooper.idleMainLooper()
            value.let { if (it is SuccessState || it is ErrorResult) return it }
            Thread.sleep(20)
        }
        return value
    }

    /** Idles the main looper until the condition holds (or about five seconds pass). */
    protected fun idleUntil(done: () -> Boolean) {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
