/*
 * Binding base for the PROGRESS_LIST layout, exposing a progress bar, a content container, a
 * divider, a RecyclerView and an empty-state text as final fields. It has no bindable variables,
 * so callers switch between these views and attach the list adapter through the references
 * themselves. Static bind and inflate factories wrap or create the layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

/**
 * Abstract; the factories return a subclass that the caller holds as this type.
 */
public abstract class ProgressListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Only the RecyclerView is exposed; its layout manager and adapter are not set by this class.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  /**
   * Stores the five views as given; _localFieldCount goes to the base class.
   */
  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, LinearLayout contentLayout, View divider, RecyclerView itemList,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  /**
   * Binds an existing PROGRESS_LIST view with the default component.
   */
  public static ProgressListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // component may be null; the result is cast to this type.
    return (ProgressListBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.PROGRESS_LIST);
  }

  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next both call inflateInternal with the PROGRESS_LIST id.
    return (ProgressListBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.PROGRESS_LIST, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached view without parent layout params.
    return (ProgressListBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.PROGRESS_LIST, null, false, component);
  }
}
