/*
 * Turns a list of LabelWithIcon entries into FAQ rows, one per entry. Each row inflates
 * dc_car_wash_faq_points_item and shows the entry's icon beside its label through an
 * ImageTextBinding4.
 */
package com.welnefen.commerce.ui.carwash.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.ImageTextBinding4
import com.welnefen.commerce.ui.util.setImage
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import commerce.ui.model.LabelWithIcon

/**
 * CarWashFaqsNumberFormatAdapter displays Q&A for car wash
 */

class CarWashFaqsNumberFormatAdapter(
    val context: Context
) : HeterogeneousAdapter(context) {

    /**
     * A null list leaves the current items unchanged; otherwise the list is replaced in entry
     * order, and an empty list clears it.
     */
    fun setAnswers(questions: ArrayList<LabelWithIcon>?) {
        if (questions != null) {
            val items = mutableListOf<AdapterItem>().apply {
                questions.forEach {
                    add(FaqItem(it))
                }
            }
            this.items = items
        }
    }

    private inner class FaqItem(val carWashAnswerSection: LabelWithIcon) : AdapterItem() {

        override val layoutRes: Int = R.layout.dc_car_wash_faq_points_item

        override fun createViewHolder(view: View) = FaqViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as FaqViewHolder) {
                // The entry's icon is handed to setImage as it is.
                binding.icon.setImage(carWashAnswerSection.icon)
                binding.title.text = carWashAnswerSection.label
            }
        }
    }

    private inner class FaqViewHolder(view: View) : ItemViewHolder<FaqItem>(view) {
        /**
         * Binds the row's views once when the holder is created, so bindViewHolder only sets
         * values.
         */
        val binding = ImageTextBinding4.bind(view)
    }
}
