/*
 * Binds the text_button layout's two views, a TextView for the message and a Button for the
 * action, both fixed by the subclass constructor. Static factories inflate the layout or bind an
 * existing root, and the shorter overloads fill in the default component before delegating.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class TextButtonBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.TextView messageText;

  @androidx.annotation.NonNull
  public final android.widget.Button actionButton;

  /**
   * The message view comes before the button. Their types differ, so a swapped call does not
   * compile.
   */
  protected TextButtonBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.TextView messageText,
      android.widget.Button actionButton) {
    // The base class receives the component, root and observed-field count before the two views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.actionButton = actionButton;
  }

  @androidx.annotation.NonNull
  public static TextButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the tree to root. Otherwise root only lends layout parameters, and it
    // may be null.
    return (TextButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.text_button, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static TextButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached, so the caller places the returned root in a container.
    return (TextButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.text_button, null, false, component);
  }

  public static TextButtonBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextButtonBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from text_button, since the result is cast to this type.
    return (TextButtonBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.text_button);
  }
}
