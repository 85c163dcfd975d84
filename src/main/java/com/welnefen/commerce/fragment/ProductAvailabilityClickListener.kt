package com.welnefen.commerce.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.fragment.PdpFragment.Views
import app.model4.ProductAvailabilityModel
import com.welnefen.commerce.ui.plp.ProductTimingsAdapter
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.m

class ProductAvailabilityClickListener(val views: Views, val fragment: PdpFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        // A fresh adapter is built on every click, replacing the one held in views.
        views.productTimingsAdapter = ProductTimingsAdapter(
            fragment.requireContext()
        )
        // Throws if the click arrives with a null view. Example: left 500 px gives 0.5f.
        val xOffset = v!!.left / 1000f
        val balloon: Balloon = Balloon.Builder(fragment.requireContext()).apply {
            c(R.layout.product_availability_tip)
            a(15)
            setArrowOrientation(ArrowOrientation.BOTTOM)
            a(xOffset)
            b(4f)
            b(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
            )
            setBalloonAnimation(BalloonAnimation.CIRCULAR)
            // The activity's lifecycle, not the fragment's, governs this balloon.
            setLifecycleOwner(fragment.requireActivity())
        }.build()
        val recyclerView: RecyclerView =
            balloon.b().findViewById(R.id.productAvailabilityRecyclerView)
        recyclerView.adapter = fragment.views?.productTimingsAdapter
        // Days and times come from the latest working-state update; if none has arrived, the
        // fragment's current lists are used.
        val model = ProductAvailabilityModel(fragment.daysOfWeek, fragment.timeOfTheDay)
        views.productTimingsAdapter.setData(model)
        // Shown only after the adapter has its data.
        m.a(v, balloon)
    }
}
