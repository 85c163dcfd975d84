/*
 * Binds the views of R.layout.fragment_cart: a ConstraintLayout with a RecyclerView, a placeholder
 * view, a divider and an included layout bound as LoadingStateBinding. Static inflate overloads
 * create the tree, while bind overloads attach to one inflated elsewhere. Overloads without a
 * component pass DataBindingUtil's default component on, so both paths finish in ViewDataBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

public abstract class RecyclerContentBinding extends ViewDataBinding {

  /**
   * A nested binding rather than a view; the included layout's widgets are its own fields, not
   * fields of this class.
   */
  @NonNull
  public final LoadingStateBinding includedLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The protected constructor is the only place the final fields are set; _localFieldCount is
   * passed to ViewDataBinding to size its observer table.
   */
  protected RecyclerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingStateBinding includedLayout, View footerDivider, ConstraintLayout contentLayout,
      View placeholder, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.footerDivider = footerDivider;
    this.contentLayout = contentLayout;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and its XML layout parameters stay unresolved
    // until the caller adds it to a container.
    return ViewDataBinding.<RecyclerContentBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  @NonNull
  public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the cart tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<RecyclerContentBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  public static RecyclerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from R.layout.fragment_cart.
    return (RecyclerContentBinding)bind(component, view, R.layout.fragment_cart);
  }
}
