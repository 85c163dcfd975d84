/*
 * Gives typed access to a form layout with two TextInputEditText fields, each inside a
 * CustomizableTextInputLayout, a CtaButton, a second Button, a ProgressBar and a message TextView.
 * Instances come from an inflate overload or from bind on a root that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads, which cast the ViewDataBinding result. The TEXT_INPUT_FORM layout id is shared by
 * every entry point.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;
import com.welnefen.commerce.customview.CustomizableTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputFormBinding2 extends ViewDataBinding {
  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * This field and confirmField are separate edit texts, and this class does no comparison or
   * checking between their contents.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputEditText confirmField;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * inputLayout and confirmLayout are distinct wrappers; state such as error text set on one does
   * not carry over to the other.
   */
  @NonNull
  public final CustomizableTextInputLayout inputLayout;

  @NonNull
  public final CustomizableTextInputLayout confirmLayout;

  @NonNull
  public final TextView messageText;

  /**
   * The pairs inputField and confirmField, and inputLayout and confirmLayout, share a type, so
   * swapping either pair here still compiles but binds each field to the other view.
   */
  protected TextInputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, Button secondaryButton, TextInputEditText inputField,
      TextInputEditText confirmField, ProgressBar progressBar,
      CustomizableTextInputLayout inputLayout, CustomizableTextInputLayout confirmLayout,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.secondaryButton = secondaryButton;
    this.inputField = inputField;
    this.confirmField = confirmField;
    this.progressBar = progressBar;
    this.inputLayout = inputLayout;
    this.confirmLayout = confirmLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static TextInputFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide component from DataBindingUtil.setDefaultComponent, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextInputFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextInputFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the form is added to root; a non-null root also resolves the
    // layout parameters of the form's root view.
    return (TextInputFormBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.TEXT_INPUT_FORM, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextInputFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the form detached, with its root layout_ attributes left unresolved.
    return (TextInputFormBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.TEXT_INPUT_FORM, null, false, component);
  }

  public static TextInputFormBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextInputFormBinding2 bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a TEXT_INPUT_FORM inflation for the cast to hold.
    return (TextInputFormBinding2)ViewDataBinding.bind(component, view, AppResources.LayoutIds.TEXT_INPUT_FORM);
  }
}
