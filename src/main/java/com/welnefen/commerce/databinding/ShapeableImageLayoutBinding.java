/*
 * Binds R.layout.citrus_ad_banner_home_layout, exposing its ShapeableImageView, a Material
 * Components image view, through a final field. A view tree that already exists goes through
 * ViewDataBinding.bind; a new one is inflated and bound by ViewDataBinding.inflateInternal.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() before
 * calling the deprecated overloads that take one. The class is abstract, so callers use the static
 * methods.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public abstract class ShapeableImageLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView shapeableImageView;

  /**
   * Stores the image view found in _root in a final field; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ShapeableImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView shapeableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeableImageView = shapeableImageView;
  }

  /**
   * Works only on the root of an inflated citrus_ad_banner_home_layout, because the overload it
   * calls casts the result.
   */
  public static ShapeableImageLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeableImageLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.citrus_ad_banner_home_layout.
    return (ShapeableImageLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.citrus_ad_banner_home_layout);
  }

  /**
   * The root is returned detached: the component overload passes null and false to
   * inflateInternal.
   */
  @NonNull
  public static ShapeableImageLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent is used for the root's layout params. The root becomes its child only when attachToParent
   * is true.
   */
  @NonNull
  public static ShapeableImageLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShapeableImageLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.citrus_ad_banner_home_layout, parent,
        attachToParent, component);
  }

  /**
   * Still on the live path even though deprecated, because the one-argument inflateBinding calls
   * it.
   */
  @Deprecated
  @NonNull
  public static ShapeableImageLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.citrus_ad_banner_home_layout, null, false,
        component);
  }
}
