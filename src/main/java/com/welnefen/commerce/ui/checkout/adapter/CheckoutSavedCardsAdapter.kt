/*
 * Shows a checkout list of saved payment cards, followed in some cases by an add-card row, and
 * lets the user pick a card and enter its CVV and zip code. A caller sets the callbacks and the
 * default and invalid zip-code strings, then calls bindSavedCards. That call builds fresh rows,
 * diffs them against the current list and records the expanded flag and amount that the next diff
 * compares against. Each card row binds into a recycled holder and writes typed CVV and zip values
 * straight back onto the shared SavedCardPaymentMethod objects, so those objects keep user input
 * across rebinds. Clicks and text changes leave the adapter only through the nullable callback
 * properties.
 */
package com.welnefen.commerce.ui.checkout.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.CustomizableInputFormBinding
import androidx.core.widget.doAfterTextChanged
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.util.AlphanumericValidator
import com.welnefen.commerce.util.CardNetworkUtils
import com.google.android.material.textfield.TextInputEditText
import app.format2.TextAppearanceHelper
import payment.DefaultPaymentOption
import com.welnefen.commerce.ui.checkout.OnlinePaymentMethod
import payment.SavedCardPaymentMethod
import payment.ZipCodePaymentType

class CheckoutSavedCardsAdapter(val context: Context) : HeterogeneousAdapter(context) {
    /**
     * When true, binding an enabled card row calls onSelectionChanged; when false, those calls are
     * skipped.
     */
    var selectionMode: Boolean = false
    /**
     * Holds the expanded flag from the previous bind. The diff compares each new flag against this
     * stored value before it is overwritten.
     */
    var expanded = false
    var onCardSelected: ((SavedCardPaymentMethod) -> Unit)? = null
    var onAddCardClick: (() -> Unit)? = null
    var onCvvInfoClick: (() -> Unit)? = null
    var onCvvChanged: ((String, SavedCardPaymentMethod) -> Unit)? = null
    var onZipCodeChanged: ((String, SavedCardPaymentMethod) -> Unit)? = null
    var onSelectionChanged: (() -> Unit)? = null
    private var cvv = ""

    /**
     * Read by bindSavedCards and copied onto any card that has no zip code yet, so it must be set
     * before binding to take effect.
     */
    var defaultZipCode = ""
           @SuppressLint("NotifyDataSetChanged")
       set

   /**
    * Passed to every row as its invalid zip-code text and copied onto cards that lack their own
    * message; set it before calling bindSavedCards.
    */
   var invalidZipCode = ""
           @SuppressLint("NotifyDataSetChanged")
       set
    /**
     * Amount from the previous bind. Because it starts at -1.0, the first bind with any other
     * amount marks every card row as changed.
     */
    private var amount = -1.0


