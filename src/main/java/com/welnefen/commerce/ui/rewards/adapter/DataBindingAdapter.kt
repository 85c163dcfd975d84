package com.welnefen.commerce.ui.rewards.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter that inflates a data-binding layout for each view type, where the view type
 * is the item's layout resource id.
 */
abstract class DataBindingAdapter<T> : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * viewType is a layout resource id and is passed straight to inflate. attachToParent is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        getItem(position)
    }

    abstract fun getItem(position: Int): T?

    override fun getItemViewType(position: Int): Int = getItemLayoutResId(position)

    /**
     * This must return a data-binding layout id, because it is inflated directly as the view type.
     */
    abstract fun getItemLayoutResId(position: Int): Int
}
