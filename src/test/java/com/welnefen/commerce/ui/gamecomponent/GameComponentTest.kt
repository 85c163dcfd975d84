package com.welnefen.commerce.ui.gamecomponent

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.repo.openLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The game link opens the scratch-and-match game on its start image, from the stand-in's game page. */
@RunWith(RobolectricTestRunner::class)
class GameComponentTest : StandInTest() {

    @Test
    fun theGameLinkOpensTheGameOnItsStartImage() {
        val opened = openLink("https://www.shop.example/game")
        assertEquals(GameComponentActivity::class.java.name, opened.component!!.className)

        val game = Robolectric.buildActivity(GameComponentActivity::class.java, opened).setup().get()
        val start = game.findViewById<ImageView>(R.id.image_progress_image)
        idleUntil { start.contentDescription != null }
        assertEquals("Tap to scratch and match", start.contentDescription)
        assertEquals(View.GONE, game.findViewById<View>(R.id.image_progress_bar).visibility)
    }

    @Test
    fun aSignedInMemberStartsTheGameOnTheirBoard() {
        signIn()
        // The game link, once the shell has the member's profile (the board is the member's).
        val link = openLink("https://www.shop.example/game")
        idleUntil { PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull != null }
        val game = Robolectric.buildActivity(GameComponentActivity::class.java, link).setup().get()
        val start = game.findViewById<ImageView>(R.id.image_progress_image)
        idleUntil { start.contentDescription != null }
        start.performClick()
        // The member's board from the stand-in: four cards to scratch.
        idleUntil { (game.findViewById<RecyclerView>(R.id.imageListRecycler)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, game.findViewById<RecyclerView>(R.id.imageListRecycler).adapter!!.itemCount)
    }
}
