package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the seekBarPlayer layout; each field is assigned once in the constructor and
 * never reassigned.
 */
public abstract class SeekBarPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView quaternaryText;

  @NonNull
  public final TextView quinaryText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView totalTimeText;

  /**
   * Views arrive in a different order from the field declarations: five TextViews, a divider, nine
   * more TextViews, a second divider, then the SeekBar and the root layout last. Callers must keep
   * this order, since most arguments share the TextView type and a swap would still compile.
   */
  protected SeekBarPlayerBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, View paramView1, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, TextView paramTextView9, TextView paramTextView10, TextView paramTextView11, TextView paramTextView12, TextView paramTextView13, TextView paramTextView14, View paramView2, SeekBar paramSeekBar, ConstraintLayout paramConstraintLayout) {
    // paramInt goes to ViewDataBinding as its count of observed local fields.
    super(paramObject, paramView, paramInt);
    this.detailText = paramTextView1;
      this.secondaryText = paramTextView2;
      this.tertiaryText = paramTextView3;
      this.quaternaryText = paramTextView4;
      this.quinaryText = paramTextView5;
      this.topDivider = paramView1;
      this.titleText = paramTextView6;
      this.subtitleText = paramTextView7;
      this.timeText = paramTextView8;
      this.elapsedText = paramTextView9;
      this.currentTimeText = paramTextView10;
      this.totalTimeText = paramTextView11;
      this.statusText = paramTextView12;
      this.actionText = paramTextView13;
      this.captionText = paramTextView14;
      this.bottomDivider = paramView2;
      this.progressSeekBar = paramSeekBar;
      this.rootLayout = paramConstraintLayout;
  }

  public static SeekBarPlayerBinding bindView(@NonNull View paramView) {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekBarPlayerBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject) {
    // The cast assumes paramView was inflated from the seekBarPlayer layout; paramObject may be
    // null.
    return  (SeekBarPlayerBinding) ViewDataBinding.bind(paramObject, paramView, com.welnefen.commerce.AppResources.LayoutIds.seekBarPlayer);
  }

  /**
   * Inflates with no parent and no attach, so the layout params on the root view's XML are dropped
   * until the caller adds it somewhere.
   */
  @NonNull
  public static SeekBarPlayerBinding inflateView(@NonNull LayoutInflater paramLayoutInflater) {
    return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * paramViewGroup supplies layout params for the root; when paramBoolean is true the root is also
   * added to it.
   */
  @NonNull
  public static SeekBarPlayerBinding inflateWithParent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflateWithParentAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeekBarPlayerBinding inflateWithParentAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return (SeekBarPlayerBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.seekBarPlayer, paramViewGroup, paramBoolean, paramObject);
  }

  @Deprecated
  @NonNull
  public static SeekBarPlayerBinding inflateWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    return ViewDataBinding.<SeekBarPlayerBinding>inflateInternal(paramLayoutInflater, com.welnefen.commerce.AppResources.LayoutIds.seekBarPlayer, null, false, paramObject);
  }
}
