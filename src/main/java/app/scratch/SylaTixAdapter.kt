/*
 * Shows scratch cards in a RecyclerView, each with an image beneath a scratchable cover.
 * ListAdapter diffs submitted lists with SylaTixDiffCallback. Each bind loads the image, hides the
 * cover for items already scratched, and wires touch and scratch listeners for that position.
 * Scratch progress reaches the caller through onScratchCardItemClick with a scratched flag. Once
 * the count given to setTouchCount reaches two, unscratched cards are touch-blocked, both when a
 * touch arrives and when scratch progress is reported.
 */
package app.scratch

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.extensions.loadImage
import com.welnefen.commerce.ui.gamecomponent.model.SylaTixItemModel

import `in`.myinnos.androidscratchcard.ScratchCard

class SylaTixAdapter(
    val scratchDrawable: Drawable?,
    private val contentDescription: String?,
    private val onScratchCardItemClick: (item: SylaTixItemModel, itemPosition: Int, isScratched: Boolean) -> Unit
) : ListAdapter<SylaTixItemModel, RecyclerView.ViewHolder>(
    SylaTixDiffCallback()
) {
    /**
     * Only setTouchCount changes this value; the adapter reads it and never counts touches itself.
     */
    private var touchCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ScratchViewHolder.create(parent)
    }

    /**
     * Visibility is set in both branches because a recycled holder would otherwise keep the
     * previous item's cover state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ScratchViewHolder
        val item = getItem(position)
        val imageUrl = item.imageURL.url

        if (!imageUrl.isNullOrBlank()) {
            viewHolder.imageView.loadImage(imageUrl)
        } else {
            viewHolder.imageView.setImageResource(AppResources.DrawableRes.scratchCover)
        }

        with(viewHolder.scratchCard) {
            if (item.isScratchedState) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // Uses the constructor's drawable when given, else the default scratchSurface
                // resource.
                if (this@SylaTixAdapter.scratchDrawable == null)
                    setScratchDrawable(ContextCompat.getDrawable(context, AppResources.DrawableRes.scratchSurface))
                else
                    setScratchDrawable(this@SylaTixAdapter.scratchDrawable)
            }

            // The listeners are replaced on every bind, so they capture the position of the
            // current bind.
            setupScratchCard(this, position)
            setOnTouchListener { _, event ->
                handleTouch(position, viewHolder, viewHolder.scratchCard, event)
            }
        }
    }

    /**
     * Returns true for every event, so each touch is consumed. Only the four listed actions are
     * forwarded to the card, and each is forwarded after the lock check.
     */
    private fun handleTouch(position: Int, viewHolder: ScratchViewHolder, scratchCard: ScratchCard, event: MotionEvent?): Boolean {
        val item = getItem(position)
        when (event?.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_CANCEL -> {
                blockTouchIfLocked(item, scratchCard)
                viewHolder.scratchCard.onTouchEvent(event)
            }
        }
        return true
    }

    private fun blockTouchIfLocked(item: SylaTixItemModel, scratchCard: ScratchCard) {
        // Example: with touchCount 2 and isScratchedState false the card is blocked. With
        // touchCount 1, or with an already scratched item, nothing changes.
        if (touchCount >= 2 && !item.isScratchedState) scratchCard.setTouchBlock(true)
    }

    private fun setupScratchCard(scratchCard: ScratchCard, position: Int) {
        scratchCard.apply {
            setContentDescription(this@SylaTixAdapter.contentDescription)
            setScratchWidth(82f)
            setOnScratchListener { card, visiblePart ->
                onScratchProgress(position, card, visiblePart)
            }
        }
    }

    /**
     * If the card is not locked, the scratched flag is true when visiblePart exceeds 0.30. For
     * example, 0.45 reports true and 0.2 reports false. A locked card is blocked and not reported.
     */
    private fun onScratchProgress(position: Int, scratchCard: ScratchCard?, visiblePart: Float) {
        // Unrevealed cards are locked once the count reaches two
        if (touchCount >= 2 && !getItem(position).isScratchedState)
            scratchCard?.setTouchBlock(true)
        else if (visiblePart > .30)
            onScratchCardItemClick(getItem(position), position, true)
        else
            onScratchCardItemClick(getItem(position), position, false)
    }

    /**
     * Only stores the count; bound cards see it at their next touch or scratch callback.
     */
    fun setTouchCount(count: Int) {
        touchCount = count
    }

    /**
     * Looks up both child views once, when the holder is created.
     */
    class ScratchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scratchCard: ScratchCard = itemView.findViewById(AppResources.ViewIds.matchScratchCard)
        val imageView: ImageView = itemView.findViewById(AppResources.ViewIds.matchCardImage)

        companion object {
            fun create(parent: ViewGroup): ScratchViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.scratchMatchCardRow, parent, false)
                return ScratchViewHolder(view)
            }
        }
    }

    class SylaTixDiffCallback : DiffUtil.ItemCallback<SylaTixItemModel>() {
        /**
         * Identity comparison: only the same instance counts as the same item, so a list rebuilt
         * from new objects diffs as removals and insertions.
         */
        override fun areItemsTheSame(oldItem: SylaTixItemModel, newItem: SylaTixItemModel): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: SylaTixItemModel, newItem: SylaTixItemModel): Boolean {
            return oldItem.scratchItemId == newItem.scratchItemId
                    && oldItem.indexPosition == newItem.indexPosition
                    && oldItem.imageURL == newItem.imageURL
                    && oldItem.scratchId == newItem.scratchId
        }
    }

}
