/*
 * Turns a list of SectionSpec models into RecyclerView rows for a car wash landing page: a
 * location search caption, a logo, a subscription and single offer card, an FAQ header and
 * expandable FAQ entries. setSections maps each spec by its runtime type to an adapter item, diffs
 * the new list against the current items and dispatches the updates. Each adapter item supplies
 * its layout, creates its own view holder and binds itself into it. FAQ rows share selectedIndex,
 * so at most one entry is expanded at a time. Taps leave the adapter through three callbacks: the
 * constructor lambda for offer buttons, retryListener for the caption, and indexClickListener for
 * FAQ toggles.
 */
package com.welnefen.commerce.ui.carwash.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import commerce.ui.model.CaptionItem
import commerce.ui.model.CommonCarWashSubscriptionModel
import commerce.ui.model.IconItem
import commerce.ui.model.SectionItem
import commerce.ui.model.TextItem
import com.welnefen.commerce.R
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.databinding.ImageBinding5
import com.welnefen.commerce.databinding.LinearLayoutIncludeBinding
import com.welnefen.commerce.databinding.RecyclerLayoutBinding2
import com.welnefen.commerce.databinding.SingleTextBinding13
import com.welnefen.commerce.databinding.TextViewBinding5
import com.welnefen.commerce.ui.util.setImage
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.util.WelnefenStringUtils
import app.search.item.SectionSpec

/**
 * onSubscriptionTypeItemClicked receives true for the subscription button and false for the single
 * button.
 */
