/*
 * Exposes the one TextView, messageText, of the text_only_6 layout, created by inflating that
 * layout or by binding a view already inflated from it. Every factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id from
 * AppResources.LayoutIds. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding6 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView messageText;

  protected TextOnlyBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    // The base class takes the component, root and observed field count; messageText is stored
    // after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @androidx.annotation.NonNull
  public static TextOnlyBinding6 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TextOnlyBinding6 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag on unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextOnlyBinding6 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (TextOnlyBinding6)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.text_only_6,
                root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextOnlyBinding6 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return (TextOnlyBinding6)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.text_only_6,
                null, false, component);
  }

  public static TextOnlyBinding6 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextOnlyBinding6 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of text_only_6; the result is cast to this type.
    return (TextOnlyBinding6)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.text_only_6);
  }
}
