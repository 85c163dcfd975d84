package com.welnefen.commerce.ui.gamecomponent

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.remote.json.account.request.LoginRequestJson
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.account.AccountRepository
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
        AccountRepository.getInstance().restoreSession().settle()
        AccountRepository.getInstance().logIn(
            LoginRequestJson("pat@shop.example", "signature", "0", "", "welnefen"),
            AccountRepository.LoginAnalytics("site", false, false)
        ).settle()
        PersonalInfoRepository.instance.fetchPersonalInfo().settle()

        val game = Robolectric.buildActivity(GameComponentActivity::class.java).setup().get()
        val start = game.findViewById<ImageView>(R.id.image_progress_image)
        idleUntil { start.contentDescription != null }
        start.performClick()
        // The member's board from the stand-in: four cards to scratch.
        idleUntil { (game.findViewById<RecyclerView>(R.id.imageListRecycler)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, game.findViewById<RecyclerView>(R.id.imageListRecycler).adapter!!.itemCount)
    }
}
