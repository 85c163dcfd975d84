/*
 * Holds final references to the widgets and included sub-bindings of
 * R.layout.fragment_checkout_fulfillment_info, so screen code reaches each view through a field
 * instead of looking it up by id. The static inflate overloads build a new view tree from that
 * layout and return its binding, while the bind overloads wrap a tree that already exists. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one. Because the class is abstract, a concrete subclass
 * sets every field once, through the protected constructor.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CustomizableTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AddressFormBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Typed as the app's own input layout class, so its extra methods can be called without a cast.
   */
  @NonNull
  public final CustomizableTextInputLayout addressInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * A nested binding for an included layout rather than a view; the header's widgets are reached
   * through this object's own fields.
   */
  @NonNull
  public final CardRowBinding includedHeader;

  @NonNull
  public final View divider;

  /**
   * Also a nested binding, so the footer's widgets are fields of FormBinding and not of this
   * class.
   */
  @NonNull
  public final FormBinding includedFooter;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextInputEditText inputEdit;

  /**
   * Receives each view already located in the inflated tree; _localFieldCount is passed unchanged
   * to ViewDataBinding, which sizes its table of observed variables from it.
   */
  protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView titleText, TextView subtitleText, ConstraintLayout containerLayout,
      CustomizableTextInputLayout addressInput, TextView errorText, ImageView clearIcon,
      TextView labelText, ConstraintLayout rowLayout, ConstraintLayout footerLayout,
      TextView hintText, Button primaryButton, Button secondaryButton, CardRowBinding includedHeader,
      View divider, FormBinding includedFooter, TextView valueText, TextView detailText,
      TextView priceText, TextView priceUnitText, TextView oldPriceText, TextView discountText,
      TextView stockText, TextView noteText, TextInputEditText inputEdit) {
    // Java requires the base constructor to run first; it stores the root view and component
    // before the final fields below get their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.containerLayout = containerLayout;
    this.addressInput = addressInput;
    this.errorText = errorText;
    this.clearIcon = clearIcon;
    this.labelText = labelText;
    this.rowLayout = rowLayout;
    this.footerLayout = footerLayout;
    this.hintText = hintText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.includedHeader = includedHeader;
    this.divider = divider;
    this.includedFooter = includedFooter;
    this.valueText = valueText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.stockText = stockText;
    this.noteText = noteText;
    this.inputEdit = inputEdit;
  }

  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component, which may be null if none was set, and ends in the overload
    // below with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, with its XML layout
    // parameters unresolved; the caller must add the root view to a container.
    return ViewDataBinding.<AddressFormBinding>inflateInternal(inflater, R.layout.fragment_checkout_fulfillment_info, null, false, component);
  }

  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the returned root.
    return ViewDataBinding.<AddressFormBinding>inflateInternal(inflater, R.layout.fragment_checkout_fulfillment_info, root, attachToRoot, component);
  }

  public static AddressFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id, so the binding found for it
    // is of this type.
    return (AddressFormBinding)bind(component, view, R.layout.fragment_checkout_fulfillment_info);
  }
}
