/*
 * Wraps the single_text_2 layout and exposes its one TextView as a final field. The layout can be
 * inflated through an inflate overload, or an already inflated view can be wrapped through bind.
 * The short overloads get DataBindingUtil's default component and delegate to the ones that take
 * it. Those pass the single_text_2 layout id to ViewDataBinding.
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

public abstract class SingleTextBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  /**
   * Passes the setup arguments to ViewDataBinding before the single view reference is stored.
   */
  protected SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root and attachToRoot keep the caller's values; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.single_text_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent supplying layout parameters.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.single_text_2, null, false, component);
  }

  public static SingleTextBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleTextBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this class; the view should have been inflated
    // from single_text_2.
    return (SingleTextBinding2)ViewDataBinding.bind(component, view, AppResources.LayoutIds.single_text_2);
  }
}
