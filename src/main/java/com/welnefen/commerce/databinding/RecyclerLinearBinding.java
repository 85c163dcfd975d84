/*
 * Binds the layout for AppResources.LayoutIds.RECYCLER_LINEAR: a header TextView, a LinearLayout,
 * a RecyclerView and a footer TextView, each kept as a public final field. bind attaches to an
 * existing view and inflate builds a new tree, both through ViewDataBinding helpers with that id.
 * The plain overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component overloads.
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

import com.welnefen.commerce.AppResources;

/**
 * Abstract because the data binding library creates the concrete subclass that finds these views.
 */
public abstract class RecyclerLinearBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView footerText;

  /**
   * Stores the four views in declaration order. The concrete subclass must pass them in exactly
   * this order.
   */
  protected RecyclerLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, LinearLayout contentLayout, RecyclerView itemList, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.footerText = footerText;
  }

  public static RecyclerLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RecyclerLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes RECYCLER_LINEAR maps to this binding class and throws ClassCastException
    // otherwise.
    return (RecyclerLinearBinding)bind(component, view, AppResources.LayoutIds.RECYCLER_LINEAR);
  }

  @NonNull
  public static RecyclerLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated component overload, so inflation happens without a parent and without
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RecyclerLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree becomes a child of root. With false, root only
    // supplies layout parameters.
    return (RecyclerLinearBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.RECYCLER_LINEAR, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RecyclerLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied, and the returned view is left for
    // the caller to attach.
    return (RecyclerLinearBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.RECYCLER_LINEAR, null, false, component);
  }
}
