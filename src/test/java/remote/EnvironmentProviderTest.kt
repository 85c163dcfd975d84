package remote

import com.welnefen.commerce.prefs.Prefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The environment job: the debug setting's environment, on the base URL the run sets. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentProviderTest {

    @Test
    fun theChosenEnvironmentRunsOnTheSettingsBaseUrl() {
        System.setProperty(DefaultEnvironment.BASE_URL_PROPERTY, "http://127.0.0.1:8765/")
        // As DebugSettingsFragment's spinner stores the choice; it applies from the next start.
        Prefs.getPreferences("debug").edit().putString("environment", "qa").commit()

        EnvironmentProvider.initialize()

        val environment = EnvironmentProvider.currentEnvironment()
        assertEquals("QA", environment.name)
        assertEquals("http://127.0.0.1:8765/", environment.endpoint.baseUrl)
        System.clearProperty(DefaultEnvironment.BASE_URL_PROPERTY)
    }
}
