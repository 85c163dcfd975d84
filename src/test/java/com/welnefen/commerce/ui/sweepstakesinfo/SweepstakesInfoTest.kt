package com.welnefen.commerce.ui.sweepstakesinfo

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.DeepLinkLauncherActivity
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.textViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sweepstakes link opens its info page, built from the stand-in's CMS page. */
@RunWith(RobolectricTestRunner::class)
class SweepstakesInfoTest : StandInTest() {

    @Test
    fun theSweepstakesLinkShowsItsInfoPage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/summer-of-freedom"))
            .setClass(RuntimeEnvironment.getApplication(), DeepLinkLauncherActivity::class.java)
        val launcher = Robolectric.buildActivity(DeepLinkLauncherActivity::class.java, link).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(TaldaViaInfoActivity::class.java.name, opened.component!!.className)

        val info = Robolectric.buildActivity(TaldaViaInfoActivity::class.java, opened).setup().get()
        val list = allViews(info.findViewById(R.id.navHostContainer)).filterIsInstance<RecyclerView>().first()
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val texts = textViews(list).map { it.text.toString() }
        assertTrue(texts.toString(), "Your sweepstakes entries" in texts)
        assertTrue(texts.toString(), "Weekly prizes" in texts)
        assertEquals(4, list.adapter!!.itemCount)
    }
}
