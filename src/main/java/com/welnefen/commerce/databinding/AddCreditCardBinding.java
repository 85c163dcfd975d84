/*
 * Abstract base binding for the fragment_add_credit_card layout. A concrete subclass passes the
 * four views up through the protected constructor, where they become public final fields. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that one layout id. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). Callers receive this abstract type whichever concrete
 * binding the library builds for the layout.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Base binding for the add-credit-card screen: save button, default-card check box, divider and progress.
 */
public abstract class AddCreditCardBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final com.welnefen.commerce.customview.CtaButton saveButton;

  @androidx.annotation.NonNull
  public final android.widget.CheckBox defaultCardCheckBox;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * _localFieldCount, the number of observable local fields the subclass tracks, goes straight to
   * ViewDataBinding with the component and root. Each view is stored once here and the final
   * fields are never reassigned.
   */
  protected AddCreditCardBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, com.welnefen.commerce.customview.CtaButton saveButton, android.widget.CheckBox defaultCardCheckBox, android.view.View divider, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.defaultCardCheckBox = defaultCardCheckBox;
    this.divider = divider;
    this.progressBar = progressBar;
  }

  /**
   * Uses the default component. As with LayoutInflater, attachToRoot decides whether the inflated
   * view is added to root or only takes its layout params from it.
   */
  @androidx.annotation.NonNull
  public static AddCreditCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AddCreditCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (AddCreditCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.fragment_add_credit_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout params from a parent.
   */
  @androidx.annotation.NonNull
  public static AddCreditCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AddCreditCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (AddCreditCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.fragment_add_credit_card, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static AddCreditCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCreditCardBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    return (AddCreditCardBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.R.layout.fragment_add_credit_card);
  }
}
