/*
 * Turns a display model and an optional life-time savings model into one header item followed by
 * one item per points record, and keeps the RecyclerView in step through DiffUtil.
 * updateDisplayModel builds the new list, diffs it against the items list inherited from
 * HeterogeneousAdapter, swaps the list and only then dispatches updates. The header shows each
 * savings panel only when its value is non-empty and forwards taps to the two public callbacks,
 * while records bind five fields plus a spoken description.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.format2.TextFormatters
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.CtaPanelBinding2
import com.welnefen.commerce.databinding.DetailTextBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.rewards.LifeTimeSavingsModel
import com.welnefen.commerce.ui.util.view.DividerItemDecoration

/**
 * RecyclerView adapter for the Points History screen.
 *
 * Renders a header (total points plus the life-time savings panels) followed by one item
 * per points record.
 */
class PointsHistoryAdapter(private val context: Context) : HeterogeneousAdapter(context) {

    /** Invoked when the header's CTA button is tapped. */
    var onViewAllClick: (() -> Unit)? = null

    /** Invoked when the savings panel is tapped. */
    var onRedeemClick: (() -> Unit)? = null

    /**
     * Converts a [DisplayModel] into a flat list of adapter items: `[HeaderItem, RecordItem...]`.
     */
    private fun buildItems(
        displayModel: DisplayModel,
        savingsModel: LifeTimeSavingsModel?
    ): List<AdapterItem> = buildList {
        // The header is always at position 0, so records occupy positions 1 through records.size;
        // an empty records list still yields a one-item list.
        add(HeaderItem(displayModel.totalPointsFormatted, displayModel.pointsLabel, context, savingsModel))
        displayModel.records.forEach { add(RecordItem(it)) }
    }

    /**
     * The !! throws a NullPointerException if the divider drawable cannot be resolved from the
     * context.
     */
    fun createDividerDecoration(): RecyclerView.ItemDecoration =
        DividerItemDecoration(ContextCompat.getDrawable(context, AppResources.DrawableRes.pointsHistoryDivider)!!).apply {
            topIndex = 2
            drawTop = true
        }

    /**
     * Diffs the new display model against the current items and dispatches the updates.
     */
    fun updateDisplayModel(
        displayModel: DisplayModel,
        savingsModel: LifeTimeSavingsModel?
    ) {
        // The diff callback reads the old items before the swap, and assigning before dispatching
        // means any rebind reads the new list. Example: old [Header, A, B] and new [Header, B, C]
        // give a header change, A removed, B changed and C inserted.
        val newItems = buildItems(displayModel, savingsModel)
        val diff = DiffUtil.calculateDiff(PointsHistoryDiffCallback(items, newItems))
        this.items = newItems
        diff.dispatchUpdatesTo(this)
    }

    class DisplayModel(
        val totalPointsFormatted: String,
        val pointsLabel: String,
        val records: List<PointsRecord>,
    )

    /**
     * As a data class, equality over all five fields decides whether a record matches in the diff,
     * so editing any field turns it into a removal plus an insertion rather than a change.
     */
    data class PointsRecord(
        val pointsFormatted: String,
        val pointsLabel: String,
        val title: String,
        val subtitle: String?,
        val caption: String?,
    )

    /// region AdapterItems / ViewHolders
    private inner class HeaderItem(
        private val pointsText: String,
        private val pointsLabel: String,
        private val viewContext: Context,
        /** Life-time savings data; if null, the panels are hidden. */
        private val summary: LifeTimeSavingsModel?,
    ) : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.LAYOUT_ID_POINTS_HISTORY_HEADER_ITEM

        override fun createViewHolder(view: View): RecyclerView.ViewHolder = HeaderViewHolder(view)

