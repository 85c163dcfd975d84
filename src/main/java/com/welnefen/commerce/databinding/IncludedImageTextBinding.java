/*
 * Typed handle to the included_image_text layout. It holds a constraint container with an image, a
 * divider, and title, subtitle and price texts, plus the nested binding of an included button bar.
 * Construction only stores the views the subclass resolved. The inflate and bind overloads reach
 * ViewDataBinding with this layout id and cast the result, defaulting the component through
 * DataBindingUtil when none is given.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedImageTextBinding extends ViewDataBinding {

  public final @NonNull ConstraintLayout container;

  /**
   * A child binding for the included layout rather than a view, so its own views are reached
   * through it.
   */
  public final @NonNull ImageButtonBarBinding includedLayout;

  public final @NonNull ImageView imageView;

  /**
   * Held as a plain View, so only base View methods are available without a cast.
   */
  public final @NonNull View divider;

  public final @NonNull TextView titleText;

  public final @NonNull TextView subtitleText;

  public final @NonNull TextView priceText;

  /**
   * Parameters arrive in the same order as the fields; swapping two of the TextViews would still
   * compile but mix up the title, subtitle and price.
   */
  protected IncludedImageTextBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final ConstraintLayout container, final ImageButtonBarBinding includedLayout, final ImageView imageView,
      final View divider, final TextView titleText, final TextView subtitleText, final TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includedLayout = includedLayout;
    this.imageView = imageView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  public static @NonNull IncludedImageTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull IncludedImageTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return (IncludedImageTextBinding) inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.included_image_text, root, attachToRoot, bindingComponent);
  }

  public static @NonNull IncludedImageTextBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, with attachToRoot fixed to false.
   */
  @Deprecated
  public static @NonNull IncludedImageTextBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    return (IncludedImageTextBinding) inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.included_image_text, null, false, bindingComponent);
  }

  public static IncludedImageTextBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses the given view's hierarchy rather than inflating; the component may be null.
   */
  @Deprecated
  public static IncludedImageTextBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
    return (IncludedImageTextBinding) bind(bindingComponent, view, com.welnefen.commerce.AppResources.LayoutIds.included_image_text);
  }
}
