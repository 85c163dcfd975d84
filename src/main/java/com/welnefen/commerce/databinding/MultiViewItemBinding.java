/*
 * Holds the twelve views of the multi_view_item layout: two ConstraintLayout sections, a divider
 * View, two ImageViews, a LinearLayout and six TextViews, three of them the store address lines. A
 * subclass hands them over once through the protected constructor. The static inflate overloads
 * create the tree, and the bind overloads wrap one that already exists. Each overload without a
 * component adds the default one, and all of them cast the ViewDataBinding they get back to this
 * type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class MultiViewItemBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout directionsButton;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView captionText;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @androidx.annotation.NonNull
  public final android.view.View dividerView;

  @androidx.annotation.NonNull
  public final android.widget.TextView countText;

  @androidx.annotation.NonNull
  public final android.widget.TextView priceText;

  @androidx.annotation.NonNull
  public final android.widget.TextView storeAddressLine2;

  @androidx.annotation.NonNull
  public final android.widget.ImageView thumbnailImage;

  @androidx.annotation.NonNull
  public final android.widget.ImageView badgeImage;

  @androidx.annotation.NonNull
  public final android.widget.TextView storeAddressLine3;

  @androidx.annotation.NonNull
  public final android.widget.TextView storeAddressLine1;

  /**
   * Order is dividerView, storeAddressLine1, priceText, thumbnailImage, storeAddressLine2,
   * directionsButton, badgeImage, captionText, countText, storeAddressLine3, topLayout,
   * bottomLayout. The six TextViews are interleaved with other types, so a subclass that misorders
   * two of them, say storeAddressLine2 and storeAddressLine3, compiles and shows the lines in the
   * wrong places.
   */
  protected MultiViewItemBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.view.View dividerView,
      android.widget.TextView storeAddressLine1,
      android.widget.TextView priceText,
      android.widget.ImageView thumbnailImage,
      android.widget.TextView storeAddressLine2,
      android.widget.LinearLayout directionsButton,
      android.widget.ImageView badgeImage,
      android.widget.TextView captionText,
      android.widget.TextView countText,
      android.widget.TextView storeAddressLine3,
      androidx.constraintlayout.widget.ConstraintLayout topLayout,
      androidx.constraintlayout.widget.ConstraintLayout bottomLayout) {
    // The base constructor takes the root and the observed-field count first, and the fields are
    // assigned afterwards in an order that has no effect.
    super(_bindingComponent, _root, _localFieldCount);
    this.directionsButton = directionsButton;
    this.topLayout = topLayout;
    this.captionText = captionText;
    this.bottomLayout = bottomLayout;
    this.dividerView = dividerView;
    this.countText = countText;
    this.priceText = priceText;
    this.storeAddressLine2 = storeAddressLine2;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.storeAddressLine3 = storeAddressLine3;
    this.storeAddressLine1 = storeAddressLine1;
  }

  @androidx.annotation.NonNull
  public static MultiViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MultiViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the tree joins root. With false, root only provides layout
    // parameters, and a null root provides none.
    return (MultiViewItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.multi_view_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static MultiViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MultiViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Builds a detached tree that the caller must add to a container itself.
    return (MultiViewItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.multi_view_item, null, false, component);
  }

  public static MultiViewItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiViewItemBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // The view has to come from multi_view_item for the cast to this type to hold.
    return (MultiViewItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.multi_view_item);
  }
}
