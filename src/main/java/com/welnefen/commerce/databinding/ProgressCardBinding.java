/*
 * Collects the nine views of the progress_card layout under one binding object. The layout has a
 * LinearLayout container, two ImageViews, a ProgressBar and five TextViews. Callers create it by
 * inflating progress_card or by calling bind on a view inflated from it. The overloads without a
 * component argument supply DataBindingUtil's default component before calling the full overloads.
 * Each full overload passes the progress_card layout id to ViewDataBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ProgressCardBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView actionText;

  /**
   * Five TextView and two ImageView parameters share types, so arguments given in the wrong order
   * would still compile but leave fields pointing at the wrong views. Each field is matched to its
   * argument only by position in this list.
   */
  protected ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ImageView iconImage, ProgressBar progressBar,
      ImageView badgeImage, TextView titleText, TextView subtitleText, TextView priceText,
      TextView detailText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.actionText = actionText;
  }

  @NonNull
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the default component is added; root and attachToRoot are forwarded as received.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.progress_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is returned without a parent, so it has no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.progress_card, null, false, component);
  }

  public static ProgressCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the library returns for progress_card down to this class.
    return (ProgressCardBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.progress_card);
  }
}
