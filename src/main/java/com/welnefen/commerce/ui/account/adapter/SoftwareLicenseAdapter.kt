/*
 * Lists software licenses, one row per license, showing the license name and the libraries it
 * covers, and passes a tapped license to listener. setLicenses replaces the whole item list and
 * redraws every row without diffing. Each row's click handler is attached once, when its view
 * holder is created, and it reports whichever item is bound at the moment of the click.
 */
package com.welnefen.commerce.ui.account.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.SummaryRowBinding
import com.welnefen.commerce.ui.account.model.LicenseSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter

class SoftwareLicenseAdapter(
    val context: Context
) : HeterogeneousAdapter(context) {

    /* ----------------------------------------------------------------------------- */
    /*  Callback for click events                                                     */
    /* ----------------------------------------------------------------------------- */
    interface LicenseClickListener {
        fun onLicenseSelected(license: LicenseSpec)
    }
    var listener: LicenseClickListener? = null

    /* ----------------------------------------------------------------------------- */
    /*  Public API                                                                    */
    /* ----------------------------------------------------------------------------- */
    fun setLicenses(licenseList: List<LicenseSpec>) {
        // Each call replaces all items and rebinds every row, whether or not a license changed.
        val newItems = licenseList.map { LicenseItem(it) }
        items = newItems
        notifyDataSetChanged()
    }

    /* ----------------------------------------------------------------------------- */
    /*  Adapter item                                                                  */
    /* ----------------------------------------------------------------------------- */
    private inner class LicenseItem(val license: LicenseSpec) : AdapterItem() {
        override val layoutRes = AppResources.LayoutIds.LAYOUT_ID_LICENSE_SOFTWARE_ITEM

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as LicenseViewHolder
            viewHolder.binding.valueText.text = license.licenseName
            // Writes the library names as a dashed list, one per line. Example: ["okio", "gson"]
            // gives "- okio\n- gson", and an empty list gives just "- ".
            viewHolder.binding.labelText.text = license.libNames.joinToString(separator = "\n- ", prefix = "- ")
        }

        override fun createViewHolder(view: View): LicenseViewHolder = LicenseViewHolder(view)
    }

    /* ----------------------------------------------------------------------------- */
    /*  ViewHolder                                                                    */
    /* ----------------------------------------------------------------------------- */
    private inner class LicenseViewHolder(view: View) : ItemViewHolder<LicenseItem>(view), View.OnClickListener {
        val binding = SummaryRowBinding.bind(view)

        init {
            // The listener is attached once per view holder rather than on each bind. onClick
            // looks up the current item when it runs.
            binding.rowLayout.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Nothing happens if no item is bound yet or no listener is set.
            adapterItem?.let { listener?.onLicenseSelected(it.license) }
        }
    }
}
