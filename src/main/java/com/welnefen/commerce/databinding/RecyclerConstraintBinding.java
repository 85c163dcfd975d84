/*
 * Offers static entry points that produce a binding for fragment_pdp: inflate overloads create the
 * views, and bind overloads attach to an existing root. Each overload without a component argument
 * fetches DataBindingUtil's default component and delegates to the deprecated overload that takes
 * one, which calls into ViewDataBinding with the layout id. The five view fields are final and set
 * once by the constructor, so a concrete subclass fixes them at construction.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

/**
 * Typed holders for the views of R.layout.fragment_pdp. Subclasses pass the mapped views in
 * through the constructor.
 */
public abstract class RecyclerConstraintBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final View contentView;

  @androidx.annotation.NonNull
  public final FrameLayout frameContainer;

  /**
   * This is the binding of an included layout rather than a raw view, so its own views are reached
   * through this object.
   */
  @androidx.annotation.NonNull
  public final CtaLinearLayoutBinding includedToolbar;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintRoot;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  protected RecyclerConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, FrameLayout frameContainer, CtaLinearLayoutBinding includedToolbar,
      ConstraintLayout constraintRoot, RecyclerView recyclerView) {
    // The base class is built before the fields are assigned; the local field count tells it how
    // many observables to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.frameContainer = frameContainer;
    this.includedToolbar = includedToolbar;
    this.constraintRoot = constraintRoot;
    this.recyclerView = recyclerView;
  }

  @androidx.annotation.NonNull
  public static RecyclerConstraintBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerConstraintBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pdp, null, false, component);
  }

  @androidx.annotation.NonNull
  public static RecyclerConstraintBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerConstraintBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pdp, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a fragment_pdp layout, because the lookup below is keyed
   * by that layout id.
   */
  public static RecyclerConstraintBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerConstraintBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this layout id is not a
    // RecyclerConstraintBinding.
    return (RecyclerConstraintBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pdp);
  }
}
