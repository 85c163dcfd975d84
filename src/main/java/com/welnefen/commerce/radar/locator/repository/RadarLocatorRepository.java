package com.welnefen.commerce.radar.locator.repository;

import com.welnefen.commerce.data.LoadResult;
import com.google.android.gms.maps.model.LatLng;

import ki.l_2;
import ki.m_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface RadarLocatorRepository {

    /**
     * Kotlin suspend signature: the flow of location load results comes back through the
     * continuation.
     */
    @m_2
    Object fetchLocation( @l_2 Continuation<? super Flow<? extends LoadResult<LatLng>>> continuation);

}
