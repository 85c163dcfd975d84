/*
 * Draws a challenge's progress as a row of bar segments, one RecyclerView item per list entry,
 * filled from the start up to the completed count. Each bind sizes its segment from the screen
 * width and the step total, then picks a start, middle, end or incomplete background from its
 * position.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.ImageModelBinding

/**
 * maxValuesList only sets the item count; progress is how many leading segments are filled, and
 * stepCount divides the width.
 */
class StepProgressAdapter(
    private var maxValuesList: ArrayList<Int>,
    private var progress: Int,
    private var stepCount: Int,
    private var isItemLayout: Boolean
) : RecyclerView.Adapter<StepProgressAdapter.StepViewHolder>() {

    class StepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ImageModelBinding.bind(itemView)

        fun bindStep(progress: Int, stepCount: Int, isItemLayout: Boolean) {
            if (isItemLayout) {
                // Segments share 85% of the screen width in the item layout and 58% otherwise, and
                // stepCount is held at 1 or more so that a step total of 0 can't divide by zero. A
                // 1080 px screen with 4 steps gives 918 / 4 = 229 px per segment here.
                val totalWidth = (binding.iconView.context.resources.displayMetrics.widthPixels * 0.85).toInt()
                val splitWidth: Int
                splitWidth = totalWidth / stepCount.coerceAtLeast(1)
                binding.iconView.layoutParams.width = splitWidth
            } else {
                val totalWidth = (binding.iconView.context.resources.displayMetrics.widthPixels * 0.58).toInt()
                val splitWidth: Int
                splitWidth = totalWidth / stepCount.coerceAtLeast(1)
                binding.iconView.layoutParams.width = splitWidth
            }

            // Completed steps get rounded ends on the first and last one
            if (adapterPosition < progress) {
                if (adapterPosition == 0)
                binding.iconView.setBackgroundResource(R.drawable.completed_step_start_bg)
            else if (adapterPosition == progress - 1)
                binding.iconView.setBackgroundResource(R.drawable.completed_step_end_bg)
            else
                binding.iconView.setBackgroundResource(R.drawable.completed_step_bg)
            } else
                binding.iconView.setBackgroundResource(R.drawable.incomplete_step_bg)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StepViewHolder = StepViewHolder(
        LayoutInflater.from(
            parent.context
        ).inflate(AppResources.LayoutIds.image_model, parent, false)
    )

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        holder.bindStep(progress, stepCount, isItemLayout)
    }


    override fun getItemCount(): Int = maxValuesList.size


}
