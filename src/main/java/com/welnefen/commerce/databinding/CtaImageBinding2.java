/*
 * Holds four views of the cta_image_2 layout, including a CtaButton, on top of RootOnlyBinding. It
 * is built through the same inflate and bind factories as the other bindings in this package, each
 * keyed by the layout id from AppResources.LayoutIds. Unlike those, its constructor passes the
 * base class a typed DataBindingComponent and an array holding the root view in place of a field
 * count.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaImageBinding2 extends RootOnlyBinding {

  @androidx.annotation.NonNull
  public final CtaButton ctaButton;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final Button secondaryButton;

  protected CtaImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, ImageView imageView, TextView titleText, Button secondaryButton) {
    // The cast means the component must be a DataBindingComponent or null; any other object makes
    // construction throw ClassCastException.
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, new Object[] {_root});
    this.ctaButton = ctaButton;
    this.imageView = imageView;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
  }

  @androidx.annotation.NonNull
  public static CtaImageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component; no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CtaImageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CtaImageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The library inflates cta_image_2 and returns its binding, cast here to this abstract type.
    return (CtaImageBinding2)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.cta_image_2,
                root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CtaImageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (CtaImageBinding2)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.cta_image_2,
                null, false, component);
  }

  public static CtaImageBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaImageBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view has to be the root of cta_image_2.
    return (CtaImageBinding2)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.cta_image_2);
  }
}
