/*
 * Holds three image views and a caption text view from the layout
 * AppResources.LayoutIds.IMAGE_TEXT_BINDING3. inflate builds the views from that layout, and bind
 * attaches to an existing root. The public overloads without a component supply DataBindingUtil's
 * default one and defer to the deprecated overloads, which call ViewDataBinding with the layout
 * id. The references are fixed at construction.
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

public abstract class ImageTextBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView thirdImage;

  /**
   * The parameters run first, second, caption, third, matching the field order; swapping two
   * ImageView arguments would still compile but point the fields at the wrong views.
   */
  protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, TextView caption, ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.caption = caption;
    this.thirdImage = thirdImage;
  }

  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form ends with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed here, unlike in bind
    // below.
    return ViewDataBinding.<ImageTextBinding3>inflateInternal(inflater, AppResources.LayoutIds.IMAGE_TEXT_BINDING3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageTextBinding3>inflateInternal(inflater, AppResources.LayoutIds.IMAGE_TEXT_BINDING3, null, false, component);
  }

  public static ImageTextBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this class.
    return (ImageTextBinding3) ViewDataBinding.bind(component, view, AppResources.LayoutIds.IMAGE_TEXT_BINDING3);
  }
}