    /**
     * Builds the expiry line. Expired cards get the expired-label string with a text-appearance
     * span and an italic span over the whole text; live cards get a plain string.
     */
    private fun formatCardLabel(expired: Boolean, savedCard: SavedCardPaymentMethod): CharSequence {
        return if (expired) {
            val rawText = context.getString(
                AppResources.StringRes.expiredCardExpiryLabel,
                savedCard.expiration
            )
            SpannableStringBuilder(rawText).apply {
                TextAppearanceHelper.applyTextAppearanceSpan(
                    context,
                    this,
                    AppResources.StyleIds.expiredCardTextAppearance,
                    0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(StyleSpan(Typeface.ITALIC), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
             context.getString(
                AppResources.StringRes.cardExpiryLabel,
                savedCard.expiration
            )
        }
    }

    private fun notifySelectionChanged() {
        if (selectionMode) {
            onSelectionChanged?.invoke()
        }
    }

    /**
     * Creates one row per saved card, in input order. It also stamps each card object with its
     * selection, CVV requirement, zip defaults and provider, so these fields change on the
     * caller's objects.
     */
    private fun buildItems(
        savedCards: List<SavedCardPaymentMethod>,
        selectedPaymentMethods: List<OnlinePaymentMethod>,
        disabled: Boolean,
        expanded: Boolean,
        defaultZipCode: String? = null,
        invalidZipCode: String,
        paymentProvider: String
    ): MutableList<AdapterItem> {
        val items: MutableList<AdapterItem> = ArrayList<AdapterItem>()
        var isAnyCardSelected = false
        for (savedCard in savedCards) {
            // A card counts as selected when any selected method is a saved card whose token
            // postal code equals this card's token postal code, so cards sharing a postal code are
            // all marked.
            var isSelected = selectedPaymentMethods.any { (it as? SavedCardPaymentMethod)?.token?.postalCode == savedCard.token.postalCode }
            if (isSelected) {
                isAnyCardSelected = true
            }
            // isAnyCardSelected was already set from the match. A disabled list therefore still
            // gets the add-card row, while none of its card rows shows as selected.
            if (disabled) isSelected = false
            savedCard.isCardSelected = isSelected

            // Every card needs a CVV exactly when the list is expanded.
            savedCard.isCvvRequired = expanded
            // Values already on the card, such as a zip typed earlier, win over the defaults. Only
            // null is replaced, so an empty string is kept.
            savedCard.zipCode = savedCard.zipCode ?: defaultZipCode
            savedCard.invalidZipCodeMsg = savedCard.invalidZipCodeMsg ?: invalidZipCode
            savedCard.paymentProvider=paymentProvider
            // The positional arguments land in readOnly and cardType, so those two fields carry
            // the expanded flag and the default zip code, which areContentsTheSame then compares.
            items.add(
                PaymentMethodItem(
                    savedCard,
                    isSelected,
                    disabled,
                    expanded,
                    defaultZipCode,
                    invalidZipCode,
                    paymentProvider
                )
            )
        }
        // Example: two cards, no match, no DefaultPaymentOption and not disabled give two card
        // rows and no add-card row, and the second card's bottom divider is hidden. A match, a
        // default option or a disabled list instead appends the add-card row.
        if (disabled || isAnyCardSelected || selectedPaymentMethods.any { it is DefaultPaymentOption }) {
            items.add(AddPaymentMethodItem())
        } else {
            val lastItem = items.lastOrNull()
            if (lastItem is PaymentMethodItem) {
                lastItem.visible = false
            }
        }

        return items
    }

    /**
     * Compares against the adapter's stored expanded and amount, which applySavedCards updates
     * only after this call. A change in either makes every card row differ from its old one.
     */
    private fun calculateDiff(
        oldItems: List<AdapterItem?>,
        newItems: List<AdapterItem?>,
        expanded: Boolean,
        amount: Double
    ): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size

            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val old = oldItems[oldPosition]
                val new = newItems[newPosition]
                return when {
                    old is PaymentMethodItem && new is PaymentMethodItem -> {
                        // Selection, expiry and divider visibility are part of identity here, so a
                        // change in any of them is reported as a removal and an insertion rather
                        // than an update.
                        old.savedPaymentMethod.token.postalCode == new.savedPaymentMethod.token.postalCode
                                && old.selected == new.selected
                                && old.savedPaymentMethod.expired == new.savedPaymentMethod.expired
                                && old.visible == new.visible
                                && expanded == this@CheckoutSavedCardsAdapter.expanded
                                && amount == this@CheckoutSavedCardsAdapter.amount
                    }

                    // An old add-card row is the same item only as a new add-card row.
                    old is AddPaymentMethodItem && new is AddPaymentMethodItem -> {
                        true
                    }

                    else -> false

                }

            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val old = oldItems[oldPosition]
                val new = newItems[newPosition]
                return when {
                    old is PaymentMethodItem && new is PaymentMethodItem -> {
                        old.savedPaymentMethod.token.postalCode == new.savedPaymentMethod.token.postalCode
                                && old.visible == new.visible
                                && expanded == this@CheckoutSavedCardsAdapter.expanded
                                && amount == this@CheckoutSavedCardsAdapter.amount
                                && old.paymentProvider == new.paymentProvider
                                && old.savedPaymentMethod.isCardSelected == new.savedPaymentMethod.isCardSelected
                                && old.readOnly == new.readOnly && old.cardType == new.cardType
                                && old.invalidZipCode == new.invalidZipCode
                    }

                    // DiffUtil asks for contents only on pairs that areItemsTheSame accepted, so
                    // an old add-card row here always faces a new add-card row.
                    old is AddPaymentMethodItem -> {
                        true
                    }

                    else -> false

                }

            }

            // A non-null payload for every changed pair lets RecyclerView rebind the existing
            // holder in place rather than animate a replacement.
            override fun getChangePayload(oldPosition: Int, newPosition: Int): Any = true

        })
    }

    private fun applySavedCards(
        savedCards: List<SavedCardPaymentMethod>,
        selectedPaymentMethods: List<OnlinePaymentMethod>,
        disabled: Boolean,
        expanded: Boolean,
        defaultZipCode: String? = null,
        amount: Double,
        paymentInfo: ZipCodePaymentType
    ) {
        // Zip defaults come from the argument, while the invalid message and provider come from
        // paymentInfo.
        val newItems = buildItems(savedCards, selectedPaymentMethods, disabled, expanded, defaultZipCode, paymentInfo.invalidZipCode, paymentInfo.paymentProvider)
        // The diff must be computed before items, expanded and amount are replaced, because it
        // reads the old list and the old stored flag and amount.
        val diffResult = calculateDiff(items, newItems, expanded, amount)
        items = newItems
        this@CheckoutSavedCardsAdapter.expanded = expanded
        this@CheckoutSavedCardsAdapter.amount = amount
        notifyDataSetChanged()
        diffResult.dispatchUpdatesTo(this@CheckoutSavedCardsAdapter)
    }

    /**
     * Public entry point. It bundles the adapter's current invalidZipCode with the given provider,
     * so set defaultZipCode and invalidZipCode first.
     */
    fun bindSavedCards(
        savedCards: List<SavedCardPaymentMethod>,
        selectedPaymentMethods: List<OnlinePaymentMethod>,
        disabled: Boolean,
        expanded: Boolean,
        amount: Double,
        paymentProvider: String
    ) {
        applySavedCards(savedCards, selectedPaymentMethods, disabled, expanded, defaultZipCode, amount, ZipCodePaymentType(invalidZipCode, paymentProvider))
    }

    /**
     * One card row. Its fields are fixed when buildItems runs, except visible, which buildItems
     * may clear on the last row.
     */
    inner class PaymentMethodItem(
        val savedPaymentMethod: SavedCardPaymentMethod,
        val selected: Boolean,
        val disabled: Boolean = false,
        val readOnly: Boolean = false,
        val cardType: String? = null,
        val invalidZipCode: String,
        val paymentProvider: String
    ) : HeterogeneousAdapter.AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.LAYOUT_ID_PAYMENT_CARD_ITEM_NON_EDITABLE
        var visible = true
        /**
         * True only for a selected row whose provider string is exactly "aci". It controls the zip
         * layout and the disclaimer.
         */
        private val isAciSelected get() = selected && paymentProvider == "aci"
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as PaymentMethodViewHolder
            // Holders are recycled, so the watchers left by the previous bind are removed first.
            // Otherwise the setText calls below would fire them and write this card's restored
            // values into the card they were bound to.
            holder.cvvWatcher?.let { holder.cvvInput.removeTextChangedListener(it) }
            holder.zipWatcher?.let { holder.zipCodeInput.removeTextChangedListener(it) }
            val expired = savedPaymentMethod.expired
            // Set basic card info

            holder.cardNumber.text = context.getString(AppResources.StringRes.cardNumberLabel , savedPaymentMethod.lastDigits)
            // Expired cards use a different text color and card icon
            if(expired) {
                holder.cardNumber.setTextColor(ResourcesCompat.getColor(appResources, AppResources.ColorRes.expiredCardNumberColor, null))
                holder.cardLogo.setImageDrawable(CardNetworkUtils.getCardIconAlt(savedPaymentMethod.network, context))
            } else{
                holder.cardNumber.setTextColor(ResourcesCompat.getColor(appResources, AppResources.ColorRes.cardNumberColor, null))
                holder.cardLogo.setImageDrawable(CardNetworkUtils.getCardIcon(savedPaymentMethod.network, context))
            }


            // A disabled row hides its selection, CVV and zip areas whatever its selected value.
            if (disabled) {
                holder.root.isSelected = false
                holder.checkIndicator.visibility = View.GONE
                holder.reEnterCvvLayout.visibility = View.GONE
                holder.cvvZipCodeLayout.visibility = View.GONE
            } else {
                holder.root.isSelected = selected
                holder.checkIndicator.visibility = if (selected) View.VISIBLE else View.GONE
                holder.cvvZipCodeLayout.visibility = if (selected) View.VISIBLE else View.GONE
                holder.ccZipCodeLayout.visibility = if (isAciSelected) View.VISIBLE else View.GONE
                // Example: a selected aci row with no CVV requirement shows the zip layout and the
                // aci card disclaimer. A non-aci row in an expanded list shows the disclaimer with
                // the CVV-required text.
                holder.ccDisclaimer.visibility =
                    if (isAciSelected || savedPaymentMethod.isCvvRequired == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                 with(holder) {

                    when {
                        paymentProvider == "aci" -> {
                            if (savedPaymentMethod.isCvvRequired == true) {
                                ccDisclaimer.text =
                                    context.getString(AppResources.StringRes.aciCvvRequiredDisclaimer)
                            } else {
                                ccDisclaimer.text =
                                    context.getString(AppResources.StringRes.aciCardDisclaimer)
                            }

                        }
                        else -> {
                            // Other providers set text only when a CVV is required. Otherwise
                            // isAciSelected is false for them, so the visibility above has already
                            // hidden the disclaimer.
                            if (savedPaymentMethod.isCvvRequired == true) {
                                ccDisclaimer.text =
                                    context.getString(AppResources.StringRes.cvvRequiredDisclaimer)
                            }
                        }
                    }

                    if (savedPaymentMethod.isCvvRequired == true) {
                        reEnterCvvLayout.visibility = View.VISIBLE
                        // With neither a stored CVV nor a stored error, the field is emptied and
                        // the error hidden. Otherwise the last typed CVV is restored, which keeps
                        // it across rebinds.
                        if (savedPaymentMethod.cvv.isNullOrEmpty() && savedPaymentMethod.invalidCvvMsg.isNullOrEmpty()) {
                            cvvInput.text?.clear()
                            ccErrorMessage.visibility = View.GONE
                        } else {

                            cvvInput.setText(savedPaymentMethod.cvv ?: "")
                        }
                    } else {
                        reEnterCvvLayout.visibility = View.GONE
                    }

                     // The zip field gets the same treatment: with nothing stored, the input
                     // is cleared and the error is hidden.
                     if (savedPaymentMethod.zipCode.isNullOrEmpty() && savedPaymentMethod.invalidZipCodeMsg.isNullOrEmpty()) {
                         zipCodeInput.text?.clear()
                         zipCodeErrorMessage.visibility = View.GONE
                     }
                     else {
                         zipCodeInput.setText(savedPaymentMethod.zipCode ?: "")
                     }
                }
                // Runs on every bind of an enabled row, so scrolling rebinds call
                // onSelectionChanged again when selectionMode is set.
                notifySelectionChanged()
            }

            // A disabled view does not deliver clicks, so an expired card row cannot be tapped to
            // select it.
            holder.root.isEnabled = !expired
            holder.savedCardLayout.isEnabled = !expired
            holder.cardExpiry.text = formatCardLabel(expired, savedPaymentMethod)
            // Hidden only on the last card row when no add-card row follows.
            holder.bottomDivider.visibility = if (visible) View.VISIBLE else View.GONE
            // handles user defined CVV and Zip codes
            val cvvWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every edit is stored on the card first. Traces: "123" is non-blank, not all
                // zeros and longer than two, so the error clears. "000" or "0000" reaches the zero
                // check and shows the invalid-CVV error. "12" or an empty field falls through to
                // the length error. Each path calls onCvvChanged once with the current text.
                override fun afterTextChanged(s: Editable) {
                    savedPaymentMethod.cvv = s.toString()
                        if (!s.isNullOrBlank() && s.toString()!="000" && s.toString()!="0000" ) {
                            if(s.length>2) {
                                cvv = s.toString()


                                savedPaymentMethod.invalidCvvMsg=null
                                onCvvChanged?.invoke(s.toString(), savedPaymentMethod)
                                holder.ccErrorMessage.visibility = View.GONE
                                return

                            }
                        }
                    if (!s.isNullOrBlank() && s.length >= 3) {
                        if(s.toString()=="000" || s.toString()=="0000") {
                            holder.ccErrorMessage.text = appContext.getString(AppResources.StringRes.invalidCvvError)
                            savedPaymentMethod.invalidCvvMsg = appContext.getString(AppResources.StringRes.invalidCvvError)
                            onCvvChanged?.invoke(s.toString(), savedPaymentMethod)
                            holder.ccErrorMessage.visibility = View.VISIBLE
                            return
                       }
                    }
                        holder.ccErrorMessage.text = appContext.getString(AppResources.StringRes.cvvLengthError)
                        savedPaymentMethod.invalidCvvMsg = appContext.getString(AppResources.StringRes.cvvLengthError)
                        onCvvChanged?.invoke(s.toString(), savedPaymentMethod)
                        holder.ccErrorMessage.visibility = View.VISIBLE


                }
            }
            // Kept on the holder so the next bind can remove it. It is added only after the
            // restored text is set, so restoring does not fire it.
            holder.cvvWatcher = cvvWatcher
            holder.cvvInput.addTextChangedListener(cvvWatcher)

            // An empty value, or one that AlphanumericValidator rejects, stores and shows the
            // invalid zip message; a valid value clears it. onZipCodeChanged fires on every edit,
            // valid or not.
            holder.zipWatcher = holder.zipCodeInput.doAfterTextChanged{
                savedPaymentMethod.zipCode=it.toString()
                if (it.isNullOrBlank() || it.length < 1 || !AlphanumericValidator.isAlphanumeric(it.toString())) {
                    savedPaymentMethod.invalidZipCodeMsg = appContext.getString(AppResources.StringRes.invalidZipCodeError)
                    holder.zipCodeErrorMessage.text = appContext.getString(AppResources.StringRes.invalidZipCodeError)
                    holder.zipCodeErrorMessage.visibility = View.VISIBLE

                } else {
                    savedPaymentMethod.invalidZipCodeMsg = null
                    holder.zipCodeErrorMessage.visibility = View.GONE
                }
                onZipCodeChanged?.invoke(it.toString(), savedPaymentMethod)
            }
        }
        override fun createViewHolder(view: View): ItemViewHolder<PaymentMethodItem> = PaymentMethodViewHolder(view)
    }

    /**
     * The add-card row carries no data; its click handling lives in its holder.
     */
    inner class AddPaymentMethodItem : HeterogeneousAdapter.AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.LAYOUT_ID_PAYMENT_ADD_CARD_ITEM
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as AddPaymentMethodViewHolder
        }
        override fun createViewHolder(view: View): ItemViewHolder<AddPaymentMethodItem> = AddPaymentMethodViewHolder(view)
    }

    /**
     * Holds the views of one card row and the two watchers currently attached to its inputs.
     */
    private inner class PaymentMethodViewHolder(view: View) : ItemViewHolder<PaymentMethodItem>(view), View.OnClickListener {
        val binding = CustomizableInputFormBinding.bind(view)
        val cardLogo: ImageView = binding.creditCardLogo
        val cardNumber: TextView = binding.creditCardNumber
        val cardExpiry: TextView = binding.creditCardExpiry
        val checkIndicator: ImageView = binding.checkSelectedIndicator
        val bottomDivider: View = binding.bottomDivider
        val cvvZipCodeLayout: View = binding.cvvZipCodeLayout
        val reEnterCvvLayout: View = binding.reEnterCvvLayout
        val ccZipCodeLayout: View = binding.ccZipCodeLayout
        val cvvInput: TextInputEditText = binding.cvvTextInputEditText
        val zipCodeInput: TextInputEditText = binding.zipCodeTextInputEditText

        val ccErrorMessage: TextView = binding.tvCcErrorMessage
        val zipCodeErrorMessage: TextView = binding.tvZipCodeErrorMessage
        val ccDisclaimer: TextView = binding.tvCcDisclaimer
        val cvvInfoButton: Button = binding.cvvInfoButton
        val root: View = binding.root
        val savedCardLayout: ConstraintLayout = binding.savedCardLayout
        /**
         * Set by bindViewHolder and removed at the start of the next bind of this holder.
         */
        var cvvWatcher: TextWatcher? = null
        var zipWatcher: TextWatcher? = null

        /**
         * Listeners are set once per holder, and onClick looks up adapterItem at click time.
         */
        init {
            cvvInfoButton.setOnClickListener(this)

            savedCardLayout.setOnClickListener(this)


        }

        override fun onClick(v: View?) {
            when (v) {
                savedCardLayout -> {
                    val item = adapterItem ?: return
                    // A tap on the row whose check mark is showing does nothing, so reselecting
                    // the current card fires no callback. A disabled row hides the mark, so its
                    // taps do pass through.
                    if (checkIndicator.visibility == View.VISIBLE) return
                    onCardSelected?.invoke(item.savedPaymentMethod)
                }
                cvvInfoButton -> {
                    onCvvInfoClick?.invoke()
                }

            }
        }
    }

    /**
     * The whole row view is the click target. A tap calls onAddCardClick only while the holder has
     * an item.
     */
    private inner class AddPaymentMethodViewHolder(view: View) : ItemViewHolder<AddPaymentMethodItem>(view), View.OnClickListener {
        val root: View = view
        init { view.setOnClickListener(this) }
        override fun onClick(v: View?) {
            if (v == root && adapterItem != null) onAddCardClick?.invoke()
        }
    }
}
