/*
 * Holds one image and three text views of the imageText layout as final fields. Its static
 * factories inflate that layout or bind an existing tree to it. The short forms pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads call
 * ViewDataBinding with the imageText layout id and cast the result to this type.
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

public abstract class ImageTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The three TextViews come first and the image last, unlike the field order. The TextViews share
   * a type, so passing them out of sequence compiles but mislabels them.
   */
  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.iconImage = iconImage;
  }

  /**
   * The lookup is keyed by the imageText layout id, so view should be the root of that layout.
   */
  public static ImageTextBinding2 bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding2 bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (ImageTextBinding2)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.imageText);
  }

  /**
   * Inflates without a parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ImageTextBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component; the parent and attach flag pass through unchanged.
   */
  @NonNull
  public static ImageTextBinding2 inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding2 inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ImageTextBinding2)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.imageText, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a root that is neither attached nor given container layout
    // params.
    return ViewDataBinding.<ImageTextBinding2>inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.imageText, null, false, component);
  }
}
