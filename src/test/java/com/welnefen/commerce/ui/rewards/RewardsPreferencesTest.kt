/*
 * One Robolectric test opens the age-restricted offers row from the profile tab and launches the
 * MyProfileSubItemsActivity that the tap started, then drives its first switch. Along the way it
 * checks PromptViewModel's navigationPrompt: null with no change, set after the toggle, and null
 * again after saving. It then confirms the saved choice through RewardsPreferencesRepository,
 * first from its result and then after reloading it.
 */
package com.welnefen.commerce.ui.rewards

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.navigation.PromptViewModel
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.rewards.RewardsPreferencesRepository
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rewards preferences: the member's age-restricted offer choices, saved and read back from the back end. */
@RunWith(RobolectricTestRunner::class)
class RewardsPreferencesTest : StandInTest() {

    @Test
    fun theProfilesAgeRestrictedOffersRowSavesAChangedSwitchWithTheBackEnd() {
        signIn("pat@shop.example")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapProfileRow(main, main.getString(R.string.age_restricted_offers))
        // Robolectric only records started activities, so the test takes the Intent from the
        // shadow and builds the screen with it.
        val screen = Robolectric.buildActivity(MyProfileSubItemsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // The switch is looked up again on every call, because it may not exist until the screen
        // has loaded.
        val alcohol = { screen.findViewById<SwitchMaterial>(R.id.settings_first_switch) }
        idleUntil { alcohol()?.isEnabled == true }
        // The collected texts are passed as the assertion message, so a failure shows what was on
        // screen.
        val texts = textViews(screen.findViewById(android.R.id.content)).map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Alcohol offers", "Tobacco offers", "Save")))
        assertFalse(alcohol().isChecked)

        // Leaving with an unsaved change is prompted; once saved there is nothing to lose.
        val leavePrompt = ViewModelProvider(screen)[PromptViewModel::class.java].navigationPrompt
        // ViewModelProvider with the same activity as owner returns the instance that the screen
        // itself uses.
        assertNull(leavePrompt.value)
        alcohol().performClick()
        assertNotNull(leavePrompt.value)
        screen.findViewById<View>(R.id.settings_button).performClick()
        val preferences = RewardsPreferencesRepository.getRepository()
        // Saving is asynchronous, so the test waits for the repository's result to show the
        // subscription.
        idleUntil { preferences.result.value?.valueOrNull?.isAlcoholSubscribed == true }
        assertNull(leavePrompt.value)
        // What the back end now holds, read again from it.
        preferences.loadPreferences()!!.settle()
        // This value is the one reloaded from the back end, not the value held in memory from the
        // save.
        assertEquals(true, preferences.result.value?.valueOrNull?.isAlcoholSubscribed)
        assertTrue(alcohol().isChecked)
    }
}
