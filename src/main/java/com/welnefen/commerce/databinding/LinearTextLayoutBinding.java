/*
 * Binds R.layout.facet_selection_item to a LinearLayout and two TextViews held in final fields.
 * Binding an inflated tree uses ViewDataBinding.bind, and creating one from scratch uses
 * ViewDataBinding.inflateInternal. Each overload without a component first takes
 * DataBindingUtil.getDefaultComponent() and hands it to the deprecated overload that accepts one.
 * The class is abstract, so callers use these static methods.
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

import com.welnefen.commerce.R;

@SuppressWarnings("unchecked")
public abstract class LinearTextLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Assignment is by position, and textView and textView2 share a type, so swapping those two
   * arguments compiles but switches which view each field names.
   */
  protected LinearTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * Expects the root of an inflated facet_selection_item layout; other roots fail the cast in the
   * overload below.
   */
  public static LinearTextLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearTextLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view came from R.layout.facet_selection_item.
    return (LinearTextLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.facet_selection_item);
  }

  /**
   * Returns a detached root: the component overload passes a null parent and attachToParent false
   * to inflateInternal.
   */
  @NonNull
  public static LinearTextLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent is used for layout params. The root is attached to it only if attachToParent is true.
   */
  @NonNull
  public static LinearTextLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but the three-argument overload routes through it, so it stays in use.
   */
  @Deprecated
  @NonNull
  public static LinearTextLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.facet_selection_item, parent,
        attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LinearTextLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.facet_selection_item, null, false,
        component);
  }
}
