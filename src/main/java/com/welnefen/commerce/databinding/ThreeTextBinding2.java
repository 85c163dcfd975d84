/*
 * Binds the THREE_TEXT layout, keeping its three TextViews and one plain divider View as public
 * final fields. Instances come from inflate, which builds the views from
 * AppResources.LayoutIds.THREE_TEXT, or from bind, which wraps a view already inflated from that
 * id. Overloads without a component fill in the default component and delegate, so both routes
 * reach the same ViewDataBinding helpers.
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

public abstract class ThreeTextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  /**
   * Declared as a plain View, so only generic View members are available without a cast.
   */
  @NonNull
  public final View dividerView;

  protected ThreeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText, TextView hintText, View dividerView) {
    // The superclass call has to run first; the four references are then stored and stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ThreeTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Goes to the (inflater, Object) overload because the default component is not a ViewGroup,
    // giving a root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThreeTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view.
    return ViewDataBinding.<ThreeTextBinding2>inflateInternal(inflater, AppResources.LayoutIds.THREE_TEXT, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThreeTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThreeTextBinding2>inflateInternal(inflater, AppResources.LayoutIds.THREE_TEXT, null, false, component);
  }

  public static ThreeTextBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeTextBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not a
    // ThreeTextBinding2.
    return (ThreeTextBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.THREE_TEXT);
  }
}
