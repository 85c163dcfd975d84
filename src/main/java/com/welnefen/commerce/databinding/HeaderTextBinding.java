/*
 * Wraps a layout, referenced as LAYOUT_ID_FRAGMENT_LICENSES, that exposes a single TextView field.
 * The inflate overloads create the views and bind attaches to an existing root. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which cast the ViewDataBinding result to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class HeaderTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The subclass hands in the TextView it found; the super call stores the root and the number of
   * observable local fields.
   */
  protected HeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static HeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when root is given, it also
    // resolves the root view's layout parameters.
    return (HeaderTextBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_LICENSES, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, with no parent to resolve layout parameters against.
    return (HeaderTextBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_LICENSES, null, false, component);
  }

  public static HeaderTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to HeaderTextBinding fails.
    return (HeaderTextBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_LICENSES);
  }
}
