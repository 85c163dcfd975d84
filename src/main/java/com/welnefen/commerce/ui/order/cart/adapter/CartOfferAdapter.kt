/*
 * Shows the offers applied to a cart as a RecyclerView list, one icon-and-label row per offer.
 * setItems replaces the whole list and rebinds every row. Each row's icon is picked from
 * CartActivity.isRecreating when its holder is created, so later binds change only the label text.
 */
package com.welnefen.commerce.ui.order.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.cart.AppliedOfferModel
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.IconLabelBinding
import com.welnefen.commerce.ui.order.cart.CartActivity

class CartOfferAdapter: RecyclerView.Adapter<CartOfferAdapter.OfferViewHolder>() {

    private var items: List<AppliedOfferModel>? = null

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        // If the list is null or the position is out of range, the name is null instead of
        // throwing.
        val offerName = items?.getOrNull(position)?.name
        holder.offerName.text = holder.itemView.context.getString(R.string.cart_offer_applied, offerName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.cart_offer_item, parent, false)
        return OfferViewHolder(view)
    }

    fun setItems(items: List<AppliedOfferModel>?) {
        this.items = items
        // There is no diffing here, so every visible row rebinds after each call.
        notifyDataSetChanged()
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = IconLabelBinding.bind(view)

        // Sets the offer icon once, when the holder is created
        val iconSetup: Unit = binding.iconView.setImageDrawable(
            if (CartActivity.isRecreating) {
                // Binding never resets this icon, so a holder created while the flag is true keeps
                // this drawable after the flag changes.
                AppCompatResources.getDrawable(view.context, R.drawable.ic_cart_offer_active)
            } else {
                AppCompatResources.getDrawable(view.context, R.drawable.ic_cart_offer_inactive)
            }
        )

        val offerName: TextView = binding.labelText
    }
}
