/*
 * Holds a RecyclerView and a title TextView from the recycler_text_3 layout and creates instances
 * through static factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with AppResources.LayoutIds.recycler_text_3, and the overloads without a
 * component argument supply the default component. There are no bindable variables, so list
 * content and title text are set directly on the exposed views.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class RecyclerTextBinding3 extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Assigns the two views in parameter order after passing the first three arguments to
   * ViewDataBinding.
   */
  protected RecyclerTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static RecyclerTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerTextBinding3 bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated recycler_text_3 view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RecyclerTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted, and root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes recycler_text_3 maps to this binding type. When attachToRoot is true the
    // view is added to root.
    return (RecyclerTextBinding3)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recycler_text_3, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The caller must attach the returned root, since root is null and attachToRoot is false.
    return (RecyclerTextBinding3)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recycler_text_3, null, false, component);
  }

  @Deprecated
  public static RecyclerTextBinding3 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Maps views from the given tree rather than creating new ones.
    return (RecyclerTextBinding3)ViewDataBinding.bind(component, view, AppResources.LayoutIds.recycler_text_3);
  }
}
