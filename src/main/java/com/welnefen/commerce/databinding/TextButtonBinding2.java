/*
 * Binding base for the TEXT_BUTTON2 layout, exposing a message TextView and an action Button.
 * Callers set the text and the click handling through these references, because the class declares
 * no bindable variables. Static factories bind an existing view or inflate the layout, and the
 * overloads without a component supply the default one.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Abstract; the factories return a subclass of it.
 */
public abstract class TextButtonBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * A plain Button with no listener set here; the caller attaches click handling.
   */
  @NonNull
  public final Button actionButton;

  /**
   * Stores both views; _localFieldCount is passed to the base class.
   */
  protected TextButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.actionButton = actionButton;
  }

  /**
   * Wraps an existing TEXT_BUTTON2 view using the default component.
   */
  public static TextButtonBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextButtonBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The bound result is cast to this abstract type; component may be null.
    return (TextButtonBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.TEXT_BUTTON2);
  }

  @NonNull
  public static TextButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next both end in inflateInternal with TEXT_BUTTON2.
    return (TextButtonBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.TEXT_BUTTON2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view detached.
    return (TextButtonBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.TEXT_BUTTON2, null, false, component);
  }
}
