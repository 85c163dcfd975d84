/*
 * Binds R.layout.deal_header_cart to typed references for a ConstraintLayout, a TextView and a
 * FrameLayout. An existing view tree goes through ViewDataBinding.bind; a fresh one is inflated
 * and bound in one step by ViewDataBinding.inflateInternal. Each overload that omits the component
 * falls back to DataBindingUtil.getDefaultComponent(), so they all end in the two deprecated
 * component-taking methods. Instances come only from these factories, since the class is abstract
 * and its constructor is protected.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

@SuppressWarnings("unchecked")
public abstract class ConstraintTextFrameLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The three views arrive already located in _root and are kept in final fields; _localFieldCount
   * is passed through to ViewDataBinding as is.
   */
  protected ConstraintTextFrameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, TextView textView,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.textView = textView;
    this.frameLayout = frameLayout;
  }

  /**
   * Expects the root view of an inflated deal_header_cart layout; a root from another layout fails
   * the cast in the overload it calls.
   */
  public static ConstraintTextFrameLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintTextFrameLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view from R.layout.deal_header_cart.
    return (ConstraintTextFrameLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.deal_header_cart);
  }

  @NonNull
  public static ConstraintTextFrameLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent provides layout params. It gains the root as a child only when attachToParent is
   * true.
   */
  @NonNull
  public static ConstraintTextFrameLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal gives back this binding type directly, so no cast is needed here, unlike
   * bindView.
   */
  @Deprecated
  @NonNull
  public static ConstraintTextFrameLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.deal_header_cart,
        parent, attachToParent, component);
  }

  /**
   * With a null parent and attachToParent false, the inflated root has no parent layout params and
   * is attached nowhere until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static ConstraintTextFrameLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.deal_header_cart, null,
        false, component);
  }
}
