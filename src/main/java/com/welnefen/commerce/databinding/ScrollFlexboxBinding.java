/*
 * Gives typed access to a scrolling detail layout, AppResources.LayoutIds.SCROLL_FLEXBOX_BINDING,
 * made of a NestedScrollView, four text views, a badge image, a divider and a FlexboxLayout. The
 * views come from inflating that layout or from binding an existing root of it. The public
 * overloads add DataBindingUtil's default component and hand off to the deprecated ones, which
 * call ViewDataBinding. The constructor takes the eight views in field order and assigns each
 * once.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ScrollFlexboxBinding extends ViewDataBinding {
  /**
   * scrollView is an androidx.core NestedScrollView, which can take part in nested scrolling with
   * parents and children that support it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final View divider;

  /**
   * tagLayout is a FlexboxLayout, which can wrap its children onto new lines when a row runs out
   * of width.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  /**
   * Four of the arguments are TextViews, so only their position ties each one to the title,
   * subtitle, price or detail field.
   */
  protected ScrollFlexboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, TextView titleText, TextView subtitleText, TextView priceText,
      TextView detailText, ImageView badgeImage, View divider, FlexboxLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.badgeImage = badgeImage;
    this.divider = divider;
    this.tagLayout = tagLayout;
  }

  @NonNull
  public static ScrollFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollFlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollFlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScrollFlexboxBinding>inflateInternal(inflater, AppResources.LayoutIds.SCROLL_FLEXBOX_BINDING, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScrollFlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScrollFlexboxBinding>inflateInternal(inflater, AppResources.LayoutIds.SCROLL_FLEXBOX_BINDING, null, false, component);
  }

  public static ScrollFlexboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollFlexboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind to this class.
    return (ScrollFlexboxBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.SCROLL_FLEXBOX_BINDING);
  }
}
