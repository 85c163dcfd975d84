/*
 * Holds typed references to the eleven views of the PROGRESS_RECYCLER_3 layout: a divider, a
 * Button, two ConstraintLayouts, two ImageViews, a ProgressBar, a RecyclerView and three
 * TextViews. The static inflate overloads reach ViewDataBinding.inflateInternal, and the bind
 * overloads reach the base bind, all with AppResources.LayoutIds.PROGRESS_RECYCLER_3. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), and all fields are fixed once
 * the constructor returns.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class ProgressRecyclerBinding3 extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Nothing here shows or hides loadingBar or recyclerView; callers switch their visibility.
   */
  @NonNull
  public final ProgressBar loadingBar;

  /**
   * No adapter or layout manager is attached here; the caller must set them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * contentLayout and rootLayout are both ConstraintLayouts and are distinguished only by field
   * name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * Several parameters share types (two ConstraintLayouts, two ImageViews, three TextViews), so
   * arguments must keep this exact order; the compiler cannot detect a swap.
   */
  protected ProgressRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, Button actionButton, ConstraintLayout rootLayout, ImageView iconImage,
      ImageView badgeImage, ProgressBar loadingBar, RecyclerView recyclerView,
      ConstraintLayout contentLayout, TextView titleText, TextView subtitleText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @NonNull
  public static ProgressRecyclerBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressRecyclerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressRecyclerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attachToRoot true places the layout under root; false only uses root for layout params.
    return ViewDataBinding.<ProgressRecyclerBinding3>inflateInternal(inflater, AppResources.LayoutIds.PROGRESS_RECYCLER_3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProgressRecyclerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressRecyclerBinding3>inflateInternal(inflater, AppResources.LayoutIds.PROGRESS_RECYCLER_3, null, false, component);
  }

  public static ProgressRecyclerBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressRecyclerBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a PROGRESS_RECYCLER_3 layout; the base bind's result is cast
    // to this type.
    return (ProgressRecyclerBinding3)bind(component, view, AppResources.LayoutIds.PROGRESS_RECYCLER_3);
  }
}
