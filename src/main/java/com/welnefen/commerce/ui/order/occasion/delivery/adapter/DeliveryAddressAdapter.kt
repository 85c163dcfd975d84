/*
 * Shows delivery addresses in a ListAdapter and reports taps on them. Rows are matched across list
 * updates by address code and rebound only when the model no longer equals the old one. Each bind
 * writes the three address texts into the row and installs a click handler that sends that address
 * with the EDIT option to whichever listener was set last.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.databinding.ImageTextBinding2
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.ui.account.fragment.DeliveryAddressesFragment
import com.welnefen.commerce.ui.model.account.DeliveryAddressModel

/**
 * The saved delivery addresses of the account, one row each (name, address, instructions); a tap on
 * a row asks the listener to edit that address.
 */
class DeliveryAddressAdapter(private val context: Context) :
    ListAdapter<DeliveryAddressModel, DeliveryAddressAdapter.AddressViewHolder>(SAME_CODE) {

    /**
     * Only the EDIT option is sent from this adapter; other AddressOption values come from
     * elsewhere.
     */
    interface DeliveryAddressAdapterListener {
        fun onAddressOptionClick(
            deliveryAddressModel: DeliveryAddressModel,
            addressOption: DeliveryAddressesFragment.AddressOption
        )
    }

    /**
     * Stays null until setListener is called, and taps made before then are dropped by the safe
     * call.
     */
    private var listener: DeliveryAddressAdapterListener? = null

    fun setListener(listener: DeliveryAddressAdapterListener) {
        this.listener = listener
    }

    /**
     * A vertical divider built from the adapter's context, for the caller to add to the
     * RecyclerView.
     */
    fun itemDecoration(): RecyclerView.ItemDecoration =
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AddressViewHolder(ImageTextBinding2.inflateWithParent(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = getItem(position)
        holder.binding.apply {
            firstText.setTextOrHide(address.addressName)
            secondText.setTextOrHide(address.addressInfo)
            thirdText.setTextOrHide(address.deliveryInstructions)
            // The handler is replaced on every bind and captures the address just bound, so a
            // recycled row always reports its current item.
            root.setOnClickListener {
                listener?.onAddressOptionClick(address, DeliveryAddressesFragment.AddressOption.EDIT)
            }
        }
    }

    class AddressViewHolder(val binding: ImageTextBinding2) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        /**
         * Identity is the address code, so an edited address with the same code is updated in
         * place instead of removed and reinserted; contents use equals, so any changed field
         * causes a rebind.
         */
        val SAME_CODE = object : DiffUtil.ItemCallback<DeliveryAddressModel>() {
            override fun areItemsTheSame(oldItem: DeliveryAddressModel, newItem: DeliveryAddressModel) =
                oldItem.code == newItem.code

            override fun areContentsTheSame(oldItem: DeliveryAddressModel, newItem: DeliveryAddressModel) =
                oldItem == newItem
        }
    }
}
