/*
 * Shows each ChallengeModel as a row with an icon, an HTML-styled progress label and a segmented
 * circular status ring, and reports taps back as the tapped challenge. setClubs wraps every model
 * in a ClubModelItem and replaces the whole list. The base adapter then asks each item for its
 * layout, view holder and binding. Each ClubViewHolder sends its clicks to onItemClicked, which
 * unwraps the item and passes its challenge to itemListener when one is set.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.CircularStatusBinding
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.devlomi.circularstatusview.CircularStatusView
import app.model2.ChallengeModel

class ClubsChallengeAdapter(
    val context: Context
) : HeterogeneousAdapter(context) {

    interface ClubItemListener {
        fun onClubSelected(challenge: ChallengeModel)
    }

    /**
     * Optional; while it is null, taps are ignored.
     */
    var itemListener: ClubItemListener? = null

    /**
     * Replaces every item at once and redraws the whole list, so an empty input clears it.
     */
    fun setClubs(clubsList: List<ChallengeModel>) {
        val incomingItems = mutableListOf<AdapterItem>()
        clubsList.forEach { incomingItems.add(ClubModelItem(it)) }
        this.items = incomingItems
        notifyDataSetChanged()
    }

    private fun onItemClicked(adapterItem: AdapterItem) {
        val listener = itemListener ?: return
        // The cast holds because setClubs only ever adds ClubModelItem instances.
        val clubItem = adapterItem as ClubModelItem
        listener.onClubSelected(clubItem.club)
    }

    private fun bindCircularStatus(
        challenge: ChallengeModel,
        statusView: CircularStatusView
    ) {
        // The ring gets one portion per unit of maxValue, all in the base color, and then the
        // first values portions are recolored as completed; for example, maxValue 5 and values 2
        // mark indices 0 and 1 as completed and leave 2 to 4 plain.
        statusView.setPortionsCount(challenge.maxValue)

        val portionsColor = context.getColor(AppResources.ColorRes.challenge_portion)
        statusView.setPortionsColor(portionsColor)

        // completed portions get their own color
        for (i in 0 until challenge.values) {
            statusView.setPortionColorForIndex(i, context.getColor(AppResources.ColorRes.challenge_portion_completed))
        }
    }

    private inner class ClubViewHolder(itemView: View) :
        ClickableViewHolder(itemView, this@ClubsChallengeAdapter::onItemClicked) {

        val binding: CircularStatusBinding = CircularStatusBinding.bindView(itemView)
    }

    private inner class ClubModelItem(val club: ChallengeModel) : AdapterItem() {

        override val layoutRes: Int = AppResources.LayoutIds.circularStatus

        override fun createViewHolder(view: View): ClubViewHolder {
            return ClubViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as ClubViewHolder
            val binding = holder.binding

            setImageSpec(binding.iconImage, club.image)

            // Formats the progress string resource with maxValue + 1 and the noun, then parses the
            // result as HTML so markup in the resource shows as styling.
            val clubSpannedLabel = HtmlCompat.fromHtml(
                context.getString(
                    AppResources.StringRes.clubs_challenge_progress,
                    club.maxValue + 1,
                    club.nounDescription
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )

            binding.labelText.text = clubSpannedLabel

            bindCircularStatus(club, binding.statusView)
        }
    }
}
