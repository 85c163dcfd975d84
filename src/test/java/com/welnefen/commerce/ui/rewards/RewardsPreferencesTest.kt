package com.welnefen.commerce.ui.rewards

import app.di.RadarLocatorModule
import app.di.RadarModule
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.rewards.RewardsPreferencesRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.rewards.viewmodel.RewardsPreferencesViewModel
import locator.di.LocationManager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rewards preferences' model: the member's age-restricted offer choices, saved and read back from the back end. */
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

        preferences.loadPreferences()!!.settle()
        assertEquals(false, viewModel.preferencesState.value?.valueOrNull?.isTobaccoSubscribed)
        preferences.updatePreferences(tobaccoSubscribed = true, alcoholSubscribed = false).settle()
        preferences.loadPreferences()!!.settle()
        val saved = viewModel.preferencesState.value?.valueOrNull!!
        assertEquals(true, saved.isTobaccoSubscribed)
        assertEquals(false, saved.isAlcoholSubscribed)
    }
}
