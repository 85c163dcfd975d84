package com.welnefen.commerce.ui.rewards

import android.view.View
import androidx.browser.customtabs.CustomTabsService
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.di.RadarLocatorModule
import app.di.RadarModule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.navigation.PromptViewModel
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.rewards.RewardsPreferencesRepository
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.rewards.viewmodel.RewardsPreferencesViewModel
import locator.di.LocationManager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.welnefen.commerce.service.ApiClientProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rewards preferences: the member's age-restricted offer choices, saved and read back from the back end. */
@RunWith(RobolectricTestRunner::class)
class RewardsPreferencesTest : StandInTest() {

    @Test
    fun savedPreferencesAreTheBackEndsOnTheNextLoad() {
        signIn("pat@shop.example")
        PersonalInfoRepository.instance.resultLiveData.observeForever { }
        idleUntil { PersonalInfoRepository.instance.customerId.value?.valueOrNull != null }
        val radar = RadarModule.provideRadarClient(RuntimeEnvironment.getApplication())
        val viewModel = RewardsPreferencesViewModel(LocationManager2(
            RadarLocatorModule.provideRadarLocatorRepository(RadarLocatorModule.provideRadarLocatorService(radar))))
        viewModel.preferencesState.observeForever { }
        val preferences = RewardsPreferencesRepository.getRepository()

        // loadPreferences sends nothing while the API client holds no token, which the account's state sets as it is published
        // (AccountRepository.beforeResultSet); a fresh-clone CI run once reached it with none just after sign-in.
        val signedIn = { idleUntil { !ApiClientProvider.clientHolder.credentials?.bearerToken.isNullOrBlank() } }
        signedIn()
        preferences.loadPreferences()!!.settle()
        idleUntil { viewModel.preferencesState.value?.valueOrNull != null }
        assertEquals(false, viewModel.preferencesState.value?.valueOrNull?.isTobaccoSubscribed)
        preferences.updatePreferences(tobaccoSubscribed = true, alcoholSubscribed = false).settle()
        signedIn()
        preferences.loadPreferences()!!.settle()
        val saved = viewModel.preferencesState.value?.valueOrNull!!
        assertEquals(true, saved.isTobaccoSubscribed)
        assertEquals(false, saved.isAlcoholSubscribed)
    }

    @Test
    fun theProfilesAgeRestrictedOffersRowSavesAChangedSwitchWithTheBackEnd() {
        signIn("pat@shop.example")
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_tab_profile
        val label = main.getString(R.string.age_restricted_offers)
        val rowLabel = {
            main.findViewById<RecyclerView>(R.id.section_list_recycler)?.let { list ->
                list.measure(0, 0); list.layout(0, 0, 1080, 8000)
                textViews(list).firstOrNull { it.text.toString() == label }
            }
        }
        idleUntil { rowLabel() != null }
        main.findViewById<RecyclerView>(R.id.section_list_recycler).findContainingItemView(rowLabel()!!)!!.performClick()
        val screen = Robolectric.buildActivity(MyProfileSubItemsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val alcohol = { screen.findViewById<SwitchMaterial>(R.id.settings_first_switch) }
        idleUntil { alcohol()?.isEnabled == true }
        val texts = textViews(screen.findViewById(android.R.id.content)).map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Alcohol offers", "Tobacco offers", "Save")))
        assertFalse(alcohol().isChecked)

        // Leaving with an unsaved change is prompted; once saved there is nothing to lose.
        val leavePrompt = ViewModelProvider(screen)[PromptViewModel::class.java].navigationPrompt
        assertNull(leavePrompt.value)
        alcohol().performClick()
        assertNotNull(leavePrompt.value)
        screen.findViewById<View>(R.id.settings_button).performClick()
        val preferences = RewardsPreferencesRepository.getRepository()
        idleUntil { preferences.result.value?.valueOrNull?.isAlcoholSubscribed == true }
        assertNull(leavePrompt.value)
        // What the back end now holds, read again from it.
        preferences.loadPreferences()!!.settle()
        assertEquals(true, preferences.result.value?.valueOrNull?.isAlcoholSubscribed)
        assertTrue(alcohol().isChecked)
    }
}
