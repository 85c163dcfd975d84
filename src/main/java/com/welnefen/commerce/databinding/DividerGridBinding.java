/*
 * Binds the DIVIDER_GRID layout, keeping its four plain View dividers, its ConstraintLayout and
 * its LinearLayout row as public final fields. Callers get an instance through inflate, which
 * builds the views from AppResources.LayoutIds.DIVIDER_GRID, or through bind, which wraps a view
 * already inflated from it; the protected constructor is reached only from a concrete subclass.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class DividerGridBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only generic View members such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout buttonRow;

  protected DividerGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, View leftDivider, View rightDivider,
      ConstraintLayout rootLayout, LinearLayout buttonRow) {
    // Superclass setup must precede the field stores, as Java demands.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.rootLayout = rootLayout;
    this.buttonRow = buttonRow;
  }

  @NonNull
  public static DividerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DividerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DividerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DividerGridBinding>inflateInternal(inflater, AppResources.LayoutIds.DIVIDER_GRID, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DividerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DividerGridBinding>inflateInternal(inflater, AppResources.LayoutIds.DIVIDER_GRID, null, false, component);
  }

  public static DividerGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DividerGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for the view is of another type.
    return (DividerGridBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.DIVIDER_GRID);
  }
}
