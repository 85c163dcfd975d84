/*
 * Exposes a button, check box, divider and progress bar from the
 * LayoutIds.BUTTON_CHECK_BOX_PROGRESS layout as final fields of a ViewDataBinding subclass. The
 * bind overloads wrap an existing view and the inflate overloads create one. The non-deprecated
 * forms supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which
 * call the library with the layout id and cast its result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources.LayoutIds;

public abstract class ButtonCheckBoxProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox checkBox;

  /**
   * This field is typed as a plain View, so only generic View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * CheckBox is a Button subclass and divider accepts any View, so passing button and checkBox in
   * swapped order still compiles. The argument positions must match the field order.
   */
  protected ButtonCheckBoxProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CheckBox checkBox, View divider, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox = checkBox;
    this.divider = divider;
    this.progressBar = progressBar;
  }

  public static ButtonCheckBoxProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ButtonCheckBoxProgressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ButtonCheckBoxProgressBinding)bind(bindingComponent, view, LayoutIds.BUTTON_CHECK_BOX_PROGRESS);
  }

  @NonNull
  public static ButtonCheckBoxProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonCheckBoxProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater create layout parameters for the new view. attachToRoot
    // true also adds the view to root, and it has no effect when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ButtonCheckBoxProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ButtonCheckBoxProgressBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.BUTTON_CHECK_BOX_PROGRESS, root, attachToRoot, bindingComponent);
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ButtonCheckBoxProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ButtonCheckBoxProgressBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.BUTTON_CHECK_BOX_PROGRESS, null, false, bindingComponent);
  }
}
