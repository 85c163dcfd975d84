package com.welnefen.commerce.start;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import org.maplibre.android.maps.MapLibreMapOptions;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Stands for MapLibre's map renderer on this host: its native library does not load on the JVM, so the
 * map view constructs as a plain, blank frame; the map never becomes ready, so nothing is drawn on it.
 */
@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {

  @Implementation
  protected void __constructor__(Context context) {
  }

  @Implementation
  protected void __constructor__(Context context, AttributeSet attrs) {
  }

  @Implementation
  protected void __constructor__(Context context, AttributeSet attrs, int defStyleAttr) {
  }

  @Implementation
  protected void __constructor__(Context context, MapLibreMapOptions options) {
  }

  @Implementation
  protected void onCreate(Bundle savedInstanceState) {
  }

  @Implementation
  protected void onStart() {
  }

  @Implementation
  protected void onResume() {
  }

  @Implementation
  protected void onPause() {
  }

  @Implementation
  protected void onStop() {
  }

  @Implementation
  protected void onDestroy() {
  }

  @Implementation
  protected void onSaveInstanceState(Bundle outState) {
  }

  @Implementation
  protected void getMapAsync(OnMapReadyCallback callback) {
  }
}
