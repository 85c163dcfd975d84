/*
 * Wraps a layout that holds a single radio button, exposed as optionButton. Existing views are
 * bound with ViewDataBinding.bind and new ones are inflated with inflateInternal. Both calls use
 * AppResources.LayoutIds.radioOption, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.welnefen.commerce.AppResources;

public abstract class RadioOptionBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final RadioButton optionButton;

  /**
   * A subclass resolves the radio button and passes it in; it is stored once and never reassigned.
   */
  protected RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton optionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionButton = optionButton;
  }

  public static RadioOptionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioOptionBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ClassCastException follows if the library hands back a binding that is not a
    // RadioOptionBinding.
    return (RadioOptionBinding)bind(component, view, AppResources.LayoutIds.radioOption);
  }

  @androidx.annotation.NonNull
  public static RadioOptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Ends in an inflation with a null parent, so the caller is responsible for attaching the
    // returned view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RadioOptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; false uses root for layout parameters only.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RadioOptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (RadioOptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.radioOption, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RadioOptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same path as the four-argument inflate, fixed to root null and attachToRoot false.
    return (RadioOptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.radioOption, null, false, component);
  }
}
