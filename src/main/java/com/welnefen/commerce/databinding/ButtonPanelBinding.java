/*
 * Abstract base binding for transactions_empty_state: a LinearLayout panel and a Button, both
 * passed up by a concrete subclass and kept as final fields. The inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind, always with
 * this layout id. The shorter overloads pass DataBindingUtil.getDefaultComponent() as the
 * component. The result is typed as this abstract class.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Base binding for a row panel holding one button.
 */
public abstract class ButtonPanelBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout panelLayout;

  @androidx.annotation.NonNull
  public final android.widget.Button button;

  /**
   * The component, root and local field count go unchanged to ViewDataBinding. The two views are
   * assigned once and stay fixed for the life of the binding.
   */
  protected ButtonPanelBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.LinearLayout panelLayout, android.widget.Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelLayout = panelLayout;
    this.button = button;
  }

  /**
   * Forwards with the default component. attachToRoot chooses between adding the inflated view to
   * root and only taking root's layout params.
   */
  @androidx.annotation.NonNull
  public static ButtonPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ButtonPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ButtonPanelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.transactions_empty_state, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching. The caller must add the returned root to a parent
   * itself.
   */
  @androidx.annotation.NonNull
  public static ButtonPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ButtonPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ButtonPanelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.transactions_empty_state, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, using the default component, instead of inflating.
   */
  public static ButtonPanelBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept beside the default-component overload for callers that pass their own component.
   */
  @Deprecated
  public static ButtonPanelBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    return (ButtonPanelBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.R.layout.transactions_empty_state);
  }
}
