/*
 * Holds references for the gift_card_with_amount_applied layout: an ImageView, a LinearLayout and
 * five TextViews. Static inflate overloads build the layout and its binding, and bind wraps a view
 * that was already inflated. The short overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding. A concrete
 * subclass locates the views and passes them into the protected constructor, which only stores
 * them.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public abstract class ProductDetailBinding4 extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final TextView title;
    @androidx.annotation.NonNull
    public final TextView subtitle;
    @androidx.annotation.NonNull
    public final TextView price;
    @androidx.annotation.NonNull
    public final TextView quantity;
    /**
     * Like the other fields, final and set only in the constructor, so it refers to one view for
     * the life of the binding.
     */
    @androidx.annotation.NonNull
    public final TextView action;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ProductDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, LinearLayout container, TextView title,
        TextView subtitle, TextView price, TextView quantity,
        TextView action) {
      // Five parameters are TextViews, so swapping two still compiles; the subclass must pass them
      // in the order of the fields they fill.
      super(_bindingComponent, _root, _localFieldCount);
      this.icon = icon;
      this.container = container;
      this.title = title;
      this.subtitle = subtitle;
      this.price = price;
      this.quantity = quantity;
      this.action = action;
    }
    @androidx.annotation.NonNull
    public static ProductDetailBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      // Forwards with a null parent and attachToRoot false, so the inflated root comes back
      // unattached.
      return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ProductDetailBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root,
                    attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ProductDetailBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object Binding) {
      // When attachToRoot is true the view is added to root; the cast throws ClassCastException if
      // the binding made for gift_card_with_amount_applied is of another type.
      return (ProductDetailBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_with_amount_applied, root, attachToRoot, Binding);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ProductDetailBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object Binding) {
      return (ProductDetailBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_with_amount_applied, null, false, Binding);
    }
   public static ProductDetailBinding4 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  public static ProductDetailBinding4 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable
      Object Binding) {
    // Expects a view inflated from gift_card_with_amount_applied; the component argument may be
    // null.
    return (ProductDetailBinding4)ViewDataBinding.bind(Binding, view, R.layout.gift_card_with_amount_applied);
  }
}
