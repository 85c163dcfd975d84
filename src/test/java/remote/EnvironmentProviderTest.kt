package remote

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.SettingsBinding
import com.welnefen.commerce.prefs.Prefs
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import com.welnefen.commerce.ui.account.fragment.DebugSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The environment job: the environment chosen in the debug settings, on the base URL the run sets from the next start. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentProviderTest {

    @Test
    fun theEnvironmentChosenInDebugSettingsRunsOnTheSettingsBaseUrl() {
        System.setProperty(DefaultEnvironment.BASE_URL_PROPERTY, "http://127.0.0.1:8765/")
        // The debug settings screen of the profile's sub-items graph (no row opens it: the menu leaves it out).
        val intent = Intent(RuntimeEnvironment.getApplication(), MyProfileSubItemsActivity::class.java).putExtra("launch_code", "0")
        val screen = Robolectric.buildActivity(MyProfileSubItemsActivity::class.java, intent).setup().get() as FragmentActivity
        Navigation.findNavController(screen, R.id.navHostContainer).navigate(R.id.debugSettingsFragment)
        ShadowLooper.idleMainLooper()
        val settings = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DebugSettingsFragment>().single()
        val spinner = DataBindingUtil.getBinding<SettingsBinding>(settings.requireView())!!.debugEnvironmentSpinner
        spinner.viewTreeObserver.dispatchOnPreDraw()
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == "QA" })
        ShadowLooper.idleMainLooper()
        // The choice is kept and a restart is offered; it applies from the next start.
        assertEquals("qa", Prefs.getPreferences("debug").getString("environment", null))
        assertTrue(settings.childFragmentManager.findFragmentByTag("APP_RESTART_CONFIRMATION_DIALOG") is DialogFragment)

        EnvironmentProvider.initialize()

        val environment = EnvironmentProvider.currentEnvironment()
        assertEquals("QA", environment.name)
        assertEquals("http://127.0.0.1:8765/", environment.endpoint.baseUrl)
        System.clearProperty(DefaultEnvironment.BASE_URL_PROPERTY)
    }
}
