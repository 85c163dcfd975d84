/*
 * Binds a layout whose only exposed view is a TextView named messageText. The layout is found
 * through AppResources.LayoutIds.titleText. The bind overloads attach to a view already inflated
 * from that layout. The inflate overloads build a new one via inflateInternal and use
 * DataBindingUtil's default component when none is given.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnefen.commerce.AppResources;

public abstract class TitleTextBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView messageText;

  /**
   * The single view comes resolved from a subclass and is kept in a final field.
   */
  protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public static TitleTextBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTextBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another class.
    return (TitleTextBinding)bind(component, view, AppResources.LayoutIds.titleText);
  }

  @androidx.annotation.NonNull
  public static TitleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Leads to an inflation without a parent, so the returned view stays detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TitleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout under root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TitleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (TitleTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.titleText, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TitleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Behaves like the four-argument overload with root null and attachToRoot false.
    return (TitleTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.titleText, null, false, component);
  }
}
