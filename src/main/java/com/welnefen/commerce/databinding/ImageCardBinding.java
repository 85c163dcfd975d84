/*
 * Exposes the views of the image card layout AppResources.LayoutIds.IMAGE_CARD_BINDING: a
 * ConstraintLayout container, a ShapeableImageView, a LinearLayout of details and a label. Callers
 * obtain a binding by inflating the layout or by binding a root that was already inflated. Every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * The constructor stores the four views and passes its other arguments to ViewDataBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * ShapeableImageView comes from the Material Components library and lets the image be clipped to
   * a shape.
   */
  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView label;

  /**
   * _localFieldCount is forwarded untouched, and the constructor does no checks on the views it
   * receives.
   */
  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardLayout, ShapeableImageView shapeImage, LinearLayout detailsLayout,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.shapeImage = shapeImage;
    this.detailsLayout = detailsLayout;
    this.label = label;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) takes its layout parameters from parent but
    // leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageCardBinding>inflateInternal(inflater, AppResources.LayoutIds.IMAGE_CARD_BINDING, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageCardBinding>inflateInternal(inflater, AppResources.LayoutIds.IMAGE_CARD_BINDING, null, false, component);
  }

  public static ImageCardBinding bind(@NonNull View view) {
    // Uses the default component, which is null if none has been set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageCardBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.IMAGE_CARD_BINDING);
  }
}
