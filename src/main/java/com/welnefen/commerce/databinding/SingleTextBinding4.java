/*
 * Wraps R.layout.about_version_item, whose only bound view is a TextView exposed as title; inflate
 * creates that layout and bind wraps an existing copy, with overloads lacking a component using
 * DataBindingUtil's default one.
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

import com.welnefen.commerce.R;

public abstract class SingleTextBinding4 extends ViewDataBinding {

  @NonNull
  public final TextView title;

  /**
   * Sets the single final field after the base constructor has stored the root and component;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected SingleTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static SingleTextBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root when no parent is given, so a caller such as a list adapter must
    // attach it.
    return ViewDataBinding.<SingleTextBinding4>inflateInternal(inflater, R.layout.about_version_item, null, false, component);
  }

  @NonNull
  public static SingleTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false uses root only for layout parameters.
    return ViewDataBinding.<SingleTextBinding4>inflateInternal(inflater, R.layout.about_version_item, root, attachToRoot, component);
  }

  public static SingleTextBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleTextBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.about_version_item.
    return (SingleTextBinding4)bind(component, view, R.layout.about_version_item);
  }
}
