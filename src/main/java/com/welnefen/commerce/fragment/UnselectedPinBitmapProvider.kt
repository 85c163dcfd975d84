/*
 * Builds the unselected store marker icon from the ic_map_pin drawable, anew on each call, as a
 * no-argument function.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

private object UnselectedPinBitmapProvider : () -> BitmapDescriptor {

    override fun invoke(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin)
}
