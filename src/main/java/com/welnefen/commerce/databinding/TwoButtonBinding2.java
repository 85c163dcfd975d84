/*
 * Gives typed access to the two Buttons and two TextViews of the TWO_BUTTON layout. Instances come
 * from inflate, which reaches ViewDataBinding.inflateInternal, or from bind, which reaches the
 * base bind, always with AppResources.LayoutIds.TWO_BUTTON. Overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class TwoButtonBinding2 extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * secondaryButton is declared after the two TextViews, apart from primaryButton.
   */
  @NonNull
  public final Button secondaryButton;

  /**
   * primaryButton and secondaryButton share a type, as do the two TextViews, so a swapped argument
   * compiles but binds the wrong view.
   */
  protected TwoButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, TextView titleText, TextView subtitleText, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static TwoButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root and attachToRoot follow LayoutInflater: true adds the view to root, while false
    // only takes layout params from root.
    return ViewDataBinding.<TwoButtonBinding2>inflateInternal(inflater, AppResources.LayoutIds.TWO_BUTTON, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TwoButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoButtonBinding2>inflateInternal(inflater, AppResources.LayoutIds.TWO_BUTTON, null, false, component);
  }

  public static TwoButtonBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoButtonBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a TWO_BUTTON layout; the result of the base bind is cast to
    // this type.
    return (TwoButtonBinding2)bind(component, view, AppResources.LayoutIds.TWO_BUTTON);
  }
}
