/*
 * Provides the binding type for R.layout.fragment_license_software. A subclass hands the
 * RecyclerView to the protected constructor, and the static bind and inflate overloads create a
 * binding from an existing view or from a fresh inflation. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated component overloads,
 * which call ViewDataBinding.bind or inflateInternal with the layout id and cast the result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

/**
 * Exposes the single RecyclerView of R.layout.fragment_license_software. It has no bindable variables.
 */
public abstract class ListBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the RecyclerView is stored as passed,
   * without a null check.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ListBinding)bind(component, view, R.layout.fragment_license_software);
  }

  @androidx.annotation.NonNull
  public static ListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_license_software, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_license_software, null, false, component);
  }
}