        /**
         * The cast throws if given any holder other than the HeaderViewHolder made by
         * createViewHolder.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) = (holder as HeaderViewHolder).binding.let {

            it.primaryText = pointsText
            it.secondaryText = pointsLabel
            // INVISIBLE rather than GONE keeps the row's layout space when life-time points are
            // absent.
            it.buttonRow.visibility = summary?.lifeTimePoints.toVisibility()

            /** Left panel: points value */
            summary?.lifeTimePoints?.let { pointsValue ->
                it.leftPanel.apply {
                    firstText.visibility = View.INVISIBLE
                    secondText.text = this@PointsHistoryAdapter.context.getString(AppResources.StringRes.leftPanelCaption)
                    thirdText.text = viewContext.getString(AppResources.StringRes.leftPanelLabel)
                    fourthText.text = pointsValue
                }
            }

            /** Right panel: savings value */
            it.rightPanel.container.visibility = summary?.lifeTimeSavings.toVisibility()
            // Only a non-null value reaches this block; an empty string still fills the panel and
            // sets its click listener, but the container stays INVISIBLE from the line above.
            summary?.lifeTimeSavings?.let { savingsValue ->
                it.rightPanel.apply {
                    val formattedDollars = TextFormatters.formatDollarString(savingsValue)
                    val styledDollarString = TextFormatters.styleFirstChar(viewContext, formattedDollars, AppResources.StyleIds.savingsAmountStyle)

                    thirdText.text = viewContext.getString(AppResources.StringRes.rightPanelLabel)
                    fourthText.text = styledDollarString

                    container.setOnClickListener { v -> invokeRedeemClick(v) }
                }
            }

            // The click handler reads onViewAllClick at tap time, so setting the callback after
            // binding still takes effect; a null callback makes the tap do nothing.
            it.ctaButton.setOnClickListener { v -> invokeViewAllClick(v) }
        }

        /**
         * Both null and "" map to INVISIBLE; any other string, even whitespace, maps to VISIBLE.
         */
        private fun String?.toVisibility() = if (this.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        private fun invokeViewAllClick(view: View) {
            this@PointsHistoryAdapter.onViewAllClick?.invoke()
        }

        private fun invokeRedeemClick(view: View) {
            this@PointsHistoryAdapter.onRedeemClick?.invoke()
        }
    }

    private class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = CtaPanelBinding2.bind(view)
    }

    private data class RecordItem(private val model: PointsRecord) : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.LAYOUT_ID_POINTS_HISTORY_EVENT_ITEM

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) = (holder as RecordViewHolder).binding.run {
            hintText = model.pointsFormatted
            tertiaryLabel = model.pointsLabel
            errorText = model.title
            primaryLabel = model.subtitle
            secondaryLabel = model.caption
            // Example: pointsFormatted "120", pointsLabel "pts", title "Purchase", subtitle null
            // and caption "Store" give "120 pts, Purchase,  Store", the null subtitle leaving two
            // spaces after the comma.
            rootLayout.contentDescription = "${model.pointsFormatted} ${model.pointsLabel}, ${model.title}, ${model.subtitle ?: ""} ${model.caption ?: ""}"
        }

        override fun createViewHolder(view: View): RecyclerView.ViewHolder = RecordViewHolder(view)
    }

    private class RecordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DetailTextBinding.bind(view)
    }

    // -- DiffUtil callback --

    /**
     * The header matches any header; records match only when equal.
     * Contents are never reported as the same, so matched items are always rebound.
     */
    private class PointsHistoryDiffCallback(
        private val oldItems: List<AdapterItem>,
        private val newItems: List<AdapterItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldItems.size
        override fun getNewListSize() = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems[oldItemPosition]
            val new = newItems[newItemPosition]

            // A new header matches any old header, so when the old list has one the header is
            // reported as a change and rebound rather than reinserted; any other item type never
            // matches.
            return when (new) {
                is HeaderItem -> old is HeaderItem
                is RecordItem -> old is RecordItem && old == new
                else -> false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = false

        /**
         * A non-null payload lets RecyclerView's default item animator reuse the existing holder
         * for a change instead of cross-fading between two holders.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any = Unit
    }
    /// endregion
}
