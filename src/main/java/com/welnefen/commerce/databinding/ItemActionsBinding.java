/*
 * Gives typed access to five views of R.layout.reorder_guest_login_layout, two of them buttons,
 * and creates the binding by inflating that layout or by wrapping an existing tree of it. Every
 * factory ends in one of ViewDataBinding's two calls with this layout id.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Typed references to the id'd views in R.layout.reorder_guest_login_layout; separator is held as a plain View,
 * so only View methods apply to it.
 */
public abstract class ItemActionsBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;
  @NonNull
  public final View separator;
  @NonNull
  public final ImageView logoImage;
  /**
   * addButton is the app's CtaButton while actionButton is a plain Button, so code that styles
   * both must use each type's own methods.
   */
  @NonNull
  public final CtaButton addButton;
  @NonNull
  public final TextView costText;

  /**
   * Assigns the five views by position; the fields are final, so a binding's views cannot be
   * swapped later.
   */
  protected ItemActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Button actionButton, View separator, ImageView logoImage, CtaButton addButton,
    TextView costText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.separator = separator;
    this.logoImage = logoImage;
    this.addButton = addButton;
    this.costText = costText;
  }

  @NonNull
  public static ItemActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less inflation: the returned root is not in any view tree until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reorder_guest_login_layout, null, false, component);
  }

  @NonNull
  public static ItemActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reorder_guest_login_layout, root, attachToParent, component);
  }

  public static ItemActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a reorder_guest_login_layout tree for this cast to hold.
    return (ItemActionsBinding) ViewDataBinding.bind(component, view, R.layout.reorder_guest_login_layout);
  }
}
