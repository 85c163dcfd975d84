package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for constraintLabels: a ConstraintLayout and three TextViews, none null.
 */
public abstract class ConstraintLabelsBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The ConstraintLayout comes first, then the TextViews in first, second, third order. The three
   * share a type, so a swap compiles but mislabels them.
   */
  protected ConstraintLabelsBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    // paramInt is ViewDataBinding's observed local field count.
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramConstraintLayout;
    this.firstText = paramTextView1;
    this.secondText = paramTextView2;
    this.thirdText = paramTextView3;
  }

  public static ConstraintLabelsBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintLabelsBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // paramView must be inflated from constraintLabels for the cast to hold.
    return (ConstraintLabelsBinding)ViewDataBinding.bind(paramObject, paramView, com.welnefen.commerce.AppResources.LayoutIds.constraintLabels);
  }

  @NonNull
  public static ConstraintLabelsBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConstraintLabelsBinding inflateWithParent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // The root is attached to paramViewGroup only when paramBoolean is true.
    return inflateWithParentAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstraintLabelsBinding inflateWithParentAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return (ConstraintLabelsBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.constraintLabels, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static ConstraintLabelsBinding inflateWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // The root is not attached; paramObject is handed through as given, null included.
    return ViewDataBinding.<ConstraintLabelsBinding>inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.constraintLabels, null, false, paramObject);
  }
}
