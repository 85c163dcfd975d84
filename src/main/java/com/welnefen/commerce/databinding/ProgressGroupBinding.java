/*
 * Declares the view fields and included-binding fields of the fragment_store_details_carryout
 * layout, along with the static entry points that create a binding for it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind ends in
 * ViewDataBinding.bind. Both results are cast to this abstract type, so the concrete binding the
 * library's mapper picks for the layout must extend it. The overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent. A subclass supplies the views through the protected
 * constructor, which stores each one once in a final field.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Base binding for the carryout store details screen and its included sections.
 */
public abstract class ProgressGroupBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final OrderSummaryBinding4 includedToolbar;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout occasionSelectorLayout;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group parentGroupLayout;

  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progress;

  @androidx.annotation.NonNull
  public final ActionRowBinding includedDetail;

  @androidx.annotation.NonNull
  public final FragmentGridLayoutBinding includedSummary;

  @androidx.annotation.NonNull
  public final LinearTextBinding9 includedFooter;

  @androidx.annotation.NonNull
  public final FrameContainerBinding9 includedPromo;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout contentLayout;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the other arguments are stored exactly as given.
   */
  protected ProgressGroupBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, OrderSummaryBinding4 includedToolbar, android.widget.LinearLayout occasionSelectorLayout, androidx.constraintlayout.widget.Group parentGroupLayout, android.widget.ProgressBar progress, ActionRowBinding includedDetail, FragmentGridLayoutBinding includedSummary, LinearTextBinding9 includedFooter, FrameContainerBinding9 includedPromo, android.widget.FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.occasionSelectorLayout = occasionSelectorLayout;
    this.parentGroupLayout = parentGroupLayout;
    this.progress = progress;
    this.includedDetail = includedDetail;
    this.includedSummary = includedSummary;
    this.includedFooter = includedFooter;
    this.includedPromo = includedPromo;
    this.contentLayout = contentLayout;
  }

  @androidx.annotation.NonNull
  public static ProgressGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProgressGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the mapper made for it; the cast throws if that binding is not a
    // ProgressGroupBinding.
    return (ProgressGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.fragment_store_details_carryout, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ProgressGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same path as above, but without a parent: the overload below passes null and false, so the
    // view is inflated detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProgressGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return (ProgressGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.fragment_store_details_carryout, null, false, component);
  }

  public static ProgressGroupBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Asks the library's mapper for this layout's binding over a view that is already inflated;
    // view must be the root of fragment_store_details_carryout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressGroupBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    return (ProgressGroupBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.R.layout.fragment_store_details_carryout);
  }
}
