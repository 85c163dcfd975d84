/*
 * Wraps the image_button_bar layout, exposing two ImageButtons and a title TextView. It is created
 * either by inflating that layout or by binding a view already inflated from it. Each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id from
 * AppResources.LayoutIds, and the default component is filled in when the caller gives none.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBarBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageButton leftButton;

  @androidx.annotation.NonNull
  public final ImageButton rightButton;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * leftButton and rightButton share a type and are taken by position, so swapping them compiles
   * but exchanges the two fields.
   */
  protected ImageButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton leftButton, ImageButton rightButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static ImageButtonBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ImageButtonBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ImageButtonBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates image_button_bar and casts the library's binding for it to this type.
    return (ImageButtonBarBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.image_button_bar,
                root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ImageButtonBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and false, the root comes back detached.
    return (ImageButtonBarBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.image_button_bar,
                null, false, component);
  }

  public static ImageButtonBarBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageButtonBarBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects the root of image_button_bar.
    return (ImageButtonBarBinding)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.image_button_bar);
  }
}
