/*
 * Binds the RECYCLER_REFRESH layout, pairing a SwipeRefreshLayout, NestedScrollView and
 * RecyclerView with a button, a progress bar and two child bindings. Views inside the child
 * bindings are reached through those bindings' own fields, not through fields here. The inflate
 * and bind overloads all pass AppResources.LayoutIds.RECYCLER_REFRESH to the ViewDataBinding
 * helpers, and the convenience forms only add the default component.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a binding object rather than a view, so the views it covers are reached through its own
   * fields.
   */
  @NonNull
  public final CtaBannerBinding2 loadingState;

  /**
   * Also a binding object, of a different class from loadingState, with its own set of view
   * fields.
   */
  @NonNull
  public final ConstraintRecyclerBinding2 errorState;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A SwipeRefreshLayout reports a pull-to-refresh gesture to its listener and shows a spinner
   * until its refreshing state is turned off.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, ProgressBar progressBar, CtaBannerBinding2 loadingState,
      ConstraintRecyclerBinding2 errorState, FrameLayout container, NestedScrollView scrollView,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    // The superclass is set up first; the two child bindings are then stored alongside the plain
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.progressBar = progressBar;
    this.loadingState = loadingState;
    this.errorState = errorState;
    this.container = container;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload, so the root comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params of the new view.
    return ViewDataBinding.<RecyclerRefreshBinding>inflateInternal(inflater, AppResources.LayoutIds.RECYCLER_REFRESH, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerRefreshBinding>inflateInternal(inflater, AppResources.LayoutIds.RECYCLER_REFRESH, null, false, component);
  }

  public static RecyclerRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not a
    // RecyclerRefreshBinding.
    return (RecyclerRefreshBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.RECYCLER_REFRESH);
  }
}
