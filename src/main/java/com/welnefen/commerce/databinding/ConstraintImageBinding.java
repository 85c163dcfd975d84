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

/**
 * Binding for constraintImage: two TextViews, a ConstraintLayout and an ImageView.
 */
public abstract class ConstraintImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView secondText;

  /**
   * The order here is two TextViews, then the ConstraintLayout, then the ImageView, which differs
   * from the field declaration order. firstText and secondText share a type, so a swap would go
   * unnoticed at compile time.
   */
  protected ConstraintImageBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, ConstraintLayout paramConstraintLayout, ImageView paramImageView) {
    super(paramObject, paramView, paramInt);
    this.firstText = paramTextView1;
    this.secondText = paramTextView2;
    this.contentLayout = paramConstraintLayout;
    this.iconImage = paramImageView;
  }

  public static ConstraintImageBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintImageBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // The cast assumes the constraintImage layout.
    return (ConstraintImageBinding)ViewDataBinding.bind(paramObject, paramView, com.welnefen.commerce.AppResources.LayoutIds.constraintImage);
  }

  @NonNull
  public static ConstraintImageBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    // Uses the default component through the deprecated variant; the root is left without a
    // parent.
    return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConstraintImageBinding inflateWithParent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflateWithParentAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstraintImageBinding inflateWithParentAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    // paramViewGroup may be null; then paramBoolean has nothing to attach to.
    return (ConstraintImageBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.constraintImage, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static ConstraintImageBinding inflateWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    return ViewDataBinding.<ConstraintImageBinding>inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.constraintImage, null, false, paramObject);
  }
}
