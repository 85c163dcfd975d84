/*
 * Declares a Kotlin suspending call, exposed to Java with a Continuation parameter and an Object
 * return, whose result is a Flow of LoadResult values wrapping RadarLocations.
 */
package com.welnefen.commerce.radar.locator.service;

import app.maps.RadarLocations;

import com.welnefen.commerce.data.LoadResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface RadarLocatorService {

    /**
     * @return A flow containing the loaded store locations
     */
    @Nullable
    Object fetchLocation(@NotNull Continuation<? super Flow<? extends LoadResult<RadarLocations>>> continuation);
}
