/*
 * Binds ChallengeModel rows into the item_personal_challenge layout through data binding and sends
 * taps to a PersonalItemClickListener. setItems swaps the list and redraws it. onBindViewHolder
 * sets the model as the binding variable. When the binding is a ProductCarouselBinding, it also
 * wires a row tap to onItemClick and an image tap to onItemDetails, and sets up the nested
 * horizontal list.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.ProductCarouselBinding
import app.model2.ChallengeModel

class PersonalItemsAdapter : DataBindingAdapter<ChallengeModel>() {

    interface PersonalItemClickListener {
        fun onItemDetails(product: ChallengeModel)
        fun onItemClick(product: ChallengeModel)
    }

    override fun getItemLayoutResId(position: Int): Int {
        return AppResources.LayoutIds.item_personal_challenge
    }

    override fun getItem(position: Int): ChallengeModel? {
        return items[position]
    }

    private var items: List<ChallengeModel> = mutableListOf()

    /**
     * Must be set through setPersonalItemClickListener before any tap, because reading this
     * lateinit field while unset throws.
     */
    private lateinit var personalItemClickListener: PersonalItemClickListener

    fun setPersonalItemClickListener(personalItemClickListener: PersonalItemClickListener) {
        this.personalItemClickListener = personalItemClickListener
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val memberStatuses = PersonalItemsAdapter()
        val item = getItem(position)
        item?.let {
            // 1 is the generated data binding variable id for the item
            if (!holder.binding.setVariable(1, it)) {
                throw IllegalStateException("Binding ${holder.binding} variable name should not be 'viewModel'")
            }

            when (val bindingObj = holder.binding) {
                is ProductCarouselBinding -> {
                    // Reads items[position] at tap time using the position captured at bind, then
                    // redraws every row.
                    holder.itemView.setOnClickListener {
                        personalItemClickListener.onItemClick(items[position])
                        notifyDataSetChanged()
                    }

                    bindingObj.image.setOnClickListener {
                        personalItemClickListener.onItemDetails(items[position])
                    }

                    bindingObj.list.apply {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        adapter = memberStatuses
                        layoutManager?.isAutoMeasureEnabled = false
                    }
                }
            }

            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the given list reference as is and redraws every row.
     */
    fun setItems(list: List<ChallengeModel>) {
        this.items = list
        notifyDataSetChanged()
    }
}
