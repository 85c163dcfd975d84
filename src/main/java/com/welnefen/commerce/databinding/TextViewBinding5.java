/*
 * Exposes one TextView from the LayoutIds.TEXT_VIEW_5 layout through a ViewDataBinding subclass.
 * The bind overloads wrap an already inflated view and the inflate overloads create one. The
 * non-deprecated forms add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which call the library with the layout id and cast the result.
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

import com.welnefen.commerce.AppResources.LayoutIds;

public abstract class TextViewBinding5 extends ViewDataBinding {
  /**
   * The field is final and assigned once in the constructor, so a reference read from it stays the
   * same for the life of the binding.
   */
  @NonNull
  public final TextView textView;

  protected TextViewBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static TextViewBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TextViewBinding5 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only when the library maps this layout id to a subclass of this type.
    return (TextViewBinding5)bind(bindingComponent, view, LayoutIds.TEXT_VIEW_5);
  }

  @NonNull
  public static TextViewBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextViewBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached only when root is non-null and attachToRoot is true; otherwise the
    // caller adds the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static TextViewBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TextViewBinding5)ViewDataBinding.inflateInternal(inflater, LayoutIds.TEXT_VIEW_5, root, attachToRoot, bindingComponent);
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static TextViewBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (TextViewBinding5)ViewDataBinding.inflateInternal(inflater, LayoutIds.TEXT_VIEW_5, null, false, bindingComponent);
  }
}
