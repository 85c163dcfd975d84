package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.devlomi.circularstatusview.CircularStatusView;

/**
 * Binding for circularStatus: a CircularStatusView, a LinearLayout, a TextView and an ImageView.
 */
public abstract class CircularStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CircularStatusView statusView;

  /**
   * paramInt is the observed local field count for ViewDataBinding. The four views follow in the
   * order statusView, contentLayout, labelText, iconImage.
   */
  protected CircularStatusBinding(Object paramObject, View paramView, int paramInt, CircularStatusView paramCircularStatusView, LinearLayout paramLinearLayout, TextView paramTextView, ImageView paramImageView) {
    super(paramObject, paramView, paramInt);
    this.statusView = paramCircularStatusView;
    this.contentLayout = paramLinearLayout;
    this.labelText = paramTextView;
    this.iconImage = paramImageView;
  }

  public static CircularStatusBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircularStatusBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // The cast holds only for a view inflated from circularStatus.
    return (CircularStatusBinding)ViewDataBinding.bind(paramObject, paramView, com.welnefen.commerce.AppResources.LayoutIds.circularStatus);
  }

  @NonNull
  public static CircularStatusBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircularStatusBinding inflateWithParent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // paramViewGroup supplies layout params for the root; a true paramBoolean also adds the root
    // to it.
    return inflateWithParentAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircularStatusBinding inflateWithParentAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return (CircularStatusBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.circularStatus, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static CircularStatusBinding inflateWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // Null parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<CircularStatusBinding>inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.circularStatus, null, false, paramObject);
  }
}
