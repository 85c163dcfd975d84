/*
 * Binds the text_input layout and exposes a TextInputEditText together with the
 * CustomizableTextInputLayout that holds it, both as final fields. Instances come from inflating
 * text_input or from bind on a view already made from it. Overloads without a component use
 * DataBindingUtil's default component and forward to the full overloads. The full overloads give
 * the text_input layout id to ViewDataBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CustomizableTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final CustomizableTextInputLayout inputLayout;

  /**
   * The edit text comes before its layout in this parameter list, and each field is assigned from
   * the argument at that position.
   */
  protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputText, CustomizableTextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The caller's root and attach flag go through as given, plus the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_input, null, false, component);
  }

  public static TextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding that the library returns for text_input to this class.
    return (TextInputBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.text_input);
  }
}
