/*
 * Builds the product details page as one flat list of row items and lets DiffUtil update the
 * RecyclerView when that list changes. bind must be called before anything is drawn: rebuild
 * returns early until both the selection state and the display model are set. After that, each
 * setter that changes a row's input stores the value and rebuilds the whole list. The group
 * collapse state, the option index, the quantity and the no-sauce flag live on the adapter, not on
 * the items, so a header tap or a spinner choice changes them and then a rebuild (or a callback to
 * the host) carries the change outward. User choices leave the adapter only through the optional
 * function properties the host assigns.
 */
package com.welnefen.commerce.ui.order.pdp.adapter

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.customization.CustomizableModifierGroupModel
import app.customization.CustomizableModifierModel
import app.customization.ModifierVariantModel
import app.customization.PdpDisplayModel
import app.customization.ProductSelectionModel
import app.model4.ModifierModel
import com.google.android.material.tabs.TabLayout
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.CheckBoxRecyclerBinding
import com.welnefen.commerce.databinding.FlexboxFilterBinding
import com.welnefen.commerce.databinding.FormBinding2
import com.welnefen.commerce.databinding.GridCaptionBinding
import com.welnefen.commerce.databinding.SingleTextBinding12
import com.welnefen.commerce.databinding.TextOnlyBinding3
import com.welnefen.commerce.remote.json.pdp.request.AddOnRequestObject
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.order.pdp.model.AllergenModel
import com.welnefen.commerce.ui.order.pdp.model.ModifierCoverageType
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel
import com.welnefen.commerce.ui.util.view.QualifierSpinnerManager

/**
 * The rows of the product details page: the configuration (quantity and options), the product
 * modifier tabs, the description, each modifier group with its modifiers, the add-on (sauce)
 * groups and the allergens. Written from its callers (PdpFragment, PdpViewModel, the diff
 * callback and the spinner listener).
 */
