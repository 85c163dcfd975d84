/*
 * Creates and holds the binding for R.layout.checkout_confirmation_carryout_store_details, either
 * by inflating that layout or by wrapping a tree already built from it. Both creation paths end in
 * ViewDataBinding with this layout id, and the overloads missing a component argument take
 * DataBindingUtil's default. The ten view fields are filled once by the constructor.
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

import com.welnefen.commerce.R;

/**
 * Typed references into R.layout.checkout_confirmation_carryout_store_details: two images, five texts and three constraint
 * containers.
 */
public abstract class ProductTileBinding extends ViewDataBinding {

  @NonNull
  public final ImageView leftImage;
  @NonNull
  public final ImageView rightImage;
  @NonNull
  public final TextView topText;
  @NonNull
  public final ConstraintLayout topLayout;
  @NonNull
  public final TextView middleText;
  @NonNull
  public final TextView bottomText;
  @NonNull
  public final ConstraintLayout bottomLayout;
  @NonNull
  public final TextView ratingText;
  @NonNull
  public final ConstraintLayout footerLayout;
  @NonNull
  public final TextView footerText;

  /**
   * Assigns by position, and several parameters share a type (five TextViews, three
   * ConstraintLayouts), so a swapped pair would compile yet bind the wrong view.
   */
  protected ProductTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ImageView leftImage, ImageView rightImage, TextView topText, ConstraintLayout topLayout,
    TextView middleText, TextView bottomText, ConstraintLayout bottomLayout, TextView ratingText,
    ConstraintLayout footerLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topText = topText;
    this.topLayout = topLayout;
    this.middleText = middleText;
    this.bottomText = bottomText;
    this.bottomLayout = bottomLayout;
    this.ratingText = ratingText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  @NonNull
  public static ProductTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the store-details tree comes back
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.checkout_confirmation_carryout_store_details, null, false, component);
  }

  @NonNull
  public static ProductTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Fills in the default component, which may be null, and passes root and attachToParent on
    // unchanged.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.checkout_confirmation_carryout_store_details, root, attachToParent, component);
  }

  public static ProductTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductTileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a checkout_confirmation_carryout_store_details tree for this cast
    // to hold.
    return (ProductTileBinding) ViewDataBinding.bind(component, view, R.layout.checkout_confirmation_carryout_store_details);
  }
}
