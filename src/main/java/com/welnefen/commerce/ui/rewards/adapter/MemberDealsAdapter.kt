/*
 * Shows a capped preview of member deals as image-and-name tiles and hands the tapped deal to the
 * callback given in the constructor. setMemberDeals builds one MemberDealItem per deal up to the
 * limit. The base adapter then uses each item's layout, holder and bind method. Binding falls back
 * to a placeholder image when a deal has no image value.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.ShapeImageLayoutBinding
import com.welnefen.commerce.extensions.loadImageSpec
import com.welnefen.commerce.ui.common.DefaultPlaceholderImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.rewards.model.MemberDeal

class MemberDealsAdapter(
    private val onMemberDealsItemClick: (MemberDeal) -> Unit,
    val context: Context
) : HeterogeneousAdapter(context) {

    @SuppressLint("NotifyDataSetChanged")
    fun setMemberDeals(memberDealsList: List<MemberDeal>, limit: Int) {
        if (memberDealsList.isNotEmpty()) {
            val incomingItems = mutableListOf<AdapterItem>()

            memberDealsList.forEach {
                if (incomingItems.size < limit) {
                    incomingItems.add(
                        MemberDealItem(it)
                    )
                }
            }

            this.items = incomingItems
        }

        notifyDataSetChanged()
    }

    private class MemberDealViewHolder(itemView: View) : ItemViewHolder<MemberDealItem>(itemView) {
        val binding = ShapeImageLayoutBinding.bind(itemView)
    }

    private inner class MemberDealItem(val memberDeal: MemberDeal) : AdapterItem() {

        override val layoutRes: Int = AppResources.LayoutIds.item_member_deal_preview

        override fun createViewHolder(view: View): MemberDealViewHolder {
            return MemberDealViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as MemberDealViewHolder
            val binding = holder.binding

            val loadedImage = memberDeal.memberDealImageValue

            if (loadedImage != null) {
                binding.imageView.loadImageSpec(loadedImage)

            } else {
                binding.imageView.loadImageSpec(DefaultPlaceholderImageSpec)
            }

            binding.labelText.text = memberDeal.nameValue
            // Set on every bind so that a recycled view always reports the deal it now shows.
            holder.itemView.setOnClickListener { onMemberDealsItemClick(memberDeal) }
        }
    }
}
