/*
 * Declares the typed view fields for the home offers view-all item and the factory methods that
 * produce a concrete binding for it. Every inflate and bind overload ends in the data binding
 * library call with R.layout.home_offers_view_all_item, which picks the generated subclass and
 * fills these fields. The overloads without a component argument use the app's default component.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Base binding for the home offers view-all item: its layout and three texts.
 */
public abstract class SummaryBinding2 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleText;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.TextView actionText;

  /**
   * Subclasses pass in views already cast from their bindings array; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected SummaryBinding2(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView subtitleText, android.widget.TextView titleText, android.widget.TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.actionText = actionText;
  }

  @androidx.annotation.NonNull
  public static SummaryBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SummaryBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds because this layout id selects a subclass of this type.
    return (SummaryBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.home_offers_view_all_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static SummaryBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SummaryBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent, the view is returned detached and without parent layout params.
    return (SummaryBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.home_offers_view_all_item, null, false, component);
  }

  public static SummaryBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryBinding2 bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (SummaryBinding2)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.R.layout.home_offers_view_all_item);
  }
}
