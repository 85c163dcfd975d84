/*
 * Shows curbside pickup instruction strings as a numbered RecyclerView list. setData wraps each
 * string in an InstructionItem that carries the list size and the future-order flag. Binding
 * numbers each row from its position, may style part of the third row's text, and hides the
 * divider under the last row. Tapping a row's text finds the first phone-number-shaped match in it
 * and passes that match to ExternalIntentHelper.dialPhone.
 */
package com.welnefen.commerce.ui.checkout

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.util.ExternalIntentHelper
import java.util.regex.Pattern

class CheckoutCurbsideInstructionsAdapter(val context: Context) : HeterogeneousAdapter(context) {

    /**
     * Set from the row's position on every bind and is shown as the row's number. The divider check below
     * compares it with the list size.
     */
    private var currentCount = 0

    /**
     * Replaces every item at once, so an empty list leaves no rows. isFutureOrder defaults to
     * false, which turns off the styling in bind.
     */
    fun setData(instructionsList: List<String>, isFutureOrder: Boolean = false) {
        items = instructionsList.map { instruction ->
            InstructionItem(
                instruction,
                instructionsList.size,
                isFutureOrder
            )
        }
        // Redraws the whole list, since items are replaced wholesale.
        notifyDataSetChanged()
    }

    private inner class InstructionItem(
        val instructions: String,
        val totalCount: Int,
        val isFutureOrder: Boolean
    ) : AdapterItem() {

        override val layoutRes = R.layout.curbside_instruction_item

        override fun createViewHolder(itemView: View) = InstructionViewHolder(itemView)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val instructionHolder = holder as InstructionViewHolder
            // adapterPosition is zero-based, so the first row shows 1.
            currentCount = instructionHolder.adapterPosition + 1

            instructionHolder.instructionCount.text = "$currentCount"

            //Set the Color for the call number
            if (instructionHolder.adapterPosition == 2 && isFutureOrder) {
                // Matching "Call" ignores case. Requiring a length of at least 66 keeps the span's
                // end inside the text, and text that is shorter or lacks "Call" is shown unstyled.
                if (instructions?.contains("Call", ignoreCase = true) == true && instructions.length >= 66) {
                    val spannable = SpannableStringBuilder(instructions)
                    val textAppearanceSpan = TextAppearanceSpan(
                        context,
                        R.style.TextAppearance_Hometown_Chalk_Black14_FrenchBlue
                    )
                    // Styles characters 52 through 65, because the end index 66 is exclusive.
                    spannable.setSpan(textAppearanceSpan, 52, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    instructionHolder.instructionDetail.text = spannable
                } else {
                    instructionHolder.instructionDetail.text = instructions
                }
            } else {
                instructionHolder.instructionDetail.text = instructions
            }

            // Only the last row hides its divider. With three items, position 2 gives a count of
            // 3, which equals totalCount.
            instructionHolder.bottomDivider.isGone = currentCount == totalCount
        }
    }

    /**
     * Handles taps on the detail text only, with the listener registered once in init.
     */
    private inner class InstructionViewHolder(view: View) :
        ItemViewHolder<InstructionItem>(view), View.OnClickListener {

        val instructionCount = view.findViewById<TextView>(R.id.instruction_count)
        val instructionDetail = view.findViewById<TextView>(R.id.instruction_detail)
        val bottomDivider = view.findViewById<View>(R.id.checkout_curbside_pickup_divider)

        init {
            instructionDetail.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (adapterItem?.instructions != null) {
                val curbsideInstructions = adapterItem?.instructions

                if (curbsideInstructions?.contains("Call", ignoreCase = true) == true) {
                    // Matches ten digits, with optional parentheses around the first three, an
                    // optional space after them and an optional hyphen before the last four, e.g.
                    // (555) 123-4567 or 5551234567.
                    val regex = Regex("\\(?\\d{3}\\)?\\s?\\d{3}\\-?\\d{4}")
                    val phoneMatcher = Pattern.compile(regex.pattern).matcher(curbsideInstructions)

                    // Only the first match is dialed, and text that says Call but has no such
                    // number does nothing on tap.
                    if (phoneMatcher.find()) {
                        curbsideInstructions.takeIf { curbsideInstructions.contains("Call", ignoreCase = true) && it != null
                        }.run {
                            val callCenterPhoneNumber = phoneMatcher.group()
                            callCenterPhoneNumber?.let {
                                ExternalIntentHelper.dialPhone(
                                    callCenterPhoneNumber
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
