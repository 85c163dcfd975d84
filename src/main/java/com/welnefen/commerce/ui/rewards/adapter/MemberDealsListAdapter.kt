/*
 * Binds MemberDeal rows into the item_member_deal layout through data binding and forwards row
 * taps to the constructor's callback. setItems swaps the whole list and redraws it.
 * onBindViewHolder fetches the deal by position, sets it as the layout's binding variable and
 * wires the click.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.ui.rewards.model.MemberDeal

class MemberDealsListAdapter(
    private val onMemberDealsItemClick: (MemberDeal) -> Unit
) : DataBindingAdapter<MemberDeal>() {

    override fun getItemLayoutResId(position: Int): Int {
        return AppResources.LayoutIds.item_member_deal
    }

    override fun getItem(position: Int): MemberDeal? {
        return items[position]
    }

    private var items: List<MemberDeal> = mutableListOf()

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // 6 is the generated data binding variable id for the item
            if (!holder.binding.setVariable(6, it)) {
                throw IllegalStateException("Binding ${holder.binding} variable name should not be 'viewModel'")
            }

            val deal = it
            // Reassigned on each bind so a recycled row reports its current deal.
            holder.itemView.setOnClickListener {
                onMemberDealsItemClick(deal)
            }

            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<MemberDeal>) {
        this.items = list
        notifyDataSetChanged()
    }
}
