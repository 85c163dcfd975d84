/*
 * Declares two ImageView and three TextView fields for the order summary totals row, plus the
 * factories that create the concrete binding for order_summary_totals_item. All six static methods
 * reach the data binding library with that layout id. The short forms fill in the default
 * component, and the short inflate also passes no parent.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Base binding for a row with two icons and three labels.
 */
public abstract class TwoIconLabelsBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.ImageView endIcon;

  @androidx.annotation.NonNull
  public final android.widget.ImageView startIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleText;

  @androidx.annotation.NonNull
  public final android.widget.TextView valueText;

  /**
   * The argument order is endIcon, startIcon, then the three texts, and each view is stored in the
   * field of the same name, so subclasses must pass views in this order.
   */
  protected TwoIconLabelsBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.ImageView endIcon, android.widget.ImageView startIcon, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @androidx.annotation.NonNull
  public static TwoIconLabelsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when it is false, root is used only to
    // build the view's layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TwoIconLabelsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type.
    return (TwoIconLabelsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.order_summary_totals_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static TwoIconLabelsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TwoIconLabelsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // There is no parent and no attach, so the returned view is detached.
    return (TwoIconLabelsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.order_summary_totals_item, null, false, component);
  }

  public static TwoIconLabelsBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // For a view that was inflated elsewhere from this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoIconLabelsBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps the given view rather than inflating a new one.
    return (TwoIconLabelsBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.R.layout.order_summary_totals_item);
  }
}