class CarWashLandingPageAdapter(
    val context: Context,
    private val onSubscriptionTypeItemClicked: (isSubscriptionPackage: Boolean) -> Unit,
) : HeterogeneousAdapter(context) {

    /**
     * Equality and hashing use only sectionSpec, so two items wrapping equal specs are equal
     * whatever their subclass; the diff below does not rely on this.
     */
    abstract class CarWashAdapterItem(val sectionSpec: SectionSpec) : HeterogeneousAdapter.AdapterItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CarWashAdapterItem) return false
            if (sectionSpec != other.sectionSpec) return false
            return true
        }

        override fun hashCode(): Int {
            return sectionSpec.hashCode()
        }
    }

    private abstract inner class CarWashViewHolder<T : CarWashAdapterItem>(
        view: View,
    ) : HeterogeneousAdapter.ItemViewHolder<T>(view)

    private inner class CarWashLocationSearchViewHolder(view: View) :
        CarWashViewHolder<CarWashLocationSearchAdapterItem>(view) {
        val binding = SingleTextBinding13.bind(view)
    }

    private inner class CarWashLocationSearchAdapterItem(
        val locationSearch: CaptionItem,
    ) : CarWashAdapterItem(locationSearch) {
        override val layoutRes: Int = R.layout.dc_car_wash_landing_page_location_search

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // The cast assumes the holder came from this item's createViewHolder; any other holder
            // type throws ClassCastException.
            val viewHolder = holder as CarWashLocationSearchViewHolder
            with(viewHolder) {
                binding.messageText.text = locationSearch.caption
                // The listener is replaced on every bind and calls retryListener through
                // invokeRetry, so a tap does nothing while no retry listener is set.
                binding.messageText.setOnClickListener {
                    invokeRetry()
                }
            }
        }

        override fun createViewHolder(view: View) = CarWashLocationSearchViewHolder(view)
    }

    private inner class CarWashLogoViewHolder(view: View) :
        CarWashViewHolder<CarWashLogoAdapterItem>(view) {
        val binding = ImageBinding5.bind(view)
    }

    private inner class CarWashLogoAdapterItem(
        val logoModel: IconItem,
    ) : CarWashAdapterItem(logoModel) {
        override val layoutRes: Int = R.layout.dc_car_wash_landing_page_logo

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as CarWashLogoViewHolder
            viewHolder.binding.imageView.setImage(logoModel.icon)
        }

        override fun createViewHolder(view: View) = CarWashLogoViewHolder(view)
    }

    private inner class CarWashFaqsTitleViewHolder(view: View) :
        CarWashViewHolder<CarWashFaqsTitleAdapterItem>(view) {
        val binding = TextViewBinding5.bind(view)
    }

    private inner class CarWashFaqsTitleAdapterItem(val faqsTitle: TextItem) : CarWashAdapterItem(faqsTitle) {
        override val layoutRes: Int = R.layout.car_wash_landing_page_faq_header

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as CarWashFaqsTitleViewHolder
            viewHolder.binding.textView.text = faqsTitle.text
        }

        override fun createViewHolder(view: View) = CarWashFaqsTitleViewHolder(view)
    }

    /**
     * Each holder owns one nested answers adapter, which stays with the holder when it is recycled
     * and is refilled on bind.
     */
    private inner class CarWashFaqsSubSectionViewHolder(view: View) :
        HeterogeneousAdapter.ItemViewHolder<CarWashFaqsSubSectionAdapterItem>(view) {
        val binding: RecyclerLayoutBinding2
        val faqsAdapter = CarWashFaqsNumberFormatAdapter(context = view.context)

        /**
         * context here is the outer adapter's context; the icon shows collapse while the answer is
         * open and expand while it is closed.
         */
        fun setAnswerVisible(visible: Boolean) {
            binding.titleText.isVisible = visible
            binding.recyclerView.isVisible = visible
            context.let {
                if (visible) {
                    binding.image.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_faq_collapse,
                        ),
                    )
                } else {
                    binding.image.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_faq_expand,
                        ),
                    )
                }
            }
        }

        /**
         * Initializers run in declaration order, so faqsAdapter is already built when it is
         * attached here.
         */
        init {
            binding = RecyclerLayoutBinding2.bind(view)
            binding.recyclerView.apply {
                // Inside apply, context resolves to the RecyclerView's own context, not the
                // adapter's.
                layoutManager = LinearLayoutManager(context)
                adapter = faqsAdapter
            }
        }
    }

    private inner class CarWashFaqsSubSectionAdapterItem(val faqsSubSection: SectionItem) :
        CarWashAdapterItem(faqsSubSection) {
        override val layoutRes: Int = R.layout.dc_car_wash_faqs_item

        /**
         * isExpanded is the value captured at bind time. Tapping the open row sets selectedIndex
         * to -1 and reports null; tapping a closed row stores its position and reports that.
         * Example: row 3 open, tap row 5 gives selectedIndex 5 and the listener gets 5; tapping
         * row 5 again gives -1 and null. The full rebind is what closes the previously open row.
         */
        private fun onFaqToggled(
            isExpanded: Boolean,
            holder: CarWashFaqsSubSectionViewHolder,
            it: View,
        ) {
            selectedIndex = if (isExpanded) -1 else holder.adapterPosition
            notifyDataSetChanged()
            indexClickListener?.invoke(if (isExpanded) null else selectedIndex)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun bindViewHolder(
            holder: RecyclerView.ViewHolder,
        ) {
            val viewHolder = holder as CarWashFaqsSubSectionViewHolder
            viewHolder.binding.subtitleText.text = faqsSubSection.title
            // A subtitle takes priority over items: each </br> becomes a newline before bold spans
            // are built. Items are used only when there is no subtitle, and with neither both
            // answer views are hidden.
            if (!faqsSubSection.subtitle.isNullOrEmpty()) {
                val subtitle = faqsSubSection.subtitle?.replace("</br>", "\n") ?: ""
                viewHolder.binding.titleText.text = WelnefenStringUtils.run { subtitle.buildBoldSpans() }
            } else {
                if (!faqsSubSection.items.isNullOrEmpty()) {
                    faqsSubSection.items?.let {
                        viewHolder.faqsAdapter.setAnswers(it)
                    }
                } else {
                    viewHolder.binding.apply {
                        titleText.isVisible = false
                        recyclerView.isVisible = false
                    }
                }
            }
            // Expansion is recomputed on every bind by comparing this row's position with
            // selectedIndex.
            val isExpanded = viewHolder.adapterPosition == selectedIndex
            viewHolder.setAnswerVisible(isExpanded)
            val hasSubtitle = !faqsSubSection.subtitle.isNullOrEmpty()
            // These lines override the visibility set by setAnswerVisible so that only the answer
            // view with content shows. Example: expanded, no subtitle, two items gives a hidden
            // titleText and a visible recyclerView.
            viewHolder.binding.titleText.isVisible = isExpanded && hasSubtitle
            viewHolder.binding.recyclerView.isVisible =
                isExpanded && !hasSubtitle && !faqsSubSection.items.isNullOrEmpty()

            // The captured isExpanded stays correct because every toggle rebinds all rows, which
            // sets a fresh listener.
            viewHolder.binding.rootLayout.setOnClickListener {
                onFaqToggled(isExpanded, viewHolder, it)
            }
        }

        override fun createViewHolder(view: View) = CarWashFaqsSubSectionViewHolder(view)
    }

    /**
     * One listener serves both CTA buttons; secondInclude holds the subscription offer and
     * firstInclude holds the single offer. Listeners are attached once in init rather than on
     * every bind.
     */
    private inner class CarWashSubscriptionSectionViewHolder(view: View) :
        CarWashViewHolder<CarWashSubscriptionSectionAdapterItem>(view),
        View.OnClickListener {
        val binding = LinearLayoutIncludeBinding.bind(view)
        val subscriptionTitleView: TextView = binding.secondInclude.titleText
        val subscriptionDescriptionView: TextView = binding.secondInclude.bodyText
        val subscriptionCtaButton: CtaButton = binding.secondInclude.ctaButton
        val singleCtaButton: CtaButton = binding.firstInclude.ctaButton
        val singleTitleView: TextView = binding.firstInclude.titleText
        val singleDescriptionView: TextView = binding.firstInclude.subtitleText

        /**
         * onClick matches by view identity; clicks from any other view are ignored.
         */
        override fun onClick(v: View?) {
            when (v) {
                subscriptionCtaButton -> onSubscriptionTypeItemClicked(true)
                singleCtaButton -> onSubscriptionTypeItemClicked(false)
            }
        }

        init {
            subscriptionCtaButton.setOnClickListener(this)
            singleCtaButton.setOnClickListener(this)
        }
    }

    private inner class CarWashSubscriptionSectionAdapterItem(
        val subscriptionModel: CommonCarWashSubscriptionModel,
    ) : CarWashAdapterItem(subscriptionModel) {
        override val layoutRes: Int = R.layout.dc_car_wash_landing_page_subscription

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as CarWashSubscriptionSectionViewHolder
            viewHolder.binding.apply {
                // Each half is shown only when its model is non-null. The safe calls give the
                // hidden half null texts. For both halves, secondary fills the title, tertiary the
                // description and primary the button label.
                secondInclude.root.isVisible = subscriptionModel.subscription != null
                firstInclude.root.isVisible = subscriptionModel.single != null
            }
            viewHolder.subscriptionTitleView.text = subscriptionModel.subscription?.secondary
            viewHolder.subscriptionDescriptionView.text = subscriptionModel.subscription?.tertiary
            viewHolder.subscriptionCtaButton.text = subscriptionModel.subscription?.primary

            viewHolder.singleTitleView.text = subscriptionModel.single?.secondary
            viewHolder.singleDescriptionView.text = subscriptionModel.single?.tertiary
            viewHolder.singleCtaButton.text = subscriptionModel.single?.primary
        }

        override fun createViewHolder(view: View) = CarWashSubscriptionSectionViewHolder(view)
    }

    /**
     * Receives the adapter position of the newly expanded FAQ, or null when a row is collapsed.
     */
    var indexClickListener: ((Int?) -> Unit)? = null
    var retryListener: (() -> Unit)? = null

    // Adapter position of the expanded FAQ, or -1 when none is expanded.
    private var selectedIndex = -1

    private fun invokeRetry() {
        retryListener?.invoke()
    }

    /**
     * Public entry point for new content; it can be called again with a full replacement list.
     */
    fun setSections(sections: List<SectionSpec>) {
        applySections(sections)
    }

    /**
     * The diff is computed against the old items before they are replaced, and items is swapped
     * before dispatchUpdatesTo so that the rebinds it triggers read the new list.
     * DiffUtil.calculateDiff runs synchronously on the calling thread.
     */
    private fun applySections(sections: List<SectionSpec>) {
        val newItems = buildItems(sections)
        val diffResult = calculateDiff3(items, newItems)
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    private fun buildItems(
        sections: List<SectionSpec>,
    ): List<CarWashAdapterItem> = buildList {
        // Specs of any other type are dropped, so the item list can be shorter than sections. In
        // the when, the first matching type wins if a spec fits more than one.
        sections.forEach { sectionSpec ->
            val adapterItem =
                when (sectionSpec) {
                    is IconItem -> CarWashLogoAdapterItem(logoModel = sectionSpec)
                    is CommonCarWashSubscriptionModel -> CarWashSubscriptionSectionAdapterItem(subscriptionModel = sectionSpec)
                    is CaptionItem -> CarWashLocationSearchAdapterItem(locationSearch = sectionSpec)
                    is TextItem -> CarWashFaqsTitleAdapterItem(faqsTitle = sectionSpec)
                    is SectionItem -> CarWashFaqsSubSectionAdapterItem(faqsSubSection = sectionSpec)
                    else -> null
                }

            adapterItem?.let { item -> add(item) }
        }
    }

    // Items of the same class count as the same row; their contents always count as changed.
    private fun calculateDiff3(
        oldItems: List<AdapterItem>,
        newItems: List<AdapterItem>,
    ): DiffUtil.DiffResult =
        DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = oldItems.size

                override fun getNewListSize(): Int = newItems.size

                override fun areItemsTheSame(
                    oldPosition: Int,
                    newPosition: Int,
                ): Boolean {
                    val oldItem = oldItems[oldPosition]
                    val newItem = newItems[newPosition]
                    // Rows match by class only. For example, a logo row moving from position 1 to
                    // 0 counts as the same row, while a logo row replaced by an FAQ row counts as
                    // a removal plus an insertion.
                    return oldItem.javaClass == newItem.javaClass
                }

                override fun areContentsTheSame(
                    oldPosition: Int,
                    newPosition: Int,
                ): Boolean {
                    // Because contents never compare equal, every matched row is reported as
                    // changed and rebound.
                    return false
                }

                override fun getChangePayload(
                    oldPosition: Int,
                    newPosition: Int,
                ): Any? {
                    // A non-null payload lets the item animator update the existing holder in
                    // place rather than cross-fading to a copy.
                    return true
                }
            },
        )
}
