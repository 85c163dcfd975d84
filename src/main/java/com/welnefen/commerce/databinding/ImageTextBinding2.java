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
 * Binding for the imageText layout: three TextViews and one ImageView, all final and non-null.
 */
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
   * The ImageView is the last argument, after the three TextViews. The TextViews map to firstText,
   * secondText and thirdText in that order, so swapping them compiles but binds the wrong views.
   */
  protected ImageTextBinding2(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, ImageView paramImageView) {
    super(paramObject, paramView, paramInt);
    this.firstText = paramTextView1;
    this.secondText = paramTextView2;
    this.thirdText = paramTextView3;
    this.iconImage = paramImageView;
  }

  public static ImageTextBinding2 bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding2 bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // The cast holds only for a view whose layout is imageText.
    return (ImageTextBinding2)ViewDataBinding.bind(paramObject, paramView, com.welnefen.commerce.AppResources.LayoutIds.imageText);
  }

  @NonNull
  public static ImageTextBinding2 inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextBinding2 inflateWithParent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflateWithParentAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding2 inflateWithParentAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return (ImageTextBinding2)ViewDataBinding.inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.imageText, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding2 inflateWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // Null parent with attach false: the caller adds the returned root to a container itself.
    return ViewDataBinding.<ImageTextBinding2>inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.imageText, null, false, paramObject);
  }
}
