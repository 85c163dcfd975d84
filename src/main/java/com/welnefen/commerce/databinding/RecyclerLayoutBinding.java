/*
 * Wraps R.layout.dc_deals, whose one bound view is a RecyclerView held in a final field. Existing
 * trees are bound through ViewDataBinding.bind and new ones through
 * ViewDataBinding.inflateInternal. Overloads that omit the component fill it in from
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, these static methods are
 * the only way to get an instance.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

@SuppressWarnings("unchecked")
public abstract class RecyclerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView is taken already located in _root and kept final; _localFieldCount is passed
   * to ViewDataBinding unchanged.
   */
  protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Hand it the root of an inflated dc_deals layout, since the overload it calls casts the result.
   */
  public static RecyclerLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from R.layout.dc_deals.
    return (RecyclerLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.dc_deals);
  }

  /**
   * Ends in inflateInternal with a null parent and attachToParent false, so the root is not
   * attached anywhere.
   */
  @NonNull
  public static RecyclerLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent is used to build layout params. The root is attached only if attachToParent is true.
   */
  @NonNull
  public static RecyclerLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet every call to the three-argument overload reaches inflateInternal through
   * here.
   */
  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_deals, parent, attachToParent,
        component);
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_deals, null, false,
        component);
  }
}
