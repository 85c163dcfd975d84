/*
 * Exposes the views of R.layout.linear_list, a LinearLayout holding a header text, a RecyclerView
 * and a footer text, as final fields. Code either inflates a fresh tree through the static inflate
 * overloads or wraps an existing tree through bind. Overloads lacking a component argument supply
 * DataBindingUtil's default component and forward to the overloads that accept one, which call
 * into ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

public abstract class LinearListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final TextView footerText;

  /**
   * Views arrive already located in the tree; _localFieldCount is forwarded to ViewDataBinding,
   * which uses it to size its observed-field table.
   */
  protected LinearListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, TextView headerText, RecyclerView itemsRecyclerView,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.headerText = headerText;
    this.itemsRecyclerView = itemsRecyclerView;
    this.footerText = footerText;
  }

  @NonNull
  public static LinearListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent returns a detached root, and the caller must attach it.
    return ViewDataBinding.<LinearListBinding>inflateInternal(inflater, R.layout.linear_list, null, false, component);
  }

  @NonNull
  public static LinearListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the list layout is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<LinearListBinding>inflateInternal(inflater, R.layout.linear_list, root, attachToRoot, component);
  }

  public static LinearListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearListBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from R.layout.linear_list; a binding of another type would
    // fail this cast.
    return (LinearListBinding)bind(component, view, R.layout.linear_list);
  }
}
