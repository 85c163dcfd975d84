/*
 * Turns a PaymentCardListModel into a RecyclerView list of payment cards and keeps that list in
 * step as the model changes. setPaymentMethods rebuilds every row from the model, diffs it against
 * the rows the adapter holds, and hands the changes to RecyclerView through DiffUtil. Each row
 * type is a private inner AdapterItem that names its layout, creates its holder and binds card
 * data. Because they are inner classes, the items and holders share the adapter's context and its
 * three nullable callbacks, which the holders call when a row is tapped. An item decoration from
 * createItemDecoration picks divider rows by the class of each row's holder.
 */
package com.welnefen.commerce.ui.account.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.BadgeTextBinding
import com.welnefen.commerce.databinding.ButtonConstraintBinding
import com.welnefen.commerce.databinding.ConstraintCardBinding2
import com.welnefen.commerce.databinding.TitleTextBinding
import com.welnefen.commerce.ui.account.model.PaymentCardListModel
import com.welnefen.commerce.ui.account.model.PaymentCardModel
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.util.CardNetworkUtils
import app.format2.TextAppearanceHelper
import app.format2.TextFormatters
import kotlin.math.roundToInt

/**
 * Adapter to display payment methods which contain default card to display on top,
 * followed by "Saved cards" header and remaining cards.
 */
class PaymentMethodAdapter(val context: Context) : HeterogeneousAdapter(context) {

    /**
     * Called when the add-card row is tapped.
     */
    var onAddCardClick: (() -> Unit)? = null
    /**
     * Receives the card id and the car wash subscription flag, from the default card's close
     * button or a saved card's action button.
     */
    var onCardActionClick: ((String, Boolean) -> Unit)? = null
    /**
     * Called with no arguments when the default card's action button is tapped.
     */
    var onChangeDefaultClick: (() -> Unit)? = null

