/*
 * Holds eleven views of the checkout_fulfillment_info_delivery_details layout. They are a submit
 * button, an opt-in checkbox, two ConstraintLayouts, an icon, three TextViews, two
 * CustomizableTextInputLayouts and the email TextInputEditText. Unlike the other bindings here, it
 * takes its layout id straight from R.layout rather than AppResources.LayoutIds, and it does so in
 * all three factories that name an id. The other factories fill in
 * DataBindingUtil.getDefaultComponent() and delegate to those three. bind covers a root that was
 * already inflated; inflateInternal creates one.
 */
package com.welnefen.commerce.databinding;

import com.welnefen.commerce.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CustomizableTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox optInCheckBox;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final CustomizableTextInputLayout passwordInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final CustomizableTextInputLayout emailLayout;

  /**
   * emailField is the only edit text held here. passwordInput and emailLayout are both typed as
   * CustomizableTextInputLayout.
   */
  @NonNull
  public final TextInputEditText emailField;

  /**
   * The eleven views arrive in the order the fields are declared. Several share a type: three
   * TextView, two ConstraintLayout and two CustomizableTextInputLayout. Swapping two arguments of
   * the same type compiles but binds the wrong view.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CheckBox optInCheckBox, ConstraintLayout formLayout, ImageView iconImage,
      TextView emailLabel, TextView errorText, ConstraintLayout passwordLayout,
      CustomizableTextInputLayout passwordInput, TextView hintText,
      CustomizableTextInputLayout emailLayout, TextInputEditText emailField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.optInCheckBox = optInCheckBox;
    this.formLayout = formLayout;
    this.iconImage = iconImage;
    this.emailLabel = emailLabel;
    this.errorText = errorText;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.hintText = hintText;
    this.emailLayout = emailLayout;
    this.emailField = emailField;
  }

  public static FormBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes the binding created for R.layout.checkout_fulfillment_info_delivery_details
    // is a FormBinding.
    return (FormBinding)bind(component, root, R.layout.checkout_fulfillment_info_delivery_details);
  }

  @NonNull
  public static FormBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBindingWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormBinding inflateBindingWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only lends layout params. With true, the inflated root is
    // also added to it.
    return inflateBindingWithParentComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormBinding inflateBindingWithParentComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FormBinding)inflateInternal(inflater, R.layout.checkout_fulfillment_info_delivery_details, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FormBinding inflateBindingWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FormBinding)inflateInternal(inflater, R.layout.checkout_fulfillment_info_delivery_details, null, false, component);
  }
}
