/*
 * Binds R.layout.dc_rich_layout_dark, holding a FrameLayout and a nested CardCtaBinding instead of
 * the views inside it. Existing view trees are wrapped by ViewDataBinding.bind, and new ones are
 * inflated and bound by ViewDataBinding.inflateInternal. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and then call the deprecated overloads that take one. The
 * class is abstract, so instances come only from these factories.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

@SuppressWarnings("unchecked")
public abstract class FrameContainerLayoutBinding extends ViewDataBinding {

  /**
   * Its type is a binding, not a View, so the views under it are reached through this object's own
   * fields and not through fields of this class.
   */
  @NonNull
  public final CardCtaBinding contentView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The nested binding and the FrameLayout arrive already built from _root and are kept in final
   * fields; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FrameContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardCtaBinding contentView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.frameLayout = frameLayout;
  }

  public static FrameContainerLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the one-argument bindView depends on it.
   */
  @Deprecated
  public static FrameContainerLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.dc_rich_layout_dark.
    return (FrameContainerLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.dc_rich_layout_dark);
  }

  /**
   * The result has no parent, since the component overload passes null and false to
   * inflateInternal.
   */
  @NonNull
  public static FrameContainerLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout params. The root is added to it only when attachToParent is true.
   */
  @NonNull
  public static FrameContainerLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameContainerLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_rich_layout_dark, parent,
        attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FrameContainerLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_rich_layout_dark, null, false,
        component);
  }
}
