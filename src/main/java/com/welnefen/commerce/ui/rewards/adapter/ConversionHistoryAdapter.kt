/*
 * Shows one reward type's conversion history as a RecyclerView list. setConversions builds either
 * a single empty-state row, or a header, one row per conversion and, for FUEL and CASH only, a
 * closing footer message. The empty-state row reads userPoints and requiredPoints when it binds,
 * so the update methods store the new value and then refresh every row. Each row kind pairs an
 * inner item class, which gives its layout and binding, with a view-holder class. The item
 * decoration checks those holder classes to draw dividers under conversion and header rows only,
 * and the rewardType given at construction picks labels, currency suffix and footer text
 * throughout.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.format2.TextFormatters
import app.model2.ConversionModel
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.databinding.CtaButtonBinding7
import com.welnefen.commerce.databinding.FooterBinding
import com.welnefen.commerce.databinding.MessageBinding
import com.welnefen.commerce.databinding.TextViewBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.rewards.fragment.RewardDetailsType
import kotlin.math.roundToInt

class ConversionHistoryAdapter(
    val context: Context,
    val rewardType: RewardDetailsType
) : HeterogeneousAdapter(context) {

    /**
     * Fired by the empty-state redeem button; while null, tapping the button does nothing.
     */
    var onRedeemClick: (() -> Unit)? = null
    /**
     * Compared with userPoints when the empty-state row binds; both start at 0, so until updated
     * the row shows the ready-to-redeem state.
     */
    var requiredPoints: Int = 0
    var userPoints: Int = 0

    /**
     * Each call builds a new decoration, which loads its two divider drawables once, when it is
     * created.
     */
    fun createItemDecoration(): RecyclerView.ItemDecoration {
        return ConversionListItemDecoration()
    }

    /**
     * Refreshes all rows because the empty-state row reads this value only at bind time.
     */
    fun updateRequiredPoints(points: Int) {
        requiredPoints = points
        notifyDataSetChanged()
    }

    fun updateUserPoints(points: Int) {
        userPoints = points
        notifyDataSetChanged()
    }

    /**
     * An empty list yields exactly one row, the empty state; otherwise 3 conversions give 5 rows
     * for FUEL or CASH (header, 3 rows, footer) and 4 rows for any other type.
     */
    fun setConversions(conversionsList: List<ConversionModel>) {
        val items: MutableList<AdapterItem> = mutableListOf()

        if (conversionsList.isEmpty()) {
            items.add(ConversionEmptyItem())
        } else {
            items.add(ConversionHeaderItem())
            conversionsList.forEach { conversionModel ->
                items.add(ConversionItem(conversionModel))
            }

            if (rewardType == RewardDetailsType.FUEL || rewardType == RewardDetailsType.CASH) {
                items.add(ConversionFooterItem())
            }
        }

        this.items = items
        notifyDataSetChanged()
    }

    private inner class ConversionHeaderViewHolder(view: View) :
        ItemViewHolder<ConversionHeaderItem>(view) {
        val binding = TextViewBinding.bind(view)
    }

    private inner class ConversionHeaderItem : AdapterItem() {
        override val layoutRes = R.layout.conversion_history_header_item
        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return ConversionHeaderViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val binding = (holder as ConversionHeaderViewHolder).binding
            binding.textView.text = context.getString(
                R.string.rewards_conversion_history_header,
                context.getString(rewardType.literal)
            )
        }
    }

    private inner class ConversionViewHolder(view: View) :
        ItemViewHolder<ConversionItem>(view) {
        val binding = FooterBinding.bindView(view)
    }

    private inner class ConversionItem(val conversion: ConversionModel) : AdapterItem() {
        override val layoutRes = R.layout.conversion_history_item

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return ConversionViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {

            val binding = (holder as ConversionViewHolder).binding
            // Zero days uses its own "today" string; any other count goes to the plural resource,
            // whose quantity form is picked from the same number it then formats.
            binding.headerText.text =
                if (conversion.expiresInDays == 0) {
                    context.getString(R.string.rewards_conversion_expires_today)
                } else {
                    appContext
                        .resources
                        .getQuantityString(
                            R.plurals.rewards_conversion_expires_in_days,
                            conversion.expiresInDays,
                            conversion.expiresInDays
                        )
                }

            // Only FUEL gets a suffix; for other types the empty string means zero trailing
            // characters get the suffix style.
            val currency = when (rewardType) {
                RewardDetailsType.FUEL -> context.getString(R.string.fuel_reward_amount_suffix)
                else -> ""
            }

            // The suffix length tells styleLastChars how many closing characters to style apart
            // from the amount, e.g. a 3-character suffix styles the last 3.
            binding.footerText.text = TextFormatters.styleLastChars(
                context,
                TextFormatters.formatDollarAmount(conversion.amount, currency),
                currency.length,
                R.style.ConversionAmountText,
                R.style.ConversionAmountSuffixText
            )
        }
    }

    private inner class ConversionFooterViewHolder(view: View) :
        ItemViewHolder<ConversionFooterItem>(view) {
        val binding = MessageBinding.bind(view)
    }

    private inner class ConversionFooterItem : AdapterItem() {
        override val layoutRes = R.layout.conversion_history_footer_item
        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return ConversionFooterViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val binding = (holder as ConversionFooterViewHolder).binding
            // Any type other than FUEL gets the cash message, though setConversions adds this row
            // only for FUEL and CASH.
            if (rewardType == RewardDetailsType.FUEL) {
                binding.messageText.text = context.getString(R.string.fuel_reward_footer_message)
            } else {
                binding.messageText.text = context.getString(R.string.cash_reward_footer_message)
            }
        }
    }

    private inner class ConversionEmptyViewHolder(view: View) :
        ItemViewHolder<ConversionEmptyItem>(view), View.OnClickListener {
        val binding = CtaButtonBinding7.bind(view)

        /**
         * The listener is set once per holder, not per bind; onRedeemClick is read at tap time, so
         * assigning it later still takes effect.
         */
        init {
            binding.redeemButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v) {
                binding.redeemButton -> onRedeemClick?.invoke()
            }
        }
    }

    private inner class ConversionEmptyItem : AdapterItem() {
        override val layoutRes = R.layout.conversion_history_empty_item
        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return ConversionEmptyViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val binding = (holder as ConversionEmptyViewHolder).binding
            binding.detailText.text =
                context.getString(R.string.rewards_conversion_empty_message, context.getString(rewardType.literal))
            // With userPoints 40 and requiredPoints 100 the button is hidden and the points-needed
            // title shown; at 100 or more the button shows. Both branches set visibility so a
            // recycled holder never keeps the other state.
            val title: CharSequence = if (userPoints < requiredPoints) {
                binding.redeemButton.visibility = View.GONE
                // The "points needed" text carries HTML markup
                HtmlCompat.fromHtml(
                    context.getString(
                        R.string.rewards_conversion_points_needed,
                        requiredPoints,
                        context.getString(rewardType.literal)
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            } else {
                binding.redeemButton.visibility = View.VISIBLE
                // The second argument is the FUEL redeem suffix, or an empty string for every
                // other type.
                context.getString(
                    R.string.rewards_conversion_ready_to_redeem,
                    context.getString(rewardType.literal),
                    rewardType.let {
                        when (it) {
                            RewardDetailsType.FUEL -> context.getString(R.string.fuel_reward_redeem_suffix)
                            else -> ""
                        }
                    }
                )
            }

            binding.titleText.text = title
        }
    }

    private inner class ConversionListItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Loaded once per decoration; if a resource yields null, that row kind gets neither extra
         * space nor a line.
         */
        private val dividerDrawable: Drawable? =
            loadDrawable(R.drawable.divider_rewards_conversion_item)

        private val headerDividerDrawable: Drawable? =
            loadDrawable(R.drawable.divider_rewards_conversion_header)

        private fun loadDrawable(@DrawableRes id: Int) =
            ResourcesCompat.getDrawable(context.resources, id, null)

        /**
         * Only conversion and header holders get a divider; the footer and empty-state rows return
         * null and get none.
         */
        private fun getDividerFor(vh: RecyclerView.ViewHolder): Drawable? {
            return when (vh) {
                is ConversionViewHolder -> dividerDrawable
                is ConversionHeaderViewHolder -> headerDividerDrawable
                else -> null
            }
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val vh = parent.getChildViewHolder(view)
            // RecyclerView reuses outRect, so it is cleared first; a row with a divider then gets
            // bottom space equal to the divider's intrinsic height, others none.
            outRect.setEmpty()

            getDividerFor(vh)?.let {
                outRect.bottom = it.intrinsicHeight
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            parent.children.forEach { child ->
                val xOffset = 0
                val vh = parent.getChildViewHolder(child)
                getDividerFor(vh)?.let { divider ->
                    val dividerTop = child.bottom + child.translationY.roundToInt()
                    divider.setBounds(
                        xOffset,
                        dividerTop,
                        parent.width,
                        dividerTop + divider.intrinsicHeight
                    )
                    // Fades the divider along with its row, e.g. a row at alpha 0.5 gives 127.5,
                    // rounded to 128. The same drawable is reused for every row, so bounds and
                    // alpha are set again before each draw.
                    divider.alpha = (child.alpha * 255).roundToInt()
                    divider.draw(c)
                }
            }
        }
    }
}
