/*
 * Turns a list of section specs into RecyclerView rows of four kinds, picked by spec type, and
 * diffs each new list against the rows already shown. The sweepstake entries load state is held
 * apart from the rows and is read only when the header card binds. Calling updateEntriesResult
 * rebinds every row so that card reflects the new state. The invite card and the header's retry
 * tap report through the ItemClickListener, so setItemClickListener must run before those views
 * can be tapped. The link rows instead start MainActivity directly with a "DEEP_LINK" extra.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.search.item.BannerSection
import app.search.item.SectionSpec
import app.taldavia.ActionLink
import app.taldavia.PromoCard
import app.taldavia.TaldaviaEntriesModel
import app.taldavia.TextItem
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.databinding.CardViewBinding
import com.welnefen.commerce.databinding.FrameContainerBinding6
import com.welnefen.commerce.databinding.ImageBinding2
import com.welnefen.commerce.databinding.ProgressCardBinding
import com.welnefen.commerce.extensions.bindText
import com.welnefen.commerce.extensions.dpToPx
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.util.ExternalIntentHelper
import deeplink.DeepLinkRoute

/**
 * Row kinds, layouts and binding rules live in the inner item classes below; the adapter itself
 * only holds the rows, the entries state and the listener.
 */
class SweepStakeInfoContentAdapter(val context: Context) : HeterogeneousAdapter(context) {

    /**
     * Callbacks the host supplies for actions the adapter cannot finish on its own: the invite
     * flow and reloading the entries count.
     */
    interface ItemClickListener {
        /** Called when the invite friends card is clicked */
        fun onInviteFriendsClick()

        /** Called when the taldavia entries count should be refreshed */
        fun getTaldaViaEntriesCount()
    }

    /**
     * Stays uninitialized until setItemClickListener is called, so a tap on the invite card or the
     * retry text before then throws UninitializedPropertyAccessException.
     */
    private lateinit var taldaViaItemClickListener: ItemClickListener

    /**
     * List of sections to display in sweepstake details page.
     */
    private lateinit var sections: List<SectionSpec>

    /**
     * Null until the first updateEntriesResult call; while null, the header's when falls to its
     * else branch and leaves the progress, count and retry views as the layout or an earlier bind
     * left them.
     */
    private var entriesResult: LoadResult<TaldaviaEntriesModel?>? = null

    fun updateSections(sections: List<SectionSpec>) {
        // The rows are rebuilt and dispatched first; the spec list is stored only afterwards.
        applySections(sections)
        this.sections = sections
    }

    fun setItemClickListener(taldaViaItemClickListener: ItemClickListener) {
        this.taldaViaItemClickListener = taldaViaItemClickListener
    }

    fun updateEntriesResult(statefulResult: LoadResult<TaldaviaEntriesModel?>) {
        entriesResult = statefulResult
        // A full refresh is used because the entries state is not part of any row, so DiffUtil
        // would see no change; this rebinds the header card along with every other row.
        notifyDataSetChanged()
    }

