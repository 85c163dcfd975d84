/*
 * Data binding adapter that lets layouts set an ImageView's image from a MemberDeal through the
 * viewMemberDealsImage attribute.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.rewards.model.MemberDeal

@BindingAdapter(value = ["viewMemberDealsImage"])
fun bindMemberDealImage(
    imageView: ImageView,
    memberDeal: MemberDeal
) {
    setImageSpec(imageView, memberDeal.memberDealImage)
}
