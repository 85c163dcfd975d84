package com.welnefen.commerce.ui.gamecomponent

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.openLink
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import `in`.myinnos.androidscratchcard.ScratchCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A member scratches two cards of their board; the stand-in compares the two pictures and the game shows its result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameScratchTest : StandInTest() {

    @Test
    fun twoEqualPicturesWin() {
        // Pat's board: coffee, pizza, coffee, donut.
        val result = scratch("pat@shop.example", 0, 2)
        assertEquals(listOf("You matched!", "A free coffee is in your rewards.", "See my rewards"), result)
    }

    @Test
    fun twoDifferentPicturesLose() {
        val result = scratch("ana@shop.example", 0, 1)
        assertEquals(listOf("No match this time", "Play again tomorrow.", "OK"), result)
    }

    /** Signs the member in, opens the game on their board, scratches the two cards and reads the result dialog. */
    private fun scratch(member: String, first: Int, second: Int): List<String> {
        signIn(member)
        // The game link, once the shell has the member's profile (the board is the member's).
        val link = openLink("https://www.shop.example/game")
        idleUntil { PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull != null }
        val game = Robolectric.buildActivity(GameComponentActivity::class.java, link).setup().get()
        val start = game.findViewById<ImageView>(R.id.image_progress_image)
        idleUntil { start.contentDescription != null }
        start.performClick()
        val board = { game.findViewById<RecyclerView>(R.id.imageListRecycler) }
        idleUntil { (board()?.findViewHolderForAdapterPosition(second)?.itemView?.height ?: 0) > 0 }

        for (position in listOf(first, second)) {
            rub(board()!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.match_scratch_card))
        }
        val dialog = { game.supportFragmentManager.findFragmentByTag("GenericCustomDialog") as DialogFragment? }
        idleUntil { dialog()?.view != null }
        return textViews(dialog()!!.view!!).map { it.text.toString() }
    }

    /** Rubs a card from top to bottom in strokes a finger apart, as a member scratches it. */
    private fun rub(card: ScratchCard) {
        val time = SystemClock.uptimeMillis()
        val touch = { action: Int, x: Float, y: Float ->
            MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0).also { card.dispatchTouchEvent(it); it.recycle() }
        }
        touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        var y = 0f
        while (y <= card.height) {
            touch(MotionEvent.ACTION_MOVE, card.width.toFloat(), y)
            y += 20f
            touch(MotionEvent.ACTION_MOVE, 0f, y)
            y += 20f
        }
        touch(MotionEvent.ACTION_UP, 0f, y)
    }
}
