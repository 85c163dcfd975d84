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

/**
 * Binding for linearContent: a divider View, two TextViews, a LinearLayout and a ConstraintLayout.
 */
public abstract class LinearContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View topDivider;

  /**
   * Arguments follow topDivider, firstText, secondText, linearContent, constraintContent. The two
   * TextViews share a type, so swapping them compiles and binds them the wrong way round.
   */
  protected LinearContentBinding(Object paramObject, View paramView, int paramInt, View paramView1, TextView paramTextView1, TextView paramTextView2, LinearLayout paramLinearLayout, ConstraintLayout paramConstraintLayout) {
    super(paramObject, paramView, paramInt);
    this.topDivider = paramView1;
    this.firstText = paramTextView1;
    this.secondText = paramTextView2;
    this.linearContent = paramLinearLayout;
    this.constraintContent = paramConstraintLayout;
  }

  public static LinearContentBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearContentBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // The cast assumes paramView was inflated from linearContent; paramObject may be null.
    return (LinearContentBinding)ViewDataBinding.bind(paramObject, paramView, com.welnefen.commerce.AppResources.LayoutIds.linearContent);
  }

  @NonNull
  public static LinearContentBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    // Delegates through the deprecated component variant with the default component, so both paths
    // inflate the same way.
    return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinearContentBinding inflateWithParent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // The root gets paramViewGroup's layout params; it is added to that parent only if
    // paramBoolean is true.
    return inflateWithParentAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearContentBinding inflateWithParentAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return (LinearContentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.linearContent, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static LinearContentBinding inflateWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    return ViewDataBinding.<LinearContentBinding>inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.linearContent, null, false, paramObject);
  }
}
