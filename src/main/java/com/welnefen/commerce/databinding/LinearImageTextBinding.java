/*
 * Holds the views of the linear_image_text layout: a LinearLayout, a ShapeableImageView and two
 * TextViews for a title and a subtitle. Instances are made by inflating that layout or by binding
 * to a view already inflated from it. The short overloads obtain DataBindingUtil's default
 * component and delegate to the overloads that accept one. Those hand the linear_image_text layout
 * id to ViewDataBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LinearImageTextBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText share the TextView type, so the compiler cannot catch them being
   * passed in swapped order; the position in this parameter list decides which view each field
   * holds.
   */
  protected LinearImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ShapeableImageView shapeImage, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.shapeImage = shapeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static LinearImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinearImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through unchanged, with only the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinearImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.linear_image_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LinearImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root still has to be placed into
    // a container.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.linear_image_text, null, false, component);
  }

  public static LinearImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Turns the general ViewDataBinding returned for linear_image_text into this class by cast.
    return (LinearImageTextBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.linear_image_text);
  }
}
