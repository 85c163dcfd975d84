/*
 * Wraps the IMAGE layout, whose one referenced view is an ImageView. Each inflate and bind
 * overload reaches the ViewDataBinding helpers with AppResources.LayoutIds.IMAGE.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ImageBinding5 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected ImageBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    // The component, root and local field count go to ViewDataBinding before the image reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ImageBinding5 inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload, so the view is built with no parent and
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageBinding5>inflateInternal(inflater, AppResources.LayoutIds.IMAGE, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null root with attachToRoot false means no container params are applied.
    return ViewDataBinding.<ImageBinding5>inflateInternal(inflater, AppResources.LayoutIds.IMAGE, null, false, component);
  }

  public static ImageBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageBinding5 bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when the binding returned for the view is not an
    // ImageBinding5.
    return (ImageBinding5) ViewDataBinding.bind(component, view, AppResources.LayoutIds.IMAGE);
  }
}