class PdpAdapter(
    val hostContext: Context,
    private var selectedOptionIndex: Int,
    private var quantity: Int,
    adapterState: AdapterState?,
    private val maxQuantity: Int?
) : HeterogeneousAdapter(hostContext) {

    /** What the rows keep across a view recreation: the groups the user collapsed. */
    data class AdapterState(val collapsedGroupIds: Set<String?>)

    /**
     * Hooks the host assigns; each one is optional and is skipped when it is null.
     */
    var onAddOnsRequested: ((List<AddOnRequestObject>) -> Unit)? = null
    var onQuantityChanged: ((Int) -> Unit)? = null
    var onQualifierSelected: ((VariantQualifierModel) -> Unit)? = null
    var onModifierQuantityChanged: ((Int) -> Unit)? = null
    var onModifierSelected: ((ModifierModel?) -> Unit)? = null
    var onModifierAdded: ((CustomizableModifierModel) -> Unit)? = null
    var onModifierRemoved: ((CustomizableModifierModel) -> Unit)? = null
    var onCoverageChanged: ((CustomizableModifierModel, ModifierCoverageType) -> Unit)? = null
    var onModifierVariantSelected: ((CustomizableModifierModel, ModifierVariantModel) -> Unit)? = null
    var onOptionIndexChanged: ((Int) -> Unit)? = null
    var onScrollRequested: ((Int) -> Unit)? = null
    var onVariantSelected: ((Int) -> Unit)? = null
    var onSauceSelectionChanged: ((ArrayList<CustomizableModifierModel>, Boolean, String) -> Unit)? = null
    var onNoSauceToggled: ((Boolean) -> Unit)? = null
    var onAddOnsChanged: ((ArrayList<CustomizableModifierModel>) -> Unit)? = null
    var onAddOnCountChanged: ((Int) -> Unit)? = null
    var onSauceModeChanged: ((Boolean) -> Unit)? = null
    var onDealChanged: ((Int) -> Unit)? = null

    /**
     * One divider instance for the caller to attach to the RecyclerView.
     */
    val decoration: RecyclerView.ItemDecoration = DividerItemDecoration(hostContext, DividerItemDecoration.VERTICAL)

    /**
     * A new set built from the restored state, so collapsing groups here never changes the
     * AdapterState that was passed in; null ids are allowed.
     */
    private val collapsedGroupIds = HashSet<String?>(adapterState?.collapsedGroupIds.orEmpty())
    /**
     * Groups opened by the user; this only matters for groups whose defaultExpanded is false (see
     * isExpanded).
     */
    private val expandedGroupIds = HashSet<String?>()
    private var addedSauces: List<CustomizableModifierModel> = emptyList()
    private var noSauceSelected = false
    private var addOnCount = 0
    private var state: ProductSelectionModel? = null
    private var display: PdpDisplayModel? = null
    /**
     * One manager per Spinner view, so a rebound configuration row reuses the manager already
     * attached to its spinner.
     */
    private val qualifierManagers = HashMap<Spinner, QualifierSpinnerManager<Unit>>()
    private val qualifierListener = object : QualifierSpinnerManager.SelectionListener<Unit> {
        override fun onQualifierSelected(item: VariantQualifierModel, param: Unit?) {
            onQualifierSelected?.invoke(item)
        }
    }

    /**
     * Copies the set, so later taps do not change the returned state.
     */
    fun saveState() = AdapterState(HashSet(collapsedGroupIds))

    /**
     * The display model's selectedQuantity replaces the quantity given to the constructor or
     * chosen earlier.
     */
    fun bind(state: ProductSelectionModel, display: PdpDisplayModel) {
        this.state = state
        this.display = display
        quantity = display.selectedQuantity
        rebuild()
    }

    /**
     * Choosing the index already shown does nothing, which saves a full rebuild and diff.
     */
    fun selectOption(index: Int) {
        if (index == selectedOptionIndex) return
        selectedOptionIndex = index
        rebuild()
    }

    /**
     * A null list counts as no sauces added.
     */
    fun setAddedSauces(sauces: List<CustomizableModifierModel>?) {
        addedSauces = sauces.orEmpty()
        rebuild()
    }

    /**
     * Null is treated as false.
     */
    fun setNoSauceSelected(noSauce: Boolean?) {
        noSauceSelected = noSauce == true
        rebuild()
    }

    /**
     * Only stores and forwards the count; no row depends on it, so there is no rebuild.
     */
    fun setAddOnCount(count: Int) {
        addOnCount = count
        onAddOnCountChanged?.invoke(count)
    }

    /**
     * Row order: configuration, tabs, description, then a divider, a header and (when expanded)
     * the modifiers for each group, then a divider and an add-on row for each add-on group, then
     * allergens, and finally a spacer.
     */
    private fun rebuild() {
        val state = state ?: return
        val display = display ?: return
        val newItems = ArrayList<AdapterItem>()
        newItems.add(ProductConfigurationItem(display))
        val productModifiers = display.productModifiers.orEmpty()
        // A single product modifier gets no tab bar, because there is nothing to switch between.
        if (productModifiers.size > 1) {
            newItems.add(TabBarItem(productModifiers))
        }
        if (display.description.isNotBlank()) {
            newItems.add(DescriptionItem(display.description))
        }
        val modifiersModel = state.modifiersModel
        for (group in modifiersModel?.groups.orEmpty()) {
            newItems.add(DividerItem())
            val header = ModifierGroupHeaderItem(group)
            newItems.add(header)
            // A collapsed group shows only its header; its modifiers are left out of the list
            // entirely, not hidden.
            if (header.isExpanded) {
                for (modifier in group.modifiers.sortedBy { it.sortOrdinal }) {
                    // A modifier counts as selected when any active modifier has the same code,
                    // whatever its other fields.
                    val selected = state.activeModifiers.any { it.modifierCode == modifier.modifierCode }
                    newItems.add(ModifierItem(modifier, selected))
                }
            }
        }
        for (group in modifiersModel?.addOnModifierGroup.orEmpty()) {
            newItems.add(DividerItem())
            // The no-sauce checkbox is offered only when the group allows zero modifiers.
            newItems.add(AddOnsItem(group, addedSauces, group.minAllowableModifiers == 0))
        }
        if (display.allergens.isNotEmpty()) {
            newItems.add(AllergensItem(0, display.allergens))
        }
        // Always the last row, so the end of the list can scroll past the page's footer.
        newItems.add(SpacerItem(hostContext.resources.getDimensionPixelSize(R.dimen.pdp_footer_spacing)))
        // The diff must be computed against the current items before they are replaced.
        val diff = DiffUtil.calculateDiff(PdpAdapterDiffCallback(items, newItems))
        // items must already hold the new list when dispatchUpdatesTo sends notifications, because
        // the adapter reads rows from items as they rebind.
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Holds the binding that createViewHolder built; each bindViewHolder casts back to the same
     * binding type, which is why the casts cannot fail for a row built by its own item.
     */
    private inner class BindingHolder<B>(view: View, val binding: B) : ItemViewHolder<AdapterItem>(view)

    /** Quantity, the product's options and its calories. */
    inner class ProductConfigurationItem(val display: PdpDisplayModel) : AdapterItem() {
        override val layoutRes = R.layout.pdp_product_configuration

        /** The options spinner lists the product modifiers in their own order. */
        fun toListPosition(position: Int) = position

        override fun createViewHolder(view: View): RecyclerView.ViewHolder =
            BindingHolder(view, FlexboxFilterBinding.bind(view))

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            @Suppress("UNCHECKED_CAST")
            val binding = (holder as BindingHolder<FlexboxFilterBinding>).binding
            binding.titleText.text = display.calories
            binding.titleText.isVisible = !display.calories.isNullOrBlank()
            binding.subtitleText.text = display.dietaryWarningMessage
            binding.subtitleText.isVisible = !display.dietaryWarningMessage.isNullOrBlank()
            // At least one quantity is always offered. The adapter's maxQuantity takes precedence
            // over the display's. For example, with maxQuantity null and a display maximum of 0,
            // the spinner lists just 1.
            val max = maxOf(maxQuantity ?: display.maxQuantity, 1)
            val quantities = ArrayAdapter(hostContext, android.R.layout.simple_spinner_item, (1..max).toList())
            // The listener is removed while the adapter and selection are replaced, so rebinding
            // does not report a quantity change.
            binding.sortSpinner.onItemSelectedListener = null
            binding.sortSpinner.adapter = quantities
            // Quantity 1 is position 0. An out-of-range quantity is clamped: quantity 5 with max 3
            // selects position 2, which shows 3.
            binding.sortSpinner.setSelection((quantity - 1).coerceIn(0, max - 1), false)
            binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Ignores a selection that matches the current quantity, such as a late
                    // callback for the position just set during bind.
                    if (position + 1 != quantity) {
                        quantity = position + 1
                        onQuantityChanged?.invoke(quantity)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
            // The variant's qualifiers (size, then style) in the row's two other spinners, as on the list's rows: each on
            // the tree under the choices made before it; a choice goes to onQualifierSelected.
            var tree = display.qualifierTree
            // The first spinner gets the whole tree, and each later spinner gets the subtree under
            // the qualifiers already chosen; a null tree stays null.
            for (spinner in listOf(binding.regionSpinner, binding.storeSpinner)) {
                qualifierManagers.getOrPut(spinner) { QualifierSpinnerManager(spinner, qualifierListener) }
                    .bindTree(tree, display.selectedVariant, Unit, true)
                tree = tree?.traverseOneLevel(display.selectedQualifiers)
            }
            // Without options the spinner is hidden and its old adapter and listener are left as
            // they were.
            val options = display.options.orEmpty()
            binding.filterSpinner.isVisible = options.isNotEmpty()
            if (options.isNotEmpty()) {
                binding.filterSpinner.onItemSelectedListener = null
                binding.filterSpinner.adapter = ArrayAdapter(hostContext, android.R.layout.simple_spinner_item, options.map { it.name })
                // The index is clamped to the list, so a stale index of 4 with 2 options selects
                // position 1.
                binding.filterSpinner.setSelection(toListPosition(selectedOptionIndex).coerceIn(0, options.size - 1), false)
                binding.filterSpinner.onItemSelectedListener = PdpSpinnerItemSelectedListener(this@PdpAdapter, this)
            }
        }
    }

    /** The product modifiers (for example sizes) as tabs; the chosen one is the selected option. */
    inner class TabBarItem(val modifiers: List<ModifierModel>) : AdapterItem() {
        override val layoutRes = R.layout.pdp_tab_bar

        override fun createViewHolder(view: View): RecyclerView.ViewHolder = BindingHolder(view, view as TabLayout)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            @Suppress("UNCHECKED_CAST")
            val tabs = (holder as BindingHolder<TabLayout>).binding
            // Clearing old listeners first keeps rebinds from stacking handlers, and the tabs are
            // added before the new listener, so the initial selection reports nothing.
            tabs.clearOnTabSelectedListeners()
            tabs.removeAllTabs()
            // The option the product's state holds is the selected tab (the lists open the page with tab index 1, which
            // would show one option while another goes to the cart); with none held, the selected index.
            val chosen = display?.selectedProductModifier?.modifierCode
            // For example, with tabs S, M and L: if the held option is M, then M is selected
            // whatever selectedOptionIndex is; if nothing is held and the index is 2, L is
            // selected.
            modifiers.forEachIndexed { index, modifier ->
                tabs.addTab(tabs.newTab().setText(modifier.modifierName), if (chosen != null) modifier.modifierCode == chosen else index == selectedOptionIndex)
            }
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The index is set directly, not through selectOption, so a tab tap causes no
                    // rebuild here.
                    selectedOptionIndex = tab.position
                    onOptionIndexChanged?.invoke(tab.position)
                    // getOrNull sends null for a position outside the list instead of throwing.
                    onModifierSelected?.invoke(modifiers.getOrNull(tab.position))
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
    }

    inner class DescriptionItem(val description: String) : AdapterItem() {
        override val layoutRes = R.layout.pdp_details

        override fun createViewHolder(view: View): RecyclerView.ViewHolder = BindingHolder(view, TextOnlyBinding3.bind(view))

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            @Suppress("UNCHECKED_CAST")
            (holder as BindingHolder<TextOnlyBinding3>).binding.text.text = description
        }
    }

    /** A group's name; a tap folds or unfolds its modifiers. */
    inner class ModifierGroupHeaderItem(val groupModel: CustomizableModifierGroupModel) : AdapterItem() {
        override val layoutRes = R.layout.pdp_modifier_group_header
        val layoutId = layoutRes
        /**
         * A group is hidden if the user collapsed it. Otherwise it is shown if its default is not
         * false (null counts as open) or if the user opened it. For example, a group with
         * defaultExpanded false and no taps is closed; one tap opens it; a second tap closes it
         * again.
         */
        val isExpanded: Boolean
            get() = groupModel.groupId !in collapsedGroupIds &&
                (groupModel.defaultExpanded != false || groupModel.groupId in expandedGroupIds)

        override fun createViewHolder(view: View): RecyclerView.ViewHolder = BindingHolder(view, SingleTextBinding12.bind(view))

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            @Suppress("UNCHECKED_CAST")
            val binding = (holder as BindingHolder<SingleTextBinding12>).binding
            binding.label.text = groupModel.groupName
            // Both sets are updated, so the collapsed set always wins and a later restore of only
            // the collapsed ids is consistent.
            binding.label.setOnClickListener {
                if (isExpanded) {
                    collapsedGroupIds.add(groupModel.groupId)
                    expandedGroupIds.remove(groupModel.groupId)
                } else {
                    collapsedGroupIds.remove(groupModel.groupId)
                    expandedGroupIds.add(groupModel.groupId)
                }
                rebuild()
                // Sends the header's position after the rebuild; the header row itself is never
                // removed by folding, only the rows below it.
                onScrollRequested?.invoke(holder.bindingAdapterPosition)
            }
        }
    }

    /** A modifier with its price; a tap adds it, or removes it when it is already chosen. */
    inner class ModifierItem(val model: CustomizableModifierModel, val isSelected: Boolean) : AdapterItem() {
        override val layoutRes = R.layout.pdp_modifier

        override fun createViewHolder(view: View): RecyclerView.ViewHolder = BindingHolder(view, FormBinding2.bind(view))

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            @Suppress("UNCHECKED_CAST")
            val binding = (holder as BindingHolder<FormBinding2>).binding
            binding.titleText.text = model.modifierName
            // No add price leaves the subtitle empty.
            binding.subtitleText.text = model.addDisplayPrice?.serviceFormattedValue
            binding.footerText.text = model.modifierCalories
            binding.footerText.isVisible = model.modifierCalories.isNotBlank()
            binding.trailingImage.isVisible = isSelected
            binding.root.isSelected = isSelected
            // An out-of-stock modifier is drawn disabled, so taps on it are ignored.
            binding.root.isEnabled = model.isInStock
            binding.root.setOnClickListener {
                // isSelected is the value from when the item was built; a tap only asks the host
                // to add or remove, and the row changes on the next bind or setter rebuild.
                if (isSelected) onModifierRemoved?.invoke(model) else onModifierAdded?.invoke(model)
            }
        }
    }

    /** An add-on (sauce) group: its name, the choice of no sauce, and the chosen add-ons. */
    inner class AddOnsItem(
        val model: CustomizableModifierGroupModel,
        val addOns: List<CustomizableModifierModel>?,
        val hasNoSauceOption: Boolean
    ) : AdapterItem() {
        override val layoutRes = R.layout.pdp_dipping_sauces_variant_modifier

        override fun createViewHolder(view: View): RecyclerView.ViewHolder = BindingHolder(view, CheckBoxRecyclerBinding.bind(view))

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            @Suppress("UNCHECKED_CAST")
            val binding = (holder as BindingHolder<CheckBoxRecyclerBinding>).binding
            // Only add-ons whose code belongs to this group are named, so sauces from another
            // group do not show here.
            val chosen = addOns.orEmpty().filter { addOn -> model.modifiers.any { it.modifierCode == addOn.modifierCode } }
            // For example, group "Sauces" with Ranch and BBQ chosen reads "Sauces: Ranch, BBQ";
            // with none chosen it reads just "Sauces".
            binding.textView.text = if (chosen.isEmpty()) model.groupName else
                "${model.groupName}: ${chosen.joinToString { it.modifierName }}"
            binding.checkBox.isVisible = hasNoSauceOption
            // The listener is removed before setting the checked state, so binding does not report
            // a toggle.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = noSauceSelected
            // The flag is shared by every add-on row; a toggle updates it and tells the host, but
            // does not rebuild.
            binding.checkBox.setOnCheckedChangeListener { _, checked ->
                noSauceSelected = checked
                onNoSauceToggled?.invoke(checked)
            }
        }
    }

    inner class AllergensItem(val sectionIndex: Int, val allergens: List<AllergenModel>) : AdapterItem() {
        override val layoutRes = R.layout.pdp_allergens

        override fun createViewHolder(view: View): RecyclerView.ViewHolder = BindingHolder(view, GridCaptionBinding.bind(view))

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            @Suppress("UNCHECKED_CAST")
            val binding = (holder as BindingHolder<GridCaptionBinding>).binding
            // Allergen names joined with the default ", " separator.
            binding.captionText.text = allergens.joinToString { it.name }
        }
    }

    inner class SpacerItem(val spacing: Int) : AdapterItem() {
        override val layoutRes = R.layout.pdp_spacer

        override fun createViewHolder(view: View): RecyclerView.ViewHolder = BindingHolder(view, view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // spacing is in pixels and replaces the row's height on every bind.
            holder.itemView.layoutParams = holder.itemView.layoutParams.apply { height = spacing }
        }
    }

    inner class DividerItem : AdapterItem() {
        override val layoutRes = R.layout.pdp_divider

        override fun createViewHolder(view: View): RecyclerView.ViewHolder = BindingHolder(view, view)

        /**
         * Dividers have nothing to bind.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) = Unit
    }
}