    /**
     * Submit the model. Builds the flat items list from scratch and diffs with
     * the current list.
     */
    private fun submitCards(model: PaymentCardListModel) {
        // Rows are rebuilt from the model on every call, and old rows carry over only through the
        // diff below.
        val newItems = buildItems(model)
        // The diff must run before items is replaced, because it compares the list the adapter
        // still holds with the new one. It runs on the calling thread.
        val diff = calculateDiff(items, newItems)
        // items is swapped before the updates are dispatched, so the adapter already reports the
        // new list's size and rows when RecyclerView gets the insert, remove and change
        // notifications.
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    private fun buildItems(model: PaymentCardListModel): List<AdapterItem> {
        return buildList {
            // True only when there are exactly two cards and the first is default and expired.
            // Example: [expired default A, valid B] gives true, and [valid default A, expired B]
            // gives false.
            val isEdgeCaseWithOneAvailableAndOneNotAvailableCard =
                model.cards.size == 2 && model.cards[0].defaultPayment && model.cards[0].expired
            // Holds the unexpired cards, and only their count is used below.
            val availableCards = model.cards.filter { !it.expired }
            // True when no card is unexpired, or when the one unexpired card sits beside an
            // expired default in the two-card case. Trace for [expired default A, valid B]:
            // availableCards is [B], its size is 1 and the edge case is true, so the flag is true.
            // It is passed as DefaultCardItem's isDefault and hides that row's action button.
            val isNoCardAvailable = availableCards.isEmpty() ||
                (availableCards.size == 1 && isEdgeCaseWithOneAvailableAndOneNotAvailableCard)

            // Default card(s) first, so they are shown at the top of the RecyclerView.
            model.cards
                .filter { it.defaultPayment }
                .forEach { add(DefaultCardItem(it, isNoCardAvailable)) }

            // Header + non-default cards
            add(SavedCardsHeaderItem())
            // Non-default cards follow the header in model order. The header is added even when
            // this adds no rows.
            model.cards
                .filter { !it.defaultPayment }
                .forEach { add(SavedCardItem(it)) }

            // Add-card or max-reached action
            if (model.cards.size == model.maxCardsAllowedToAdd) {
                // Only an exact match between the card count and maxCardsAllowedToAdd shows this
                // row. Example: with a limit of 5, five cards give MaxCardsItem and four cards
                // give AddCardItem.
                add(MaxCardsItem())
            } else {
                add(AddCardItem())
            }
        }
    }

    /**
     * Rows count as the same item only when both are default-card rows or both are saved-card rows
     * and their card ids match.
     */
    private fun calculateDiff(
        oldList: List<AdapterItem>,
        newList: List<AdapterItem>
    ) = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        // Header, add-card and max-cards rows never match, so every submit removes and reinserts
        // them. A card that moves between default and saved also counts as a removal plus an
        // insertion, even though its id is unchanged.
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            val oldItem = oldList[oldPosition]
            val newItem = newList[newPosition]
            return when {
                oldItem is DefaultCardItem && newItem is DefaultCardItem ->
                    oldItem.cardModel.id == newItem.cardModel.id
                oldItem is SavedCardItem && newItem is SavedCardItem ->
                    oldItem.cardModel.id == newItem.cardModel.id
                else -> false
            }
        }
        // Contents are never treated as the same, so matching items are always rebound.
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = false
        // The non-null payload marks each matched change as partial. RecyclerView's default item
        // animator can then rebind the existing holder instead of cross-fading in a new one.
        override fun getChangePayload(oldPosition: Int, newPosition: Int): Any = true
    })

    /**
     * Returns a new decoration that loads its divider drawable when it is constructed. The caller
     * attaches it to the RecyclerView, and it only recognises this adapter's holder classes.
     */
    fun createItemDecoration(): RecyclerView.ItemDecoration = PaymentMethodsItemDecoration()

    /**
     * Public entry point, and each call replaces the whole list.
     */
    fun setPaymentMethods(paymentMethodsModel: PaymentCardListModel) {
        submitCards(paymentMethodsModel)
    }

    /**
     * Row for each card flagged defaultPayment. The isDefault argument receives the
     * isNoCardAvailable value from buildItems, and binding uses it only to set the action button's
     * visibility.
     */
    private inner class DefaultCardItem(val cardModel: PaymentCardModel, val isDefault: Boolean) : AdapterItem() {
        override val layoutRes = R.layout.default_payment_card

        override fun createViewHolder(view: View): DefaultCardViewHolder {
            return DefaultCardViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as DefaultCardViewHolder) {
                with(cardModel) {
                    // Shows only the last four characters. For example, "1234567890123456" gives
                    // "3456".
                    if (cardNumber.length > 4) {
                        binding.detailText.text = context.getString(R.string.card_number_last_digits, cardNumber.takeLast(4))
                    }
                    binding.imageView.contentDescription = cardNetwork.toString()
                    // Each branch sets the text colour, icon enabled state, label, footer
                    // visibility and both descriptions. Holders are recycled, so a holder last
                    // bound to an expired card must be fully reset.
                    if (expired) {
                        binding.detailText.setTextColor(
                            ResourcesCompat.getColorStateList(appResources, R.color.expired_card_text, null)
                        )
                        binding.imageView.isEnabled = false
                        binding.imageView.setImageDrawable(cardNetwork?.let { CardNetworkUtils.getCardIcon(it, context) })
                        val labelText = context.getString(R.string.card_expired_on, expiration)
                        // The ExpiredCardLabel text appearance and the italic style both span the
                        // whole label, from 0 to its length.
                        val spannableBuilder = SpannableStringBuilder(labelText).apply {
                            TextAppearanceHelper.applyTextAppearanceSpan(
                                context,
                                this,
                                R.style.ExpiredCardLabel,
                                0,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        spannableBuilder.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            0,
                            spannableBuilder.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.labelText.text = spannableBuilder
                        binding.footerText.isVisible = true
                        // The description arguments are the network name (null when cardNetwork is
                        // null), the last four characters, a literal phrase and the formatted
                        // expiry. This branch passes "expired on".
                        binding.actionButton.contentDescription = context.getString(
                            R.string.default_card_content_description,
                            cardNetwork?.let { CardNetworkUtils.getCardNetworkName(it) },
                            cardNumber.takeLast(4),
                            "expired on",
                            TextFormatters.formatCardExpiry(expiration)
                        )
                        binding.closeButton.contentDescription = context.getString(
                            R.string.default_card_action_content_description,
                            cardNetwork?.let { CardNetworkUtils.getCardNetworkName(it) },
                            cardNumber.takeLast(4),
                            "expired on",
                            TextFormatters.formatCardExpiry(expiration)
                        )
                    } else {
                        binding.detailText.setTextColor(
                            ResourcesCompat.getColorStateList(appResources, R.color.card_text, null)
                        )
                        binding.imageView.isEnabled = true
                        binding.imageView.setImageDrawable(cardNetwork?.let { CardNetworkUtils.getCardIcon(it, context) })
                        binding.labelText.text = context.getString(R.string.card_expires_on, expiration)
                        binding.footerText.isVisible = false
                        // Uses the same arguments as the expired branch, except the phrase is
                        // "expiration on".
                        binding.actionButton.contentDescription = context.getString(
                            R.string.default_card_content_description,
                            cardNetwork?.let { CardNetworkUtils.getCardNetworkName(it) },
                            cardNumber.takeLast(4),
                            "expiration on",
                            TextFormatters.formatCardExpiry(expiration)
                        )
                        binding.closeButton.contentDescription = context.getString(
                            R.string.default_card_action_content_description,
                            cardNetwork?.let { CardNetworkUtils.getCardNetworkName(it) },
                            cardNumber.takeLast(4),
                            "expiration on",
                            TextFormatters.formatCardExpiry(expiration)
                        )
                    }
                    // Hide edit button when this edge case happens
                    binding.actionButton.isVisible = !isDefault
                }
            }
        }
    }

    /**
     * Row for each non-default card, placed under the header. It binds like DefaultCardItem, but
     * the expiry label goes to titleText, the suggestion text shows only for expired cards, and it
     * never changes the action button's visibility.
     */
    private inner class SavedCardItem(val cardModel: PaymentCardModel) : AdapterItem() {
        override val layoutRes = R.layout.payment_card_item

        override fun createViewHolder(view: View): SavedCardViewHolder {
            return SavedCardViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as SavedCardViewHolder) {
                with(cardModel) {
                    if (cardNumber.length > 4) {
                        binding.subtitleText.text = context.getString(R.string.card_number_last_digits, cardNumber.takeLast(4))
                    }
                    binding.iconView.contentDescription = cardNetwork.toString()
                    // As in DefaultCardItem, both branches reset every view they touch, so a
                    // recycled holder does not keep another card's expired styling.
                    if (expired) {
                        binding.subtitleText.setTextColor(
                            ResourcesCompat.getColorStateList(appResources, R.color.expired_card_text, null)
                        )
                        binding.iconView.isEnabled = false
                        binding.iconView.setImageDrawable(cardNetwork?.let { CardNetworkUtils.getCardIcon(it, context) })
                        val labelText = context.getString(R.string.card_expired_on, expiration)
                        val spannableBuilder = SpannableStringBuilder(labelText).apply {
                            TextAppearanceHelper.applyTextAppearanceSpan(
                                context,
                                this,
                                R.style.ExpiredCardLabel,
                                0,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        spannableBuilder.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            0,
                            spannableBuilder.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.titleText.text = spannableBuilder
                        binding.tvExpiredCardSuggestion.isVisible = true
                        // constraintRoot describes the whole row. actionButton's description uses
                        // a separate string resource with the same four arguments.
                        binding.constraintRoot.contentDescription = context.getString(
                            R.string.saved_card_content_description,
                            cardNetwork?.let { CardNetworkUtils.getCardNetworkName(it) },
                            cardNumber.takeLast(4),
                            "expired on",
                            TextFormatters.formatCardExpiry(expiration)
                        )
                        binding.actionButton.contentDescription = context.getString(
                            R.string.saved_card_action_content_description,
                            cardNetwork?.let { CardNetworkUtils.getCardNetworkName(it) },
                            cardNumber.takeLast(4),
                            "expired on",
                            TextFormatters.formatCardExpiry(expiration)
                        )
                    } else {
                        binding.subtitleText.setTextColor(
                            ResourcesCompat.getColorStateList(appResources, R.color.card_text, null)
                        )
                        binding.iconView.isEnabled = true
                        binding.iconView.setImageDrawable(cardNetwork?.let { CardNetworkUtils.getCardIcon(it, context) })
                        binding.titleText.text = context.getString(R.string.card_expires_on, expiration)
                        binding.tvExpiredCardSuggestion.isVisible = false
                        binding.constraintRoot.contentDescription = context.getString(
                            R.string.saved_card_content_description,
                            cardNetwork?.let { CardNetworkUtils.getCardNetworkName(it) },
                            cardNumber.takeLast(4),
                            "expiration on",
                            TextFormatters.formatCardExpiry(expiration)
                        )
                        binding.actionButton.contentDescription = context.getString(
                            R.string.saved_card_action_content_description,
                            cardNetwork?.let { CardNetworkUtils.getCardNetworkName(it) },
                            cardNumber.takeLast(4),
                            "expiration on",
                            TextFormatters.formatCardExpiry(expiration)
                        )
                    }
                }
            }
        }
    }

    /**
     * Trailing row used while another card can still be added. Taps are handled by
     * AddCardViewHolder, so there is nothing to bind.
     */
    private inner class AddCardItem : AdapterItem() {
        override val layoutRes = R.layout.payment_add_card_item

        override fun createViewHolder(view: View): AddCardViewHolder {
            return AddCardViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // Nothing to bind
        }
    }

    /**
     * Trailing row shown instead of AddCardItem when the card count equals the limit.
     */
    private inner class MaxCardsItem : AdapterItem() {
        override val layoutRes = R.layout.saved_cards_footer_item

        override fun createViewHolder(view: View): MaxCardsViewHolder {
            return MaxCardsViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as MaxCardsViewHolder) {
                binding.messageText.text = appResources.getString(R.string.max_cards_reached)
            }
        }
    }

    /**
     * Header between the default cards and the saved cards. A new one is built on every submit and
     * never matches in the diff.
     */
    private inner class SavedCardsHeaderItem : AdapterItem() {
        override val layoutRes = R.layout.saved_card_title_item

        override fun createViewHolder(view: View): SavedCardsHeaderViewHolder {
            return SavedCardsHeaderViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as SavedCardsHeaderViewHolder) {
                binding.text.text = appResources.getString(R.string.saved_cards_header)
            }
        }
    }

    /**
     * The listeners are registered once per holder and read adapterItem when the tap happens,
     * instead of capturing a card when the holder is created.
     */
    private inner class DefaultCardViewHolder(view: View) : ItemViewHolder<DefaultCardItem>(view), View.OnClickListener {
        val binding = ButtonConstraintBinding.bind(view)
        init {
            binding.actionButton.setOnClickListener(this)
            binding.closeButton.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            // If no item is bound, the id and flag fall back to defaults instead of throwing.
            val cardId = adapterItem?.cardModel?.id ?: ""
            val carWashSubscribed = adapterItem?.cardModel?.isCarWashSubscribed ?: false
            when (v) {
                // The action button asks to change the default card and passes no card data. The
                // close button sends the card's id and car wash flag.
                binding.actionButton -> onChangeDefaultClick?.invoke()
                binding.closeButton -> onCardActionClick?.invoke(cardId, carWashSubscribed)
            }
        }
    }

    /**
     * Only the action button is wired. It reports through onCardActionClick, the same callback the
     * default card's close button uses.
     */
    private inner class SavedCardViewHolder(view: View) : ItemViewHolder<SavedCardItem>(view), View.OnClickListener {
        val binding = ConstraintCardBinding2.bind(view)
        init {
            binding.actionButton.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            val cardId = adapterItem?.cardModel?.id ?: ""
            val carWashSubscribed = adapterItem?.cardModel?.isCarWashSubscribed ?: false
            when (v) {
                binding.actionButton -> onCardActionClick?.invoke(cardId, carWashSubscribed)
            }
        }
    }

    /**
     * The whole row is clickable, and onClick reacts only when the clicked view is itemView
     * itself.
     */
    private inner class AddCardViewHolder(view: View) : ItemViewHolder<AddCardItem>(view), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            when (v) {
                itemView -> onAddCardClick?.invoke()
            }
        }
    }

    private inner class MaxCardsViewHolder(view: View) : ItemViewHolder<MaxCardsItem>(view) {
        val binding = TitleTextBinding.bind(view)
    }

    private inner class SavedCardsHeaderViewHolder(view: View) : ItemViewHolder<SavedCardsHeaderItem>(view) {
        val binding = BadgeTextBinding.bind(view)
    }

    /**
     * Reserves space below header, saved-card and add-card rows and draws a divider there.
     * Default-card and max-cards rows get neither.
     */
    private inner class PaymentMethodsItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Loaded once per decoration and shared by every row, so its bounds and alpha are set
         * again before each draw.
         */
        private val dividerDrawable = loadDivider(R.drawable.payment_method_divider)

        private fun getDividerFor(holder: RecyclerView.ViewHolder): Drawable? {
            return when (holder) {
                is SavedCardsHeaderViewHolder,
                is SavedCardViewHolder,
                is AddCardViewHolder -> dividerDrawable
                else -> null
            }
        }

        private fun loadDivider(@DrawableRes drawable: Int): Drawable? {
            return ResourcesCompat.getDrawable(context.resources, drawable, null)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Clears values left over from an earlier call, so only the bottom offset is set.
            outRect.setEmpty()
            val holder = parent.getChildViewHolder(view)
            val divider = getDividerFor(holder)
            // A row with no divider, or a null drawable, gets a zero offset.
            outRect.bottom = divider?.intrinsicHeight ?: 0
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Walks only the attached children and uses the same getDividerFor test as
            // getItemOffsets, so each divider is drawn in the space reserved there.
            parent.children
                .mapNotNull { child -> getDividerFor(parent.getChildViewHolder(child))?.let { divider ->
                    Triple(child, divider, parent.getChildViewHolder(child))
                }
                }
                .forEach { (child, divider) ->
                    val top = child.bottom + child.translationY.roundToInt()
                    // The divider fills the offset reserved below the child and follows its
                    // translation. Example: bottom 300, translationY
                    // 2.4 and height 2 give top 302 and bounds 302 to 304.
                    val bottom = top + divider.intrinsicHeight
                    // The divider spans the parent's full width, starting at x 0.
                    divider.setBounds(0, top, parent.width, bottom)
                    // Maps view alpha (0 to 1) to drawable alpha (0 to 255), so a fading row fades
                    // its divider too. An alpha of 0.5 gives 127.5, which rounds to 128.
                    divider.alpha = (child.alpha * 255).roundToInt()
                    divider.draw(canvas)
                }
        }
    }

    companion object {
        private const val EXPIRED_ON = "expired on"
        private const val EXPIRATION = "expiration on"
    }
}
