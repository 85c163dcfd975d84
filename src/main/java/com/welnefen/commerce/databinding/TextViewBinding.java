/*
 * Exposes the one TextView of the text_view layout through a final field. Callers get an instance
 * by inflating text_view with an inflate overload, or by wrapping an existing view with bind. The
 * short forms supply DataBindingUtil's default component and call the long forms. The long forms
 * pass the text_view layout id to ViewDataBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class TextViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  /**
   * Stores the TextView once, after ViewDataBinding has received the setup arguments.
   */
  protected TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the parent and attach flag as passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_view, null, false, component);
  }

  public static TextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this class for views inflated from text_view.
    return (TextViewBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.text_view);
  }
}
