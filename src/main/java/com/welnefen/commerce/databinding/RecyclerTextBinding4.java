/*
 * Abstract binding for the layout whose id is LAYOUT_ID_FRAGMENT_MY_PROFILE, holding a
 * RecyclerView and a message TextView as final fields. Every inflate and bind overload passes that
 * same layout id to ViewDataBinding. The short forms supply DataBindingUtil's default component
 * before delegating.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding4 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final RecyclerView itemList;

  /**
   * Only the reference is kept; this class never sets its text.
   */
  @androidx.annotation.NonNull
  public final TextView messageText;

  protected RecyclerTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, TextView messageText) {
    // Must run first; the two assignments below only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.messageText = messageText;
  }

  @androidx.annotation.NonNull
  public static RecyclerTextBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RecyclerTextBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerTextBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // All four factories use this one id; if it changed in one overload but not the others,
    // inflate and bind would return bindings for different layouts.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_MY_PROFILE, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerTextBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_MY_PROFILE, null, false, component);
  }

  public static RecyclerTextBinding4 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTextBinding4 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks the binding up by the same layout id, then casts the result to this type.
    return (RecyclerTextBinding4)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_MY_PROFILE);
  }
}
