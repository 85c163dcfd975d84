/*
 * Typed handle to the two_text_linear layout, exposing a LinearLayout root and two TextViews.
 * Unlike the other bindings, it extends RootOnlyBinding. It builds that parent with the component
 * cast to DataBindingComponent and a one-element array holding the root view. The static overloads
 * inflate or bind this layout through ViewDataBinding and cast the result, defaulting the
 * component via DataBindingUtil.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextLinearBinding extends RootOnlyBinding {

  /**
   * Typed as LinearLayout, unlike the View returned by the inherited getRoot().
   */
  public final @NonNull LinearLayout root;

  public final @NonNull TextView firstText;

  public final @NonNull TextView secondText;

  protected TwoTextLinearBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final LinearLayout root, final TextView firstText, final TextView secondText) {
    // A null component passes the cast; any other object that is not a DataBindingComponent throws
    // ClassCastException here.
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, new Object[] {_root});
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Hands the parent and attach flag to the four-argument overload with the default component.
   */
  public static @NonNull TwoTextLinearBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull TwoTextLinearBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return (TwoTextLinearBinding) inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.two_text_linear, root, attachToRoot, bindingComponent);
  }

  public static @NonNull TwoTextLinearBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull TwoTextLinearBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Detached inflation: null parent, attachToRoot false.
    return (TwoTextLinearBinding) inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.two_text_linear, null, false, bindingComponent);
  }

  public static TwoTextLinearBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout, with a component that may be null.
   */
  @Deprecated
  public static TwoTextLinearBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
    return (TwoTextLinearBinding) bind(bindingComponent, view, com.welnefen.commerce.AppResources.LayoutIds.two_text_linear);
  }
}
