/*
 * Fills a RecyclerView with a capped list of offer cards and one footer card at the end, and
 * reports card, save and footer taps through nullable callback properties that the host sets.
 * setOfferList builds the item list, and each item binds its own view holder using the adapter's
 * callbacks and its one main-thread handler. A save tap disables the card, calls onOfferSaveClick
 * and logs an analytics event. When a later rebind finds the item at its recorded position marked
 * saved, fade animations show the saved label, and one second after they end onSavedCallback
 * fires.
 */
package com.welnefen.commerce.ui.home.dynamic.adapter

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.SaveOfferEventModel
import com.welnefen.commerce.analytics.SfmcCdpAnalyticsEvents as SfmcEventTracker
import com.welnefen.commerce.databinding.ShapeCardBinding
import com.welnefen.commerce.databinding.SummaryBinding2
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.rewards.model.OfferModel

class HomeOffersSectionAdapter(val context: Context) : HeterogeneousAdapter(context) {

    companion object {
        const val TYPE_OFFER = "Offer"
    }

    /**
     * Shared by every offer item, so all delayed onSavedCallback posts go through this one queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    var onOfferSaveClick: ((offerModel: OfferModel, pos: Int) -> Unit)? = null
    var onFooterClick: (() -> Unit)? = null
    var onSavedCallback: (() -> Unit)? = null
    var onCardClick: ((item: OfferModel) -> Unit)? = null

    /**
     * Removing all handler messages cancels any pending onSavedCallback, and nulling the lambdas
     * drops the adapter's references to the host's code.
     */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        onOfferSaveClick = null
        onFooterClick = null
        onSavedCallback = null
        onCardClick = null
    }

    /**
     * The offers are copied in order until the list reaches maxListSize, then the footer is
     * appended: five offers with maxListSize 3 give three cards plus the footer, and a maxListSize
     * of 0 gives only the footer. An empty offer list leaves the current items in place but still
     * notifies.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setOfferList(
        offerListModel: List<OfferModel>,
        maxListSize: Int,
        position: Int
    ) {
        if (offerListModel.isNotEmpty()) {
            val items = mutableListOf<AdapterItem>()
            offerListModel.forEach { offer ->
                if (items.size < maxListSize) {
                    // Every item gets the same position, which marks the card that was just saved.
                    items.add(HomeOffersAdapterItem(offer, position))
                }
            }
            items.add(FooterItem())
            this.items = items
        }
        notifyDataSetChanged()
    }

    /**
     * position is compared with the holder's adapter position at bind time to choose the one card
     * that plays the saved animation.
     */
    inner class HomeOffersAdapterItem(
        val offerModel: OfferModel,
        var position: Int
    ) : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.shape_card

        override fun createViewHolder(view: View) = OfferViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder !is OfferViewHolder) return
            val binding = holder.binding
            binding.run {
                titleText.setTextOrHide(offerModel.name)
                setImageSpec(cardImage, offerModel.offerImage)
                leftContainer.contentDescription =
                    context.getString(
                        R.string.a11y_shape_image,
                        offerModel.name ?: TYPE_OFFER
                    )
                cardImage.contentDescription = offerModel.altText

                holder.itemView.setOnClickListener {
                    onCardClick?.invoke(offerModel)
                }

                leftContainer.setOnClickListener {
                    // Offers without a uuid ignore save taps. Disabling the card and its button
                    // blocks repeat taps until a rebind or the end of an animation enables them
                    // again.
                    if (offerModel.offerUuid != null) {
                        onOfferSaveClick?.invoke(offerModel, holder.adapterPosition)
                        holder.itemView.isEnabled = false
                        actionButton.isEnabled = false
                        trackSave()
                    }
                }
                // Runs the same steps as the leftContainer tap, so either target saves the offer.
                actionButton.setOnClickListener {
                    if (offerModel.offerUuid != null) {
                        onOfferSaveClick?.invoke(offerModel, holder.adapterPosition)
                        holder.itemView.isEnabled = false
                        actionButton.isEnabled = false
                        trackSave()
                    }
                }

                // The just-saved offer swaps its save button for the "saved" label
                if (holder.adapterPosition == position && offerModel.saved) {
                    // Both checks must pass: with position 2, only a saved offer that is bound at
                    // adapter position 2 animates. Any other card goes to the else branch.
                    actionButton.animate()
                        .alpha(1.0f)
                        .setDuration(500L)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                leftContainer.visibility = View.GONE
                                holder.itemView.isEnabled = true
                            }
                        })
                    subtitleText.animate()
                        .alpha(1.0f)
                        .setDuration(500L)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                subtitleText.visibility = View.VISIBLE
                                holder.itemView.isEnabled = true
                                actionButton.isEnabled = true
                                // Clearing the queue before posting leaves at most one pending
                                // onSavedCallback, even when several animations end close
                                // together.
                                handler.removeCallbacksAndMessages(null)
                                handler.postDelayed({
                                    onSavedCallback?.invoke()
                                }, 1000L)
                            }
                        })
                } else {
                    // Holders are recycled, so views hidden or disabled by an earlier saved bind
                    // are set back to the save-button layout here.
                    leftContainer.visibility = View.VISIBLE
                    subtitleText.visibility = View.GONE
                    actionButton.isEnabled = true
                    holder.itemView.isEnabled = true
                }
            }
        }

        /**
         * Null offer fields are sent as empty strings, so the event model always gets non-null
         * values.
         */
        private fun trackSave() {
            SfmcEventTracker.trackSaveAnOffer(
                SaveOfferEventModel(
                    uuid = offerModel.offerUuid ?: "",
                    imageURL = offerModel.offerImage?.url.orEmpty(),
                    offerName = offerModel.name.orEmpty(),
                    endDate = offerModel.expirationDateText.orEmpty(),
                    endDateRaw = offerModel.expirationDateRaw.orEmpty()
                )
            )
        }
    }

    /**
     * Always the last item in the list built by setOfferList, and its only action is
     * onFooterClick.
     */
    inner class FooterItem : AdapterItem() {
        override val layoutRes: Int = R.layout.home_offers_view_all_item

        override fun createViewHolder(view: View) = FooterViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder !is FooterViewHolder) return
            holder.binding.rootLayout.setOnClickListener {
                onFooterClick?.invoke()
            }
        }
    }

    inner class OfferViewHolder(
        view: View
    ) : ItemViewHolder<HomeOffersAdapterItem>(view) {
        /**
         * Bound once when the holder is created and then reused on every rebind of this recycled
         * holder.
         */
        val binding = ShapeCardBinding.bind(view)
    }

    inner class FooterViewHolder(
        view: View
    ) : ItemViewHolder<FooterItem>(view) {
        val binding = SummaryBinding2.bind(view)
    }
}
