/*
 * Sets the two injected fields of an OverlayActivity after the activity object already exists,
 * instead of passing them to a constructor. The class keeps one c_2 source per field.
 * injectMembers takes a value from each source and hands it to the matching static method, which
 * writes the field directly. The static methods can also be called on their own to set one field
 * without the other.
 */
package com.raltetia.roktsdk.internal.overlay;

import cc.c_2;

import com.raltetia.roktsdk.internal.util.WidgetAnimator;
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ta.g_2;

@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverlayActivity_MembersInjector implements g_2<OverlayActivity> {
  private final c_2<RoktWidgetViewModel> roktWidgetViewModelProvider;

  private final c_2<WidgetAnimator> widgetAnimatorProvider;

  public OverlayActivity_MembersInjector(c_2<RoktWidgetViewModel> roktWidgetViewModelProvider,
      c_2<WidgetAnimator> widgetAnimatorProvider) {
    this.roktWidgetViewModelProvider = roktWidgetViewModelProvider;
    this.widgetAnimatorProvider = widgetAnimatorProvider;
  }

  public static g_2<OverlayActivity> create(
      c_2<RoktWidgetViewModel> roktWidgetViewModelProvider,
      c_2<WidgetAnimator> widgetAnimatorProvider) {
    return new OverlayActivity_MembersInjector(roktWidgetViewModelProvider, widgetAnimatorProvider);
  }

  @Override
  public void injectMembers(OverlayActivity instance) {
    // The view model is assigned before the animator. Both get() calls run again on every
    // injectMembers call, so injecting the same activity twice assigns both fields a second time.
    injectRoktWidgetViewModel(instance, roktWidgetViewModelProvider.get());
    injectWidgetAnimator(instance, widgetAnimatorProvider.get());
  }

  @InjectedFieldSignature("com.raltetia.roktsdk.internal.overlay.OverlayActivity.roktWidgetViewModel")
  public static void injectRoktWidgetViewModel(OverlayActivity instance,
      RoktWidgetViewModel roktWidgetViewModel) {
    // This direct write compiles only because the field is not private and this class is in the
    // same package. Making the field private, or moving either class, breaks this line.
    instance.roktWidgetViewModel = roktWidgetViewModel;
  }

  @InjectedFieldSignature("com.raltetia.roktsdk.internal.overlay.OverlayActivity.widgetAnimator")
  public static void injectWidgetAnimator(OverlayActivity instance,
      WidgetAnimator widgetAnimator) {
    // No null check is made, so whatever the caller passes, including null, ends up in the field.
    instance.widgetAnimator = widgetAnimator;
  }
}
