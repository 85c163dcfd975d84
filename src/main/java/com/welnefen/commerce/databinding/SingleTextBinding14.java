/*
 * Wraps the SINGLE_TEXT layout and exposes its one TextView as a final field. Instances come from
 * an inflate overload or from bind on an existing root. The overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which
 * cast the ViewDataBinding result.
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

public abstract class SingleTextBinding14 extends ViewDataBinding {
  @NonNull
  public final TextView valueText;

  /**
   * The super call stores the root and the number of observable local fields the binding tracks.
   */
  protected SingleTextBinding14(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
  }

  @NonNull
  public static SingleTextBinding14 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleTextBinding14 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTextBinding14 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a non-null root also resolves its layout
    // parameters.
    return (SingleTextBinding14) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.SINGLE_TEXT, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SingleTextBinding14 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view.
    return (SingleTextBinding14) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.SINGLE_TEXT, null, false, component);
  }

  public static SingleTextBinding14 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleTextBinding14 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of SINGLE_TEXT, or the cast fails.
    return (SingleTextBinding14)ViewDataBinding.bind(component, view, AppResources.LayoutIds.SINGLE_TEXT);
  }
}
