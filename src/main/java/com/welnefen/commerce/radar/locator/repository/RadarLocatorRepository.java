/*
 * Declares a Kotlin suspending location fetch, seen from Java as a Continuation-taking method
 * returning Object, that yields a Flow of LoadResult wrapping a LatLng.
 */
package com.welnefen.commerce.radar.locator.repository;

import com.welnefen.commerce.data.LoadResult;
import com.google.android.gms.maps.model.LatLng;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface RadarLocatorRepository {

    @Nullable
    Object fetchLocation( @NotNull Continuation<? super Flow<? extends LoadResult<LatLng>>> continuation);

}
