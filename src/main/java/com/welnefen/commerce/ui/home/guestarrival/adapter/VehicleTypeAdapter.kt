/*
 * Shows vehicle type images in a RecyclerView and tracks one selected type. setTypes fills the
 * rows. Binding shows the selected image only for the row whose position equals selectedPosition.
 * A tap stores that position, redraws all rows and passes the tapped type's data to
 * onTypeSelected.
 */
package com.welnefen.commerce.ui.home.guestarrival.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.vehicle.model.VehicleSelectedModel
import app.vehicle.model.VehicleTypeModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.ImageBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter

/**
 *A custom adapter class for selecting the type of vehicle
 */

class VehicleTypeAdapter(context: Context) : HeterogeneousAdapter(context) {
  /**
   * -1 means no type is chosen yet, because no adapter position equals it.
   */
  var selectedPosition: Int = -1

  var onTypeSelected: ((VehicleSelectedModel) -> Unit)? = null

  fun setTypes(list: List<VehicleTypeModel>) {
    val items = mutableListOf<AdapterItem>()
    // Each item receives the full type list and looks up its own entry by adapter position, so the
    // list order decides which type each row shows.
    list.forEach { _ ->
      items += TypeItem(list)
    }
    this.items = items
    notifyDataSetChanged()
  }

  private inner class TypeItem(
    val types: List<VehicleTypeModel>
  ) :
    AdapterItem() {

    override val layoutRes = AppResources.LayoutIds.image

    override fun createViewHolder(view: View) = TypeViewHolder(view)

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
      val viewHolder = holder as TypeViewHolder
      val unselectedType = types[viewHolder.adapterPosition].vehicleUnselectedType
      val selectedType = types[viewHolder.adapterPosition].vehicleSelectedType
      val typeData = types[viewHolder.adapterPosition].vehicleTypeData
      holder.itemView.setOnClickListener {
        selectedPosition = holder.adapterPosition
        // Every row is rebound, so the old selection reverts to its unselected image before the
        // callback reports the new one.
        notifyDataSetChanged()
        onTypeSelected?.invoke(VehicleSelectedModel(true, typeData))
      }
      when (holder.adapterPosition) {
        selectedPosition -> {
          viewHolder.binding.image.setImageResource(selectedType)
        }

        else -> viewHolder.binding.image.setImageResource(unselectedType)
      }
    }
  }

  private inner class TypeViewHolder(view: View) :
    ItemViewHolder<TypeItem>(view) {
    val binding = ImageBinding.bind(view)
  }
}
