/*
 * Gives typed access to the constraint-layout root and the text view of one layout. Instances are
 * made by inflating that layout or by binding a view already inflated from it. Each overload
 * without a component argument takes the default component from DataBindingUtil and forwards to
 * the overload that takes one, and only those overloads name the layout id. The two view fields
 * are set once by the protected constructor, which a subclass calls with the views it has found.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ConstraintTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  /**
   * Only a subclass that has located both views can build this object; the local field count is
   * passed to ViewDataBinding unchanged.
   */
  protected ConstraintTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.textView = textView;
  }

  @NonNull
  public static ConstraintTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConstraintTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach choice pass through; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstraintTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.constraintText, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConstraintTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so no container layout params are applied
    // and the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.constraintText, null, false, component);
  }

  public static ConstraintTextBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintTextBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is of another type.
    return (ConstraintTextBinding2)bind(component, view, AppResources.LayoutIds.constraintText);
  }
}
