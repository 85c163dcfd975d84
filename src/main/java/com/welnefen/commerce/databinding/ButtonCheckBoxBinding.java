/*
 * Gives typed access to eight views of the LayoutIds.BUTTON_CHECK_BOX layout as a ViewDataBinding
 * subclass. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. That overload
 * passes the layout id to the data binding library and casts the result. The protected constructor
 * stores each view in a final field, so a reference read once stays valid for the life of the
 * binding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources.LayoutIds;

public abstract class ButtonCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  /**
   * Three TextView and three Button parameters are assigned by position. Reordering same-typed
   * arguments still compiles but wires, for example, firstButton to the view meant for
   * thirdButton.
   */
  protected ButtonCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, LinearLayout layout, TextView thirdText,
      CheckBox checkBox, Button firstButton, Button secondButton, Button thirdButton) {
    // The component, root view and local field count go to ViewDataBinding unchanged. The root
    // stored there is what getRoot() later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.layout = layout;
    this.thirdText = thirdText;
    this.checkBox = checkBox;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  public static ButtonCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ButtonCheckBoxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only if the library maps this layout id to a subclass of this type;
    // otherwise it throws ClassCastException.
    return (ButtonCheckBoxBinding)bind(bindingComponent, view, LayoutIds.BUTTON_CHECK_BOX);
  }

  @NonNull
  public static ButtonCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ButtonCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ButtonCheckBoxBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.BUTTON_CHECK_BOX, root, attachToRoot, bindingComponent);
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ButtonCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This inflates with no parent and attachToRoot false, so the returned root view is detached
    // and the caller must add it to a container.
    return (ButtonCheckBoxBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.BUTTON_CHECK_BOX, null, false, bindingComponent);
  }
}
