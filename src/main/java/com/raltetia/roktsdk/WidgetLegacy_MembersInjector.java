/*
 * Injects two fields, a RoktWidgetViewModel and a WidgetAnimator, into an already created
 * WidgetLegacy. create() stores the providers; injectMembers resolves the view model first, then
 * the animator, and writes each through a static method that assigns the field directly, which
 * needs WidgetLegacy to stay in this package with non-private fields.
 */
package com.raltetia.roktsdk;

import inject.Provider;

import com.raltetia.roktsdk.internal.util.WidgetAnimator;
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import members.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class WidgetLegacy_MembersInjector implements MembersInjector<WidgetLegacy> {
  private final Provider<RoktWidgetViewModel> roktWidgetViewModelProvider;

  private final Provider<WidgetAnimator> widgetAnimatorProvider;

  public WidgetLegacy_MembersInjector(Provider<RoktWidgetViewModel> roktWidgetViewModelProvider,
      Provider<WidgetAnimator> widgetAnimatorProvider) {
    this.roktWidgetViewModelProvider = roktWidgetViewModelProvider;
    this.widgetAnimatorProvider = widgetAnimatorProvider;
  }

  public static MembersInjector<WidgetLegacy> create(
      Provider<RoktWidgetViewModel> roktWidgetViewModelProvider,
      Provider<WidgetAnimator> widgetAnimatorProvider) {
    return new WidgetLegacy_MembersInjector(roktWidgetViewModelProvider, widgetAnimatorProvider);
  }

  @Override
  public void injectMembers(WidgetLegacy instance) {
    // Each call asks both providers again and overwrites both fields; if the view model provider
    // throws, the animator is never requested or set.
    injectRoktWidgetViewModel(instance, roktWidgetViewModelProvider.get());
    injectWidgetAnimator(instance, widgetAnimatorProvider.get());
  }

  @InjectedFieldSignature("com.raltetia.roktsdk.WidgetLegacy.roktWidgetViewModel")
  public static void injectRoktWidgetViewModel(WidgetLegacy instance,
      RoktWidgetViewModel roktWidgetViewModel) {
    instance.roktWidgetViewModel = roktWidgetViewModel;
  }

  /**
   * Usable alone to set only the animator, leaving the view model field as it was.
   */
  @InjectedFieldSignature("com.raltetia.roktsdk.WidgetLegacy.widgetAnimator")
  public static void injectWidgetAnimator(WidgetLegacy instance, WidgetAnimator widgetAnimator) {
    instance.widgetAnimator = widgetAnimator;
  }
}
