/*
 * Declares the typed holder for the contact form layout: nine final view references, filled once
 * by the protected constructor. Static factories either bind an already inflated view or inflate
 * the layout themselves. Every factory ends in the ViewDataBinding library's bind or
 * inflateInternal with the CONTACT_FORM layout id, and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.customview.CtaButton;

public abstract class ContactFormBinding extends ViewDataBinding {
  @NonNull
  public final CtaButton submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments are stored as given, so
   * callers must pass them in this parameter order.
   */
  protected ContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton submitButton, ConstraintLayout rootLayout, EditText inputField, TextView titleText,
      ImageView iconImage, TextView subtitleText, TextView labelText, TextView valueText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  /**
   * Wraps a view already inflated from the contact form layout, using the default binding
   * component.
   */
  public static ContactFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the contact form layout id along with the view and the component to the library, then
    // casts what comes back to this type.
    return (ContactFormBinding)bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.CONTACT_FORM);
  }

  @NonNull
  public static ContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the overload below inflates with a null root and attachToRoot false,
    // so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the binding is returned either
    // way.
    return (ContactFormBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.CONTACT_FORM, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContactFormBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.CONTACT_FORM, null, false, component);
  }
}
