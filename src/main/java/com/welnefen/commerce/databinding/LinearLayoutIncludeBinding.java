/*
 * Wraps the LayoutIds.LINEAR_LAYOUT_INCLUDE layout, storing a LinearLayout beside two nested
 * bindings rather than plain views. The constructor receives the CtaConstraintBinding and
 * CtaPanelBinding objects already built. Their views are reached through their own fields, not
 * through this class. The bind and inflate overloads funnel into the library with this layout id
 * and supply DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources.LayoutIds;

public abstract class LinearLayoutIncludeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Each include field is a binding object, not a View; reach its views through that object's own
   * fields.
   */
  @NonNull
  public final CtaConstraintBinding firstInclude;

  @NonNull
  public final CtaPanelBinding secondInclude;

  protected LinearLayoutIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CtaConstraintBinding firstInclude,
      CtaPanelBinding secondInclude) {
    // Only the component, root and local field count reach ViewDataBinding. The nested bindings
    // are kept solely in this class's final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstInclude = firstInclude;
    this.secondInclude = secondInclude;
  }

  public static LinearLayoutIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LinearLayoutIncludeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LinearLayoutIncludeBinding)bind(bindingComponent, view, LayoutIds.LINEAR_LAYOUT_INCLUDE);
  }

  @NonNull
  public static LinearLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinearLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through to inflation. The view is attached only when
    // root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static LinearLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LinearLayoutIncludeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.LINEAR_LAYOUT_INCLUDE, root, attachToRoot, bindingComponent);
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static LinearLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LinearLayoutIncludeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.LINEAR_LAYOUT_INCLUDE, null, false, bindingComponent);
  }
}
