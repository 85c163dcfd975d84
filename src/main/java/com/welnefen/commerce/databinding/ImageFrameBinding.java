/*
 * Binds a layout that holds two image views, a FrameLayout and a text view, and hands them out as
 * final fields. A binding is created in one of two ways: inflateInternal inflates the image-frame
 * layout, or bind attaches to views already built. The shorter overloads only fill in the default
 * component. The fields are written once in the protected constructor and never reassigned.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ImageFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView textView;

  /**
   * firstImage and secondImage share a type, so their order in the call is all that keeps them
   * apart.
   */
  protected ImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, FrameLayout frameLayout, ImageView secondImage, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.frameLayout = frameLayout;
    this.secondImage = secondImage;
    this.textView = textView;
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the caller's root and attachToRoot pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so its result is returned as ImageFrameBinding without a cast
    // here.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.imageFrame, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root fixed to null and attachToRoot false, so the caller
    // attaches the returned root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.imageFrame, null, false, component);
  }

  public static ImageFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ImageFrameBinding fails at run time if the view's binding is some other class.
    return (ImageFrameBinding)bind(component, view, AppResources.LayoutIds.imageFrame);
  }
}
