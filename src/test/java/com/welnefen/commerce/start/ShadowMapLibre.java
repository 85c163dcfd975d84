package com.welnefen.commerce.start;

import android.content.Context;

import org.maplibre.android.MapLibre;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands for the set-up of MapLibre's native renderer on this host (its connectivity listener and file
 * source are native and do not load on the JVM): the library object is made for the app's context with no
 * key, and no native part starts. The map views it serves stay blank (ShadowMapView).
 */
@Implements(MapLibre.class)
public class ShadowMapLibre {

  private static MapLibre instance;

  @Implementation
  protected static synchronized MapLibre getInstance(Context context) {
    if (instance == null) {
      instance = ReflectionHelpers.callConstructor(MapLibre.class,
          ClassParameter.from(Context.class, context.getApplicationContext()), ClassParameter.from(String.class, null));
    }
    return instance;
  }
}
