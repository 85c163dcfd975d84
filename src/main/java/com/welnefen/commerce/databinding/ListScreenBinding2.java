/*
 * Declares the five views of the fragment_view_member_deals layout and the static entry points
 * that produce a binding for it. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. The
 * overloads without a component pass the default one from DataBindingUtil. Each result is cast to
 * this abstract type, so the binding the library creates for that layout must be a subclass, which
 * also supplies the views to the constructor.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Base binding for a list screen: content, progress, list and two texts.
 */
public abstract class ListScreenBinding2 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final android.widget.TextView emptyText;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  /**
   * Stores each view as given. The two TextViews share a type, so a subclass must keep emptyText
   * before titleText.
   */
  protected ListScreenBinding2(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyText, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static ListScreenBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ListScreenBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates into root when attachToRoot is true; root may be null, in which case the tree is
    // left unattached.
    return (ListScreenBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.fragment_view_member_deals, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ListScreenBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ListScreenBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, so the returned tree has no parent and no layout params
    // taken from one.
    return (ListScreenBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.fragment_view_member_deals, null, false, component);
  }

  public static ListScreenBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListScreenBinding2 bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an already inflated tree of this layout instead of inflating a new one.
    return (ListScreenBinding2)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.R.layout.fragment_view_member_deals);
  }
}
