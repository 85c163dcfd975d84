/*
 * Shows vehicle color icons in a RecyclerView and tracks one selected color. setColors builds the
 * rows. Each bind picks the selected or unselected image by comparing the row's position with
 * selectedPosition. A tap updates that position, redraws every row and reports the tapped color
 * through onColorSelected.
 */
package com.welnefen.commerce.ui.home.guestarrival.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.vehicle.model.ColorSelectedModel
import app.vehicle.model.VehicleColorModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.IconLayoutBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter

/**
 * A custom adapter class for selecting the color of  vehicle
 */

class VehicleColorAdapter(context: Context) : HeterogeneousAdapter(context) {

  /**
   * -1 matches no row, so no icon shows as selected. The value is not reset when setColors loads a
   * new list.
   */
  var selectedPosition: Int = -1

  var onColorSelected: ((ColorSelectedModel) -> Unit)? = null

  fun setColors(list: List<VehicleColorModel>) {
    val items = mutableListOf<AdapterItem>()
    // One item is added per color, and each item holds the whole list, so a row indexes that list
    // by its adapter position; for example, three colors give three items, and row 2 reads
    // colors[2].
    list.forEach { _ ->
      items += ColorItem(list)
    }
    this.items = items
    notifyDataSetChanged()
  }

  private inner class ColorItem(
    val colors: List<VehicleColorModel>
  ) : AdapterItem() {

    override val layoutRes = AppResources.LayoutIds.ICON_LAYOUT

    override fun createViewHolder(view: View) = ColorViewHolder(view)

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
      val viewHolder = holder as ColorViewHolder
      val unSelectedColor = colors[viewHolder.adapterPosition].vehicleUnselectedColor
      val selectedColor = colors[viewHolder.adapterPosition].vehicleSelectedColor
      val colorPayload = colors[viewHolder.adapterPosition].colorData
      holder.itemView.setOnClickListener {
        selectedPosition = viewHolder.adapterPosition
        // A full redraw is needed so that the previously selected row switches back to its
        // unselected image.
        notifyDataSetChanged()
        onColorSelected?.invoke(ColorSelectedModel(true, colorPayload))
      }
      when (holder.adapterPosition) {
        selectedPosition -> {
          viewHolder.binding.iconImage.setImageResource(selectedColor)
        }

        else -> viewHolder.binding.iconImage.setImageResource(unSelectedColor)
      }
    }
  }

  private inner class ColorViewHolder(view: View) :
    ItemViewHolder<ColorItem>(view) {
    val binding = IconLayoutBinding.bind(view)
  }
}
