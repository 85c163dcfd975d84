package com.welnefen.commerce.ui.carwash.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.format2.TextScaleSpan
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.ThreeTextBinding3
import com.welnefen.commerce.ui.carwash.model.WashWalletSingleDetailsData
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter

class SingleWashDetailsAdapter(val context: Context) : HeterogeneousAdapter(context) {

    @SuppressLint("NotifyDataSetChanged")
    fun setWalletDetails(washWalletSingleList: List<WashWalletSingleDetailsData>) {
        val details = washWalletSingleList.map { WalletDetailItem(it) }
        // The whole list is replaced with no diffing, so every row is rebuilt.
        items = details
        notifyDataSetChanged()
    }

    private inner class WalletViewHolder(view: View) : ItemViewHolder<WalletDetailItem>(view) {
        val binding: ThreeTextBinding3 = ThreeTextBinding3.bind(view)
    }

    private inner class WalletDetailItem(val walletDetails: WashWalletSingleDetailsData) :
        AdapterItem() {
        private val layoutId = R.layout.single_wash_details_item

        override fun createViewHolder(view: View) = WalletViewHolder(view)

        override val layoutRes = layoutId

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as WalletViewHolder
            holder.binding.thirdText.text = walletDetails.quantity.toString()
            holder.binding.secondText.text = walletDetails.title
            // Only a detail with exactly one comma is formatted; otherwise firstText is left
            // empty. For "AB12,x", the "12" is scaled and ",x" appended. The part before the comma
            // needs at least two characters, or setSpan gets a negative start and throws.
            holder.binding.firstText.text = ""
            walletDetails.detail?.split(",")?.let { list ->
                if (list.size == 2) {
                    val content = SpannableString(list[0])
                    // scale the last two characters of the first part
                    content.setSpan(
                        TextScaleSpan(),
                        content.length - 2,
                        content.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.binding.firstText.text =
                        TextUtils.concat(content, ",", list[1])
                }
            }
        }
    }
}
