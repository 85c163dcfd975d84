/*
 * Gives typed access to the views of the header card layout through the same two library paths as
 * the other bindings here. Both paths use AppResources.LayoutIds.headerCard: ViewDataBinding.bind
 * attaches to an existing view, and inflateInternal creates the layout. The overloads without a
 * component take DataBindingUtil's default component. A subclass supplies the resolved views, and
 * the constructor keeps them in final fields for the life of the binding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnefen.commerce.AppResources;

public abstract class HeaderCardBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Unlike the other fields, this holds a binding object rather than a View, so the badge's own
   * views are reached through that binding's fields.
   */
  @androidx.annotation.NonNull
  public final ImageButtonBarBinding badge;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final TextView detailText;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Arguments arrive in a different order from the field declarations and are assigned by name.
   * titleText, subtitleText and detailText are all TextView, so passing two of them in swapped
   * order would compile and quietly mix up the views.
   */
  protected HeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButtonBarBinding badge, ImageView iconImage, View divider, TextView titleText,
      TextView subtitleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.iconImage = iconImage;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  public static HeaderCardBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCardBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the library's result, so a binding of another class for this view ends in
    // ClassCastException.
    return (HeaderCardBinding)bind(component, view, AppResources.LayoutIds.headerCard);
  }

  @androidx.annotation.NonNull
  public static HeaderCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HeaderCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HeaderCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (HeaderCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.headerCard, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HeaderCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view without a parent.
    return (HeaderCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.headerCard, null, false, component);
  }
}
