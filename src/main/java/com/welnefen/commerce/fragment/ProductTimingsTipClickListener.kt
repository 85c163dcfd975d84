package com.welnefen.commerce.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import app.model4.ProductAvailabilityModel
import com.welnefen.commerce.ui.plp.ProductTimingsAdapter
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.a_2
import com.skydoves.balloon.k
import com.skydoves.balloon.m

internal class ProductTimingsTipClickListener(
    private val views: GarneVioPdpFragment.Views,
    private val fragment: GarneVioPdpFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A fresh adapter is built on every click, so each tip starts empty.
        views.productTimingsAdapter = ProductTimingsAdapter(fragment.requireContext())
        // The view's left edge is scaled by 1000, e.g. left 250 px gives 0.25.
        val arrowPosValue: Float = view.left / 1000f
        val builder = Balloon.Builder(fragment.requireContext())
            .c(R.layout.product_availability_tip)
            .a(15)
            .a(a_2.BOTTOM)
            .a(arrowPosValue)
            .b(4f)
            .b(ContextCompat.getColor(fragment.requireContext(), R.color.white))
            .a(k.CIRCULAR)
            .a(fragment.requireActivity())

        val balloon_product_availability: Balloon = builder.a()

        val rv_product_availability =
            balloon_product_availability.b().findViewById<RecyclerView>(R.id.productAvailabilityRecyclerView)
        rv_product_availability.adapter = fragment.views?.productTimingsAdapter

        // These lists are filled by WorkingStateObserver and stay empty until a successful result
        // arrives.
        val productAvailability = ProductAvailabilityModel(fragment.daysOfWeek, fragment.timeOfTheDay)
        views.productTimingsAdapter.setData(productAvailability)

        m.a(view, balloon_product_availability)
    }
}
