/*
 * RecyclerView adapter that turns a list of wallet section specs into two kinds of cards:
 * subscription cards and grouped single-wash cards. setSections stores the hideActions flag,
 * builds one item per supported section, diffs the new items against the current list, swaps the
 * list in, dispatches the updates and then invalidates every row. Each item supplies its layout,
 * creates its holder and binds its views. Binding reads hideActions and the click listener
 * properties from the enclosing adapter, so both must be set before rows are bound or clicked.
 */
package com.welnefen.commerce.ui.carwash.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.CardBinding
import com.welnefen.commerce.ui.carwash.model.WashWalletGroupedSinglesSection
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.ItemViewHolder
import app.search.item.SectionSpec

class CarWashWalletAdapter(val context: Context): HeterogeneousAdapter(context) {
    private var hideActions: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun setSections(sections: List<SectionSpec>, hideActions: Boolean) {
        // Set before any rebind so that bindViewHolder reads the new flag for every row.
        this.hideActions = hideActions
        applySections(sections)
        // Rebinds all rows after the diff is dispatched, so no row keeps the old hideActions
        // state.
        notifyDataSetChanged()
    }

    /**
     * Listeners are read when a click happens, so they can be set after binding; while null,
     * clicks do nothing.
     */
    var subscriptionClickListener: ((WashWalletSubscriptionSection, Int) -> Unit)? = null
    var groupedSingleClickListener: ((WashWalletGroupedSinglesSection) -> Unit)? = null

    private fun applySections(sections: List<SectionSpec>) {
        val newItems = buildItems(sections)
        // The diff must compare against the old list before it is replaced, since both lists are
        // captured by the callback.
        val diff = calculateDiff(items, newItems)
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    private fun buildItems(sections: List<SectionSpec>): List<WalletItem> {
        // Sections of any other type are dropped, so three sections with one unsupported type give
        // two items.
        return sections.mapNotNull { section ->
            when (section) {
                is WashWalletSubscriptionSection -> CarWashSubscriptionWalletAdapterItem(section)
                is WashWalletGroupedSinglesSection -> CarWashSingleWalletAdapterItem(section)
                else -> {
                    null
                }
            }
        }
    }

    private abstract inner class WalletViewHolder<T : WalletItem> (
        view: View
    ) : ItemViewHolder<T>(view)

    /**
     * Views are looked up once per holder and reused across rebinds of recycled rows.
     */
    private inner class SubscriptionWalletViewHolder (view: View) : WalletViewHolder<CarWashSubscriptionWalletAdapterItem>(view) {
        val titleView: TextView = view.findViewById(R.id.tvSubscriptionTitle)
        val actionView: TextView = view.findViewById(R.id.tvSubscriptionAction)
        val cardView: CardView = view.findViewById(R.id.cvSubscriptionWalletContainer)
    }

    private inner class SingleWalletViewHolder (view: View) : WalletViewHolder<CarWashSingleWalletAdapterItem>(view) {
        val binding = CardBinding.bindView(view)
    }

    private inner class CarWashSubscriptionWalletAdapterItem (val section: WashWalletSubscriptionSection) :
        WalletItem(section) {
        override val layoutRes = R.layout.item_car_wash_subscription_wallet

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = (holder as SubscriptionWalletViewHolder)
            viewHolder.titleView.text = section.detailText ?: ""

            // With hideActions true the action label is hidden, but the card click below still
            // fires the listener.
            viewHolder.actionView.isVisible = hideActions.not()
            viewHolder.actionView.setOnClickListener {
                // Position is read at click time, so it reflects moves since binding and may be
                // RecyclerView.NO_POSITION (-1) if the row is being removed.
                subscriptionClickListener?.invoke(section, viewHolder.adapterPosition)
            }
            // grab click for the full item area as well
            viewHolder.cardView.setOnClickListener {
                subscriptionClickListener?.invoke(section, viewHolder.adapterPosition)
            }
        }

        override fun createViewHolder(view: View): SubscriptionWalletViewHolder {
            return SubscriptionWalletViewHolder(view)
        }
    }

    private inner class CarWashSingleWalletAdapterItem (val section: WashWalletGroupedSinglesSection):
        WalletItem(section) {

        override val layoutRes: Int = R.layout.car_wash_wallet_item_single

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = (holder as SingleWalletViewHolder)
            // An empty group's card is shown only when actions are visible; a group with at least
            // one single wash is always shown.
            if (section.washWalletSingleList.isEmpty()) {
                viewHolder.binding.cardView.isVisible = hideActions.not()
            } else {
                viewHolder.binding.cardView.isVisible = true
            }
            viewHolder.binding.priceText.text = appResources.getString(R.string.car_wash_single_wallet_title, section.name, section.order)
            viewHolder.binding.subtitleText.isVisible = hideActions.not()

            // Set on every bind, so a recycled holder always calls back with its current section.
            viewHolder.binding.cardView.setOnClickListener {
                groupedSingleClickListener?.invoke(section)
            }
        }

        override fun createViewHolder(view: View): SingleWalletViewHolder {
            return SingleWalletViewHolder(view)
        }
    }

    /**
     * Items of the same class are treated as the same item; contents are never
     * considered equal, so every item is rebound with a change payload.
     */
    private fun calculateDiff(
        oldList: List<AdapterItem>,
        newList: List<AdapterItem>
    ): DiffUtil.DiffResult =
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Contents never match, so every item kept in place is rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false

            // Items match by class alone: old [subscription, single] against new [single] keeps
            // the single row and removes the subscription row.
            override fun areItemsTheSame(oldPos: Int, newPos: Int) =
                oldList[oldPos].javaClass == newList[newPos].javaClass

            // A non-null payload lets the item animator update the existing holder in place
            // instead of swapping in a new one.
            override fun getChangePayload(oldPos: Int, newPos: Int) = true

            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size
        })

    /**
     * Equality depends only on the section spec, so two items of different subclasses holding
     * equal specs compare equal; hashCode matches this rule.
     */
    abstract class WalletItem(val sectionSpec: SectionSpec): AdapterItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WalletItem) return false
            if (sectionSpec != other.sectionSpec) return false
            return true
        }

        override fun hashCode(): Int {
            return sectionSpec.hashCode()
        }

    }

}
