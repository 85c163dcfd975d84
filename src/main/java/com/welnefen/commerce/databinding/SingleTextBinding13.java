/*
 * Binds the SINGLE_TEXT_13 layout, whose only exposed view is the messageText TextView. Callers
 * use bind for an existing view or inflate to build one from
 * AppResources.LayoutIds.SINGLE_TEXT_13. Both paths end in ViewDataBinding helpers, and the
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

/**
 * Abstract because the data binding library supplies the subclass that locates the message view.
 */
public abstract class SingleTextBinding13 extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * Stores the single TextView in a final field and passes the rest to ViewDataBinding.
   */
  protected SingleTextBinding13(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public static SingleTextBinding13 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static SingleTextBinding13 bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if SINGLE_TEXT_13 maps to a different binding class.
    return (SingleTextBinding13)bind(component, view, AppResources.LayoutIds.SINGLE_TEXT_13);
  }

  @NonNull
  public static SingleTextBinding13 inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, so the tree is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleTextBinding13 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SingleTextBinding13 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False only borrows root's layout
    // parameters.
    return (SingleTextBinding13)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.SINGLE_TEXT_13, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SingleTextBinding13 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the returned view detached, with no parent layout parameters applied.
    return (SingleTextBinding13)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.SINGLE_TEXT_13, null, false, component);
  }
}