    private fun applySections(sections: List<SectionSpec>) {
        val newItems = buildSectionItems(sections)
        // The diff must be computed while items still holds the old rows, because calculateDiff
        // reads the current items as its old list; swapping the order would diff the new list
        // against itself.
        val diff = newItems.calculateDiff()
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Specs of any other type are dropped, so the row count can be smaller than the spec count and
     * row positions do not match spec indexes.
     */
    private fun buildSectionItems(sections: List<SectionSpec>): List<SectionItem> =
        sections.mapNotNull { spec ->
            when (spec) {
                is PromoCard -> TaldaViaEntriesInfoAdapterItem(spec)
                is TextItem -> InviteFriendsItem(spec)
                is ActionLink -> FountainClubItem(spec)
                is BannerSection -> RichLayoutItem(spec)
                else -> null // Ignore unknown types
            }
        }

    /**
     * Rows match only by item class, and contents never count as equal, so every matched row is
     * rebound with a payload. Example: old [PromoCard, TextItem] and new [PromoCard,
     * BannerSection, TextItem] give one insertion at position 1 and a change for each of the other
     * two rows.
     */
    private fun List<AdapterItem>.calculateDiff(): DiffUtil.DiffResult {
        val oldList = items
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getNewListSize() = this@calculateDiff.size
            override fun getOldListSize() = oldList.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].javaClass == this@calculateDiff[newItemPosition].javaClass
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = false
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any = true
        })
    }

    //region: Section Item implementations
    abstract class SectionItem(val sectionSpec: SectionSpec) : AdapterItem() {
        /**
         * Equality and hashing use only the wrapped spec, so two items of different row classes
         * that wrap equal specs compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SectionItem) return false
            if (sectionSpec != other.sectionSpec) return false
            return true
        }
        override fun hashCode(): Int = sectionSpec.hashCode()
    }

    private abstract inner class SectionViewHolder<T : SectionItem>(itemView: View) : ItemViewHolder<T>(itemView)

    private inner class InviteFriendsItem(val inviteFriendsModel: TextItem) : SectionItem(inviteFriendsModel) {
        override val layoutRes: Int = R.layout.dc_invite_friends

        /**
         * The cast is the only work done here; the card needs no data, and its click is wired once
         * in the holder. A holder of another type throws ClassCastException.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as InviteFriendsHolder
        }

        override fun createViewHolder(view: View) = InviteFriendsHolder(view)
    }

    private inner class InviteFriendsHolder(itemView: View) : SectionViewHolder<InviteFriendsItem>(itemView), View.OnClickListener {
        val binding = CardViewBinding.bind(itemView)

        init {
            // The listener is set once per holder rather than on every bind, because the click
            // does not depend on which item is bound.
            binding.card.setOnClickListener(this)
        }

        /**
         * Click listener for the invite friends card
         *
         * @param v view of the card
         */
        override fun onClick(v: View?) {
            when (v) {
                binding.card -> {
                   taldaViaItemClickListener.onInviteFriendsClick()
                }
            }
        }
    }

    /** Logic to bind fountain club model to the UI */
    private inner class FountainClubItem(val fountainClubModel: ActionLink) : SectionItem(fountainClubModel) {
        override val layoutRes: Int = R.layout.dc_fountain_club

        /**
         * A new click listener is set on every bind, replacing the old one, so a recycled holder
         * always launches the link of the item bound last.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) = with (holder as FountainClubHolder) {
            setImageSpec(binding.icon, fountainClubModel.target)
            binding.icon.setOnClickListener {
                launchFountainClubDeepLink(this@FountainClubItem, this@SweepStakeInfoContentAdapter, it)
            }
        }

        private fun launchFountainClubDeepLink(
            fountainClubItem: FountainClubItem,
            sweepStakeInfoContentAdapter: SweepStakeInfoContentAdapter,
            view: View,
        ) {
            // The route string comes from the model's label, not its target, which is used only
            // for the image.
            val deepLinkTarget = DeepLinkMapper.mapDeepLink(DeepLinkRoute(fountainClubItem.fountainClubModel.label.toString()))
            val intent = Intent(sweepStakeInfoContentAdapter.context, MainActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is needed when the adapter's context is not an Activity;
            // CLEAR_TOP removes any activities above an existing MainActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("DEEP_LINK", deepLinkTarget)
            sweepStakeInfoContentAdapter.context.startActivity(intent)
        }

        override fun createViewHolder(view: View) = FountainClubHolder(view)
    }

    private inner class FountainClubHolder(itemView: View) : SectionViewHolder<InviteFriendsItem>(itemView) {
        val binding = ImageBinding2.bind(itemView)
    }

    /** Logic to bind rich layout model to the UI */
    private inner class RichLayoutItem(val richLayoutSpec: BannerSection) : SectionItem(richLayoutSpec) {
        override val layoutRes: Int = R.layout.dc_rich_layout_light

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with((holder as RichLayoutHolder).binding.multiViewCta) {
                bindText(subtitleView, richLayoutSpec.title)
                bindText(titleView, richLayoutSpec.description)
                ctaButton.setTextAppearance(AppResources.StyleIds.TextAppearance_RichLayoutCta)
                // Horizontal padding is always 16dp. The top padding is 0 only when both title and
                // description are blank and 16dp otherwise. For example, at density 2.0, 16dp
                // becomes 32px.
                when {
                    richLayoutSpec.title.isNullOrBlank() ->
                        when {
                            // Neither title nor description: no top padding
                            richLayoutSpec.description.isNullOrBlank() -> {
                                val horizontalMargin = 16f.dpToPx(context).toInt()
                                val padding: Int          = horizontalMargin
                                imageView.setPaddingRelative(padding, 0, padding, 0)
                            }
                            else -> {
                                val margin = 16f.dpToPx(context).toInt()
                                imageView.setPaddingRelative(margin, margin, margin, 0)
                            }
                        }
                    else -> {
                        val margin = 16f.dpToPx(context).toInt()
                        imageView.setPaddingRelative(margin, margin, margin, 0)
                    }
                }
                // With no link, the views below are cleared because holders are recycled; without
                // this a row would show the image, text and button label of an earlier row.
                richLayoutSpec.link?.let { link ->
                    imageView.setBackgroundColor(ResourcesCompat.getColor(context.resources, AppResources.ColorRes.rich_layout_image_background, null))
                    setImageSpec(imageView, link.image)
                    detailView.text = link.caption
                    detailView.setTextColor(ResourcesCompat.getColor(context.resources, AppResources.ColorRes.rich_layout_link_title, null))
                    val subTitle = link.footnote
                    bindText(priceView, subTitle)

                    ctaButton.apply {
                        // An empty string rather than null is used when the link has no button
                        // action.
                        text = link.buttonAction?.buttonLabel ?: ""
                    }
                } ?: run {
                    imageView.background = null
                    imageView.setImageDrawable(null)
                    detailView.text = null
                    priceView.text = null
                    ctaButton.text = ""
                }
            }
        }

        override fun createViewHolder(view: View) = RichLayoutHolder(view)
    }

    private inner class RichLayoutHolder(itemView: View) : SectionViewHolder<RichLayoutItem>(itemView), View.OnClickListener {
        val binding = FrameContainerBinding6.bind(itemView)

        init {
            // As with the invite card, the listener is set once, and onClick looks up the link
            // through adapterItem when the tap happens instead of capturing it when the holder is
            // created.
            binding.multiViewCta.ctaButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The tap does nothing when there is no link or no button action; the analytics event,
            // if any, is sent before navigation starts.
            if (v == binding.multiViewCta.ctaButton) {
                adapterItem?.richLayoutSpec?.link?.let { link ->
                    link.buttonAction?.let {
                        it.analyticsEvent?.send()
                        val deepLinkTarget = DeepLinkMapper.mapDeepLink(DeepLinkRoute(it.deepLink.url))
                        val intent = Intent(context, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("DEEP_LINK", deepLinkTarget)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    /** Logic to bind taldavia entries to the UI */
    private inner class TaldaViaEntriesInfoAdapterItem(val entriesInfoModel: PromoCard) : SectionItem(entriesInfoModel) {
        override val layoutRes: Int = R.layout.dc_sweep_take_info_header

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with((holder as TaldaViaEntriesHolder).binding) {
                // Display ux based on the current entries
                //Bind views
                setImageSpec(badgeImage, entriesInfoModel.primaryAction)
                setImageSpec(iconImage, entriesInfoModel.secondaryAction)
                subtitleText.text = entriesInfoModel.title
                titleText.text = entriesInfoModel.subtitle
                priceText.apply {
                    // The underline flag is ORed into the existing flags, so other paint flags are
                    // kept and repeated binds leave the result unchanged.
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    text = entriesInfoModel.primaryLabel
                    setOnClickListener {
                        // The secondary label is opened as a URL; when it is null, the tap does
                        // nothing.
                        entriesInfoModel.secondaryLabel?.let { ExternalIntentHelper.openUrl(it) }
                    }
                }
                // The retry text only asks the host to reload; the new state comes back later
                // through updateEntriesResult, which rebinds this card.
                detailText.setOnClickListener { refreshEntriesCount(this@SweepStakeInfoContentAdapter, it) }

                // Success shows the count, error shows the retry text, and EmptyState shows the
                // spinner; each branch sets all three views so that a recycled card carries over
                // nothing from its previous state.
                when (entriesResult) {
                    is SuccessfulResult -> {
                        // Display ux for success result
                        progressBar.visibility = View.GONE
                        actionText.visibility = View.VISIBLE
                        detailText.visibility = View.GONE

                        // An explicit cast is needed because entriesResult is a mutable property
                        // and cannot be smart-cast; a null model passes null, leaving the count
                        // text empty.
                        actionText.setText(
                            (entriesResult as SuccessfulResult<TaldaviaEntriesModel?>).data?.sweepstakeEntries
                        )
                    }
                    is ErrorResult  -> {
                        // Display ux for error result
                        progressBar.visibility = View.GONE
                        actionText.visibility = View.GONE
                        detailText.visibility = View.VISIBLE
                    }
                    is EmptyState -> {
                        // Display loading indicator
                        progressBar.visibility = View.VISIBLE
                        actionText.visibility = View.GONE
                        detailText.visibility = View.GONE
                    }
                    else -> Unit
                }
            }
        }

        private fun refreshEntriesCount(contentAdapter: SweepStakeInfoContentAdapter, currentView: View) {
            contentAdapter.taldaViaItemClickListener.getTaldaViaEntriesCount()
        }

        override fun createViewHolder(view: View) = TaldaViaEntriesHolder(view)
    }

    private inner class TaldaViaEntriesHolder(itemView: View) : SectionViewHolder<TaldaViaEntriesInfoAdapterItem>(itemView) {
        val binding =  ProgressCardBinding.bind(itemView)
    }
    //endregion
}
