/*
 * Wraps the radio_group layout, whose only referenced view is optionGroup, set once by a subclass
 * constructor. The static inflate overloads create the layout, and the bind overloads attach to an
 * existing root view. Shorter overloads add the default component and delegate to the longer ones.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class RadioGroupBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.RadioGroup optionGroup;

  protected RadioGroupBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.RadioGroup optionGroup) {
    // The base class is set up before the single view field.
    super(_bindingComponent, _root, _localFieldCount);
    this.optionGroup = optionGroup;
  }

  @androidx.annotation.NonNull
  public static RadioGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RadioGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // root is optional. attachToRoot controls whether the tree is added to root or only sized with
    // root's layout parameters.
    return (RadioGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.radio_group, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RadioGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RadioGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Produces a detached tree, so the caller adds the root view to a container itself.
    return (RadioGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.radio_group, null, false, component);
  }

  public static RadioGroupBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioGroupBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the result to this type, so the view must be the root of a radio_group tree.
    return (RadioGroupBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.radio_group);
  }
}
