package com.welnefen.commerce.ui.gamecomponent

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.DeepLinkLauncherActivity
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.repo.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The game link opens the scratch-and-match game on its start image, from the stand-in's game page. */
@RunWith(RobolectricTestRunner::class)
class GameComponentTest : StandInTest() {

    @Test
    fun theGameLinkOpensTheGameOnItsStartImage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/game"))
            .setClass(RuntimeEnvironment.getApplication(), DeepLinkLauncherActivity::class.java)
        val launcher = Robolectric.buildActivity(DeepLinkLauncherActivity::class.java, link).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(GameComponentActivity::class.java.name, opened.component!!.className)

        val game = Robolectric.buildActivity(GameComponentActivity::class.java, opened).setup().get()
        val start = game.findViewById<ImageView>(R.id.image_progress_image)
        idleUntil { start.contentDescription != null }
        assertEquals("Tap to scratch and match", start.contentDescription)
        assertEquals(View.GONE, game.findViewById<View>(R.id.image_progress_bar).visibility)
    }
}
