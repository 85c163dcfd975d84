/*
 * Supplies WidgetAnimator objects for the widget scope recorded in the metadata. The class has no
 * dependencies, so get only calls newInstance.
 */
package com.raltetia.roktsdk.internal.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.raltetia.roktsdk.internal.dagger.widget.WidgetScope")
@QualifierMetadata
@DaggerGenerated
public final class WidgetAnimator_Factory implements Factory<WidgetAnimator> {
  @Override
  public WidgetAnimator get() {
    return newInstance();
  }

  /**
   * Returns the one factory kept in InstanceHolder instead of allocating a new factory each time.
   * The factory is stateless, so sharing it is harmless.
   */
  public static WidgetAnimator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetAnimator newInstance() {
    return new WidgetAnimator();
  }

  private static final class InstanceHolder {
    private static final WidgetAnimator_Factory INSTANCE = new WidgetAnimator_Factory();
  }
}
