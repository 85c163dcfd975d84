/*
 * Exposes the single TextView of the text_only_alt layout and creates instances through static
 * factories. All of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * AppResources.LayoutIds.text_only_alt, with the default component filled in where none is given.
 * There are no bindable variables, so text is set on textView directly.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class TextOnlyAltBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textView;

  /**
   * Stores the one view after passing the remaining arguments to ViewDataBinding.
   */
  protected TextOnlyAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @androidx.annotation.NonNull
  public static TextOnlyAltBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, so the view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TextOnlyAltBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing text_only_alt view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TextOnlyAltBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextOnlyAltBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes text_only_alt maps to this type. With attachToRoot true the view is added
    // to root.
    return (TextOnlyAltBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_only_alt, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextOnlyAltBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null root, so the caller attaches the returned view.
    return (TextOnlyAltBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_only_alt, null, false, component);
  }

  @Deprecated
  public static TextOnlyAltBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Maps the given view instead of inflating a new one.
    return (TextOnlyAltBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.text_only_alt);
  }
}
