/*
 * Abstract binding for the scrollContent layout with nineteen final members. Twelve are plain
 * views, among them containers, texts, a button, an image, a divider and a NestedScrollView; seven
 * are nested bindings of included layouts. The protected constructor stores them once. The static
 * factories inflate the layout or bind an existing view by the scrollContent layout id, defaulting
 * the component to DataBindingUtil's.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollContentBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The same binding type that CtaListBinding2 uses for its header; its inner views are reached
   * through this nested object.
   */
  @androidx.annotation.NonNull
  public final IconTextRowBinding2 includedHeader;

  @androidx.annotation.NonNull
  public final FrameLayout leftContainer;

  @androidx.annotation.NonNull
  public final FrameLayout centerContainer;

  @androidx.annotation.NonNull
  public final FrameLayout rightContainer;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final Button actionButton;

  @androidx.annotation.NonNull
  public final FrameLayout badgeContainer;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  /**
   * Each included* field is a separate binding object, so its views and its rebinds are reached
   * through it and not through this class.
   */
  @androidx.annotation.NonNull
  public final TextCardBinding includedFooter;

  @androidx.annotation.NonNull
  public final DetailGridBinding includedGrid;

  /**
   * Only the scroll container's reference is kept; scroll position is not touched here.
   */
  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView detailText;

  @androidx.annotation.NonNull
  public final ThreeTextBinding2 includedRow;

  @androidx.annotation.NonNull
  public final TwoTextBinding5 includedRowTwo;

  @androidx.annotation.NonNull
  public final RecyclerViewBinding3 includedAction;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final FrameLayout overlayContainer;

  @androidx.annotation.NonNull
  public final ConstraintBarrierBinding includedBanner;

  /**
   * The subclass must pass views in exactly this order. The left, center, right, badge and overlay
   * containers are all FrameLayouts, and the title, subtitle and detail texts are all TextViews,
   * so swapping two of the same type compiles and runs but wires the wrong view.
   */
  protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextRowBinding2 includedHeader, FrameLayout leftContainer, FrameLayout centerContainer,
      FrameLayout rightContainer, TextView titleText, Button actionButton,
      FrameLayout badgeContainer, ImageView iconImage, TextCardBinding includedFooter,
      DetailGridBinding includedGrid, NestedScrollView scrollView, TextView subtitleText,
      TextView detailText, ThreeTextBinding2 includedRow, TwoTextBinding5 includedRowTwo,
      RecyclerViewBinding3 includedAction, View dividerView, FrameLayout overlayContainer,
      ConstraintBarrierBinding includedBanner) {
    // Must run first; the nineteen assignments below only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.leftContainer = leftContainer;
    this.centerContainer = centerContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.badgeContainer = badgeContainer;
    this.iconImage = iconImage;
    this.includedFooter = includedFooter;
    this.includedGrid = includedGrid;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.includedRow = includedRow;
    this.includedRowTwo = includedRowTwo;
    this.includedAction = includedAction;
    this.dividerView = dividerView;
    this.overlayContainer = overlayContainer;
    this.includedBanner = includedBanner;
  }

  @androidx.annotation.NonNull
  public static ScrollContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a tree that has no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ScrollContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScrollContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root, if not null,
    // only supplies layout parameters.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.scrollContent, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScrollContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.scrollContent, null, false, component);
  }

  public static ScrollContentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollContentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks the binding up by the scrollContent layout id, then casts the result to this type.
    return (ScrollContentBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.scrollContent);
  }
}
