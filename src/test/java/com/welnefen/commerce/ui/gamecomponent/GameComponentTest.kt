package com.welnefen.commerce.ui.gamecomponent

import android.view.View
import android.widget.ImageView
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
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
}
