package com.welnefen.commerce.radar.locator.service;

import app.maps.RadarLocations;

import com.welnefen.commerce.data.LoadResult;

import ki.l_2;
import ki.m_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Suspending lookup; Java callers must supply a continuation to receive the flow of store results.
 */
public interface RadarLocatorService {

    /**
     * @return A flow containing the loaded store locations
     */
    @m_2
    Object fetchStores(@l_2 Continuation<? super Flow<? extends LoadResult<RadarLocations>>> continuation);
}
