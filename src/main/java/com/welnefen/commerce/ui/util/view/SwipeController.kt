package com.welnefen.commerce.ui.util.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

/**
 * A SwipeController class for handling swipe gestures on a RecyclerView
 * This controller provides functionality for swiped items to show a delete button
 */

class SwipeController(
    private var listener: SwipeActionListener?
) : ItemTouchHelper.Callback() {

    /**
     * Pixels of horizontal offset needed to keep an item open, and the offset an open item is held
     * at.
     */
    companion object {
        // Constants
        private const val SWIPE_THRESHOLD = 300F
    }

    // Bitmap for the delete icon - cached to avoid repeated loading
    private var deleteIcon: Bitmap? = null

    // RectF representing the area where the delete button is drawn
    private var buttonRect: RectF? = null

    // Current state of the view's swipe position
    private var swipeState: ViewVisibility = ViewVisibility.GONE

    // Flag to track if swipe gesture is completed
    private var isSwipeFinished = false

    // Current ViewHolder being swiped
    private var currentViewHolder: RecyclerView.ViewHolder? = null

    /**
     * Draws the delete button for swiped items
     *
     * @param canvas The canvas to draw on
     * @param viewHolder The view holder to draw the button for
     */
    private fun drawButton(canvas: Canvas, viewHolder: RecyclerView.ViewHolder) {
        val itemView = viewHolder.itemView
        val paint = Paint()

        // Calculate the height for one third of the item view to position the delete icon
        val oneThird = (itemView.bottom.toFloat() - itemView.top) / 3

        // Instantiate the buttonRect to visually represent the delete button
        buttonRect = RectF(
            itemView.right - 340F,
            itemView.top.toFloat(),
            itemView.right.toFloat(),
            itemView.bottom.toFloat()
        )

        paint.color = viewHolder.itemView.context.getColor(R.color.swipe_button_background)
        canvas.drawRoundRect(buttonRect!!, 0F, 0F, paint)

        // Remove the buttonRect if the button is not currently being shown to prevent unintended user interaction
        if (swipeState != ViewVisibility.RIGHT_VISIBLE) {
            buttonRect = null
        }

        // Create the bitmap for the delete icon once and reuse it for all view holders
        val bitmap = deleteIcon ?: run {
            // Decoded on the first draw only; release() recycles and clears it, so a later draw
            // decodes it again.
            val newBitmap = BitmapFactoryInstrumentation.decodeResource(itemView.resources, R.drawable.ic_delete)
            deleteIcon = newBitmap
            newBitmap
        }

        canvas.drawBitmap(
            bitmap,
            null,
            RectF(
                itemView.right - 2 * oneThird,
                itemView.top + oneThird,
                itemView.right - oneThird,
                itemView.bottom - oneThird
            ),
            paint
        )
    }

    /**
     * Helper to set clickability for all children in RecyclerView
     */
    private fun setChildrenClickable(recyclerView: RecyclerView, clickable: Boolean) {
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).isClickable = clickable
        }
    }

    /**
     * Attaches a touch listener specifically for down gestures
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun attachDownListener(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // This replaces any touch listener on the RecyclerView. It returns false, so the
        // RecyclerView and ItemTouchHelper still get every event.
        recyclerView.setOnTouchListener(
            View.OnTouchListener down@{ _: View, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    attachReleaseListener(
                        canvas,
                        recyclerView,
                        viewHolder,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                }
                return@down false
            }
        )
    }

    /**
     * Attaches a touch listener that opens the item when the swipe is released past the threshold
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun attachMoveListener(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // While the item is closed, every draw installs this listener again with the latest dX, so
        // the threshold check uses the last drawn offset.
        recyclerView.setOnTouchListener(
            View.OnTouchListener move@{ _: View, event: MotionEvent ->
                // The swipe is finished once the touch is cancelled or released
                isSwipeFinished = (
                    event.action == MotionEvent.ACTION_CANCEL
                        || (event.action == MotionEvent.ACTION_UP)
                    )

                if (isSwipeFinished) {
                    // A negative dX is a leftward swipe. Past -300 the button side opens; between
                    // -300 and 300 the state stays GONE.
                    if (dX < -SWIPE_THRESHOLD) {
                        swipeState = ViewVisibility.RIGHT_VISIBLE
                    } else if (dX > SWIPE_THRESHOLD) {
                        swipeState = ViewVisibility.LEFT_VISIBLE
                    }

                    // If the item stays open, wait for the next touch on the button and
                    // block clicks on the list's children
                    if (swipeState != ViewVisibility.GONE) {
                        attachDownListener(
                            canvas,
                            recyclerView,
                            viewHolder,
                            dY,
                            actionState,
                            isCurrentlyActive
                        )
                        // Child clicks are blocked while the item is open, so the tap that closes
                        // it does not also click a row.
                        setChildrenClickable(recyclerView, false)
                    }
                }

                // Do not consume the event
                return@move false
            }
        )
    }

    /**
     * Attaches a touch listener for release gestures - handles button interactions after swipe
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun attachReleaseListener(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        recyclerView.setOnTouchListener(
            View.OnTouchListener release@{ _: View, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Set the view back to its initial translation
                    super.onChildDraw(
                        canvas,
                        recyclerView,
                        viewHolder,
                        0f,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )

                    // Reset the touch listener meant to show the full swipe for the RecyclerView
                    recyclerView.setOnTouchListener { _: View?, _: MotionEvent? ->
                        false
                    }

                    // Make RecyclerView's children clickable again
                    setChildrenClickable(recyclerView, true)

                    // This lets the override below defer to super again once the state is GONE.
                    isSwipeFinished = false

                    // Notify the listener when the button was tapped and reset the swipe state
                    if (listener != null && buttonRect != null &&
                        buttonRect!!.contains(event.x, event.y) &&
                        swipeState == ViewVisibility.RIGHT_VISIBLE
                    ) {
                        listener?.onDeleteClicked(viewHolder.adapterPosition)
                    }

                    // Any lift closes the item, whether or not it hit the button.
                    swipeState = ViewVisibility.GONE
                    currentViewHolder = null
                }
                return@release false
            }
        )
    }

    /**
     * Enables swiping to the left only and disables drag gesture
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return ItemTouchHelper.Callback.makeMovementFlags(
            0,
            ItemTouchHelper.LEFT
        )
    }

    // Swiped items are not removed
    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) = Unit

    // Items cannot be moved
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    /**
     * Reports no direction once the swipe has been released
     */
    override fun convertToAbsoluteDirection(flags: Int, actionState: Int): Int {
        // While released and still open this reports 0 and keeps the flag set. Once the state is
        // GONE, one more call clears the flag and returns 0, and later calls use super.
        if (isSwipeFinished) {
            isSwipeFinished = (swipeState != ViewVisibility.GONE)
            return 0
        } else {
            return super.convertToAbsoluteDirection(flags, actionState)
        }
    }

    /**
     * Main drawing method that handles the view's clamping while swiping
     */
    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // An open item is held at the threshold: RIGHT_VISIBLE keeps dX at or below -300, so a dX
        // of -120 is drawn at -300. LEFT_VISIBLE keeps dX at 300 or more.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (swipeState != ViewVisibility.GONE) {
                // Clamp the view's dX when needed
                val clampedDx = when {
                    swipeState == ViewVisibility.LEFT_VISIBLE -> dX.coerceAtLeast(SWIPE_THRESHOLD)
                    swipeState == ViewVisibility.RIGHT_VISIBLE -> dX.coerceAtMost(-SWIPE_THRESHOLD)
                    else -> dX
                }
                super.onChildDraw(
                    canvas,
                    recyclerView,
                    viewHolder,
                    clampedDx,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            } else {
                // While closed, only the move listener is refreshed; the unclamped drawing happens
                // below.
                attachMoveListener(
                    canvas,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        }

        // When open, super was already called with the clamped dX above, so it is not called a
        // second time.
        if (swipeState == ViewVisibility.GONE) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }

        // drawCurrentButton draws for the last holder passed here.
        currentViewHolder = viewHolder
    }

    /**
     * Draws the delete button on top of the item if it's being swiped
     */
    fun drawCurrentButton(canvas: Canvas) {
        // Nothing is drawn until w has run at least once, or after release().
        currentViewHolder?.let {
            drawButton(canvas, it)
        }
    }

    /**
     * Releases resources when the controller is no longer needed
     */
    fun release() {
        // Recycle the cached bitmap unless it is already recycled
        deleteIcon?.let {
            // The check lets release() run more than once without recycling the same bitmap twice.
            if (!it.isRecycled) it.recycle()
        }
        deleteIcon = null
        currentViewHolder = null
        listener = null
    }

    /**
     * Interface for delete action callbacks
     */
    fun interface SwipeActionListener {
        fun onDeleteClicked(position: Int)
    }
}
