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

/**
 * Binding for the imageLabel layout: one ImageView and one TextView, set once in the constructor.
 */
public abstract class ImageLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * Unlike the other image bindings here, the ImageView comes before the TextView.
   */
  protected ImageLabelBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.iconImage = paramImageView;
    this.labelText = paramTextView;
  }

  public static ImageLabelBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageLabelBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // The cast holds only when paramView comes from the imageLabel layout.
    return (ImageLabelBinding)ViewDataBinding.bind(paramObject, paramView, com.welnefen.commerce.AppResources.LayoutIds.imageLabel);
  }

  @NonNull
  public static ImageLabelBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageLabelBinding inflateWithParent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // A null paramViewGroup is allowed; paramBoolean then has no parent to attach to.
    return inflateWithParentAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageLabelBinding inflateWithParentAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return (ImageLabelBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.imageLabel, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static ImageLabelBinding inflateWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<ImageLabelBinding>inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.imageLabel, null, false, paramObject);
  }
}
