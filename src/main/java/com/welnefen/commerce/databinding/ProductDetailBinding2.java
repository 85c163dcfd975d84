/*
 * Holds fourteen views of the product detail layout and creates that binding either from an
 * existing root or by inflation. The views are four LinearLayouts, two images, five text views,
 * two CtaButtons and one plain Button. bindView and bindViewWithComponent go through bind. The
 * three inflate forms go through inflateInternal, always with
 * AppResources.LayoutIds.productDetail, and then cast to ProductDetailBinding2. The methods
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class ProductDetailBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final CtaButton primaryButton;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final CtaButton secondaryButton;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeText;

  /**
   * actionButton is a plain Button, unlike primaryButton and secondaryButton, which are CtaButton.
   */
  @NonNull
  public final Button actionButton;

  /**
   * The fourteen views arrive in the order the fields are declared. Same-typed groups include four
   * LinearLayouts, five TextViews, two ImageViews and two CtaButtons. A swap within a group still
   * compiles but points the fields at the wrong views.
   */
  protected ProductDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView productImage, TextView titleText, TextView subtitleText,
      TextView bodyText, TextView captionText, CtaButton primaryButton, LinearLayout firstRow,
      LinearLayout secondRow, CtaButton secondaryButton, LinearLayout thirdRow,
      ImageView badgeImage, TextView badgeText, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.productImage = productImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.primaryButton = primaryButton;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.secondaryButton = secondaryButton;
    this.thirdRow = thirdRow;
    this.badgeImage = badgeImage;
    this.badgeText = badgeText;
    this.actionButton = actionButton;
  }

  public static ProductDetailBinding2 bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailBinding2 bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes the binding created for productDetail is a ProductDetailBinding2.
    return (ProductDetailBinding2)bind(component, root, AppResources.LayoutIds.productDetail);
  }

  @NonNull
  public static ProductDetailBinding2 inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBindingWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailBinding2 inflateBindingWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only provides layout params. When it is true, the
    // inflated root is added to parent as well.
    return inflateBindingWithParentComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailBinding2 inflateBindingWithParentComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (ProductDetailBinding2)inflateInternal(inflater, AppResources.LayoutIds.productDetail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ProductDetailBinding2 inflateBindingWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, LayoutInflater drops the layout params of the layout's root element, and
    // the view comes back detached.
    return (ProductDetailBinding2)inflateInternal(inflater, AppResources.LayoutIds.productDetail, null, false, component);
  }
}
