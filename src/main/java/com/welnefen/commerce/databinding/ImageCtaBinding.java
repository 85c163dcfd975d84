/*
 * Exposes the ImageView, TextView and CtaButton of the image_cta layout as final fields on one
 * binding object. Every factory path ends in ViewDataBinding with the image_cta layout id: inflate
 * creates a new view tree, and bind wraps an existing one. The overloads without a component
 * argument supply DataBindingUtil's default component and call the overload that takes it.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class ImageCtaBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CtaButton ctaButton;

  /**
   * Each view parameter has a different type, so this constructor assigns them purely by name;
   * callers go through the static factories since the class is abstract.
   */
  protected ImageCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, CtaButton ctaButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.ctaButton = ctaButton;
  }

  @NonNull
  public static ImageCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image_cta, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using a null parent and false produces a detached root view that the caller must attach.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image_cta, null, false, component);
  }

  public static ImageCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCtaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this class; the view is expected to come from
    // image_cta.
    return (ImageCtaBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.image_cta);
  }
}
