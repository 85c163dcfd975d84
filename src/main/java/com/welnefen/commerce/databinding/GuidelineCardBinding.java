/*
 * Exposes the ten views of the guideline_card layout as public final fields: a MaterialCardView,
 * two Guidelines and seven TextViews. A subclass passes them to the protected constructor once,
 * and they are never reassigned. The static factories either inflate the layout or bind a view
 * already built from it. Overloads without a component fill in the default component, so every
 * path ends in ViewDataBinding with the guideline_card id.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class GuidelineCardBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.TextView labelText;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView footerDisclaimer;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline startGuideline;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline endGuideline;

  @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @androidx.annotation.NonNull
  public final android.widget.TextView valueText;

  @androidx.annotation.NonNull
  public final android.widget.TextView chevron;

  @androidx.annotation.NonNull
  public final android.widget.TextView selectedCheckmark;

  /**
   * Arguments come in the same order as the fields are declared. Seven are TextViews, so a
   * subclass must keep that order exactly; a swap, for example of chevron and selectedCheckmark,
   * compiles without error.
   */
  protected GuidelineCardBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.TextView labelText,
      android.widget.TextView titleText,
      android.widget.TextView subtitle,
      android.widget.TextView footerDisclaimer,
      androidx.constraintlayout.widget.Guideline startGuideline,
      androidx.constraintlayout.widget.Guideline endGuideline,
      com.google.android.material.card.MaterialCardView cardView,
      android.widget.TextView valueText,
      android.widget.TextView chevron,
      android.widget.TextView selectedCheckmark) {
    // The base class is initialised with the component, root and observed-field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.footerDisclaimer = footerDisclaimer;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.cardView = cardView;
    this.valueText = valueText;
    this.chevron = chevron;
    this.selectedCheckmark = selectedCheckmark;
  }

  @androidx.annotation.NonNull
  public static GuidelineCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GuidelineCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // root may be null. attachToRoot true adds the card tree to root, and false only borrows
    // root's layout parameters.
    return (GuidelineCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.guideline_card, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static GuidelineCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GuidelineCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The tree is created detached, so its root has no layout parameters until it is added to a
    // container.
    return (GuidelineCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.guideline_card, null, false, component);
  }

  public static GuidelineCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidelineCardBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of a guideline_card tree, or the cast to this type fails.
    return (GuidelineCardBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.guideline_card);
  }
}
