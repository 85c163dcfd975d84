/*
 * Holds final references to the eighteen views of the seekBarPlayer layout: fourteen TextViews,
 * two divider Views, a SeekBar and the root ConstraintLayout. The static factories either inflate
 * that layout or bind a tree that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.bind or inflateInternal with the seekBarPlayer layout id and cast the result to
 * this type.
 */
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
   * The arguments run detailText through quinaryText, topDivider, titleText through captionText,
   * bottomDivider, progressSeekBar, then rootLayout, which differs from field declaration order.
   * Fourteen of them are TextViews, so passing neighbours in the wrong order compiles silently and
   * mislabels the views.
   */
  protected SeekBarPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detailText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText, TextView quinaryText, View topDivider, TextView titleText, TextView subtitleText, TextView timeText, TextView elapsedText, TextView currentTimeText, TextView totalTimeText, TextView statusText, TextView actionText, TextView captionText, View bottomDivider, SeekBar progressSeekBar, ConstraintLayout rootLayout) {
    // _localFieldCount goes to ViewDataBinding as its count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
      this.secondaryText = secondaryText;
      this.tertiaryText = tertiaryText;
      this.quaternaryText = quaternaryText;
      this.quinaryText = quinaryText;
      this.topDivider = topDivider;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.timeText = timeText;
      this.elapsedText = elapsedText;
      this.currentTimeText = currentTimeText;
      this.totalTimeText = totalTimeText;
      this.statusText = statusText;
      this.actionText = actionText;
      this.captionText = captionText;
      this.bottomDivider = bottomDivider;
      this.progressSeekBar = progressSeekBar;
      this.rootLayout = rootLayout;
  }

  /**
   * The lookup is keyed by the seekBarPlayer layout id, so view should be the root of that layout.
   */
  public static SeekBarPlayerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekBarPlayerBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the seekBarPlayer layout; component may be
    // null.
    return  (SeekBarPlayerBinding) ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.seekBarPlayer);
  }

  /**
   * With no parent, the root is detached and has no container layout params until the caller adds
   * getRoot() somewhere.
   */
  @NonNull
  public static SeekBarPlayerBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout params for the root; when attachToParent is true the root is also
   * added to it.
   */
  @NonNull
  public static SeekBarPlayerBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeekBarPlayerBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every parent-aware path reaches this call with the same layout id. parent and attachToParent
    // change only where the root ends up, not which binding is built.
    return (SeekBarPlayerBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.seekBarPlayer, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SeekBarPlayerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag make inflateView's root detached; component is forwarded
    // unchanged.
    return ViewDataBinding.<SeekBarPlayerBinding>inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.seekBarPlayer, null, false, component);
  }
}
