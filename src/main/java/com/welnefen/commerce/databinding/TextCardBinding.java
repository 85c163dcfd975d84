/*
 * Binds the TEXT_CARD layout: two ImageViews, five TextViews and three ConstraintLayouts are kept
 * as public final fields set once through the protected constructor. The inflate overloads create
 * these views from AppResources.LayoutIds.TEXT_CARD and the bind overloads wrap a view already
 * made from it. Forms without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and delegate, so both routes end at the same ViewDataBinding helpers.
 */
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

import com.welnefen.commerce.AppResources;

public abstract class TextCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final ImageView trailingImage;

  @NonNull
  public final TextView titleText;

  /**
   * itemLayout, rowLayout and footerLayout are three separate ConstraintLayouts; constraints set
   * on one do not affect views in another.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView badgeText;

  protected TextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingImage, ImageView trailingImage, TextView titleText,
      ConstraintLayout itemLayout, TextView subtitleText, TextView priceText,
      ConstraintLayout rowLayout, TextView detailText, ConstraintLayout footerLayout,
      TextView badgeText) {
    // ViewDataBinding must receive the component, root and local field count before any of the ten
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.titleText = titleText;
    this.itemLayout = itemLayout;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.rowLayout = rowLayout;
    this.detailText = detailText;
    this.footerLayout = footerLayout;
    this.badgeText = badgeText;
  }

  @NonNull
  public static TextCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is not a ViewGroup, so this calls the (inflater, Object) overload and
    // returns an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false lets the caller add it later with
    // root's layout params.
    return ViewDataBinding.<TextCardBinding>inflateInternal(inflater, AppResources.LayoutIds.TEXT_CARD, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextCardBinding>inflateInternal(inflater, AppResources.LayoutIds.TEXT_CARD, null, false, component);
  }

  public static TextCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextCardBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another class for this view makes the cast throw ClassCastException.
    return (TextCardBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.TEXT_CARD);
  }
}
