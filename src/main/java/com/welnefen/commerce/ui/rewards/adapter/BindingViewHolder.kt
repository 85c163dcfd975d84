/*
 * View holder carrying a data binding, whose root serves as item view.
 */
package com.welnefen.commerce.ui.rewards.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
