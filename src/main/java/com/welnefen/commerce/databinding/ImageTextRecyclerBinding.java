/*
 * Abstract binding for a cart entry that cannot be edited: it stores the nine views a subclass
 * passes in and exposes them as public final fields. The subclass decides how each view is found,
 * and this class keeps no dirty state. The static bind method resolves the binding for
 * cart_item_non_editable through the default component and casts it to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

/**
 * Binding of cart_item_non_editable, a cart entry that cannot be changed (the future order's summary): its image,
 * name, quantity, qualifier, price, original price with its strikethrough, the modifiers' rows and the applied offers.
 */
public abstract class ImageTextRecyclerBinding extends ViewDataBinding {
  @NonNull public final ImageView imageView;
  @NonNull public final TextView titleText;
  @NonNull public final TextView primaryText;
  @NonNull public final TextView cartQualifierValue;
  @NonNull public final TextView priceText;
  @NonNull public final TextView cartItemOriginalPrice;
  @NonNull public final View cartItemOriginalPriceStrikethrough;
  @NonNull public final LinearLayout rootLayout;
  @NonNull public final RecyclerView offersList;

  /**
   * Several arguments share a type, so a subclass that passes two TextViews in swapped order still
   * compiles yet fills the wrong fields.
   */
  protected ImageTextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView primaryText, TextView cartQualifierValue, TextView priceText,
      TextView cartItemOriginalPrice, View cartItemOriginalPriceStrikethrough, LinearLayout rootLayout,
      RecyclerView offersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.primaryText = primaryText;
    this.cartQualifierValue = cartQualifierValue;
    this.priceText = priceText;
    this.cartItemOriginalPrice = cartItemOriginalPrice;
    this.cartItemOriginalPriceStrikethrough = cartItemOriginalPriceStrikethrough;
    this.rootLayout = rootLayout;
    this.offersList = offersList;
  }

  public static ImageTextRecyclerBinding bind(@NonNull View view) {
    // ViewDataBinding.bind looks up the binding class for this layout id; the cast fails if that
    // class does not extend this one.
    return (ImageTextRecyclerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        AppResources.LayoutIds.LAYOUT_ID_CART_ITEM_NON_EDITABLE);
  }
}
