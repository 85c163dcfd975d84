/*
 * Shows curbside pickup instructions as a numbered RecyclerView list. submitInstructions wraps
 * each string in an item carrying the list size and the highlight flag, then redraws every row.
 * Binding numbers each row from its place in items, hides the divider on the last row and, in one
 * narrow case, styles part of the text. Tapping the text of an instruction that mentions "Call"
 * pulls out the first phone-like number and dials it.
 */
package com.welnefen.commerce.ui.checkout.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.LinearContentBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.util.ExternalIntentHelper
import java.util.regex.Pattern

class CheckoutCurbsideInstructionsAdapter(val context: Context) :
    HeterogeneousAdapter(context
    ) {

    /**
     * Shared by all rows and overwritten on every bind, so it only holds a meaningful value during
     * one bindViewHolder call.
     */
    private var instructionIndex = 0

    /**
     * count is the size of the whole list, the same for every item.
     */
    private inner class InstructionItem (
        val instructions: String,
        val count: Int,
        val highlightCall: Boolean
    ) : AdapterItem() {

        override val layoutRes: Int = AppResources.LayoutIds.linearContent

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as InstructionViewHolder

            // The number comes from the item's place in the list. The divider hides when it equals
            // the list size, i.e. on the last item.
            instructionIndex = items.indexOf(this) + 1
            // indexOf scans items on each bind, so the cost of binding grows with the list length.
            holder.instructionCount.text = instructionIndex.toString()
            // The span covers fixed offsets 52 to 66, so it is only applied when the text is at
            // least 66 characters long.
            if (holder.adapterPosition == 2 && highlightCall && instructions.contains("Call", true) &&
                instructions.length >= 66
            ) {
                // The span is used only on the third row (position 2), with highlightCall set and
                // a case-insensitive "Call"; for a 70-character text, characters 52 to 65 are
                // styled.
                val spanString = SpannableStringBuilder(instructions)
                spanString.setSpan(
                    TextAppearanceSpan(context, R.style.CurbsideCallTextAppearance), 52, 66,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                holder.instructionDetail.text = spanString
            } else {
                holder.instructionDetail.text = instructions
            }
            // With 3 items, the third row has index 3, which equals count, so its divider is gone.
            holder.divider.visibility = if (instructionIndex == count) View.GONE else View.VISIBLE
        }

        override fun createViewHolder(view: View): ItemViewHolder<*> {
            return InstructionViewHolder(view)
        }
    }


    private inner class InstructionViewHolder(itemView: View) :
        ItemViewHolder<InstructionItem?>(itemView),
        View.OnClickListener {
        val binding: LinearContentBinding = LinearContentBinding.bindView(itemView)
        val instructionCount: TextView = binding.firstText
        val instructionDetail: TextView = binding.secondText
        val divider: View = binding.topDivider

        init {
            // Only the detail text reacts to taps, not the number.
            instructionDetail.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if ((adapterItem != null) && (adapterItem?.instructions != null) && adapterItem?.instructions?.contains(
                    "Call", true
                ) == true
            ) {
                // Matches forms such as "(555) 123-4567" or "5551234567"; a dash right after the
                // first three digits, as in "555-123-4567", does not match.
                val pattern = Pattern.compile("\\(?\\d{3}\\)?\\s?\\d{3}\\-?\\d{4}")
                val matcher = pattern.matcher(adapterItem?.instructions)
                // With no match, the tap does nothing.
                if (matcher.find()) {
                    val phoneNumber = matcher.group(0)
                    ExternalIntentHelper.dialPhone(phoneNumber)
                }
            }
        }
    }

    fun submitInstructions(instructionsList: List<String>, highlightCall: Boolean = false) {
        // Replaces the whole list; notifyDataSetChanged rebinds every row, so numbers and dividers
        // update together, and an empty list clears the view.
        items = instructionsList.map {
                instruction ->
            InstructionItem(instruction, instructionsList.size, highlightCall)
        }
        notifyDataSetChanged()
    }
}
