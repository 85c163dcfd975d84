/*
 * Declares the view fields and the view-model slot for fragment_salesforce_inbox, and offers the
 * inflate and bind entry points for it. Overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. The viewModel field can be read here but is only set through the abstract
 * setViewModel, so each concrete subclass decides how a new model reaches the views.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

import content.ContentViewModel;

/**
 * Base binding for R.layout.fragment_salesforce_inbox. It adds a bindable ContentViewModel to the three
 * mapped views.
 */
public abstract class ScrollRecyclerBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  /**
   * This is the binding of an included layout; its views are reached through this object, not as
   * direct fields here.
   */
  @androidx.annotation.NonNull
  public final CtaButtonBinding includedContent;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.databinding.Bindable
  protected ContentViewModel viewModel;

  protected ScrollRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, CtaButtonBinding includedContent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.includedContent = includedContent;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must store the model in viewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ContentViewModel viewModel);

  @androidx.annotation.Nullable
  public ContentViewModel getViewModel() {
    // Returns null until a subclass's setViewModel has stored a model.
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ScrollRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScrollRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_salesforce_inbox, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ScrollRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScrollRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_salesforce_inbox, root, attachToRoot, component);
  }

  public static ScrollRecyclerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollRecyclerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_salesforce_inbox, so the view must be that layout's root.
    return (ScrollRecyclerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_salesforce_inbox);
  }
}
