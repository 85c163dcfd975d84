/*
 * Gives typed access to the four views of the circularStatus layout, either by inflating that
 * layout or by binding a view tree that is already inflated. Every factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the circularStatus layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() down the
 * chain. The class is abstract, so each factory returns whatever binding the data binding library
 * maps to that id, cast to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.devlomi.circularstatusview.CircularStatusView;

public abstract class CircularStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * statusView is a CircularStatusView from the imported circularstatusview library, not an
   * Android framework widget.
   */
  @NonNull
  public final CircularStatusView statusView;

  /**
   * _localFieldCount is the observed local field count for ViewDataBinding. The four views follow in the
   * order statusView, contentLayout, labelText, iconImage.
   */
  protected CircularStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularStatusView statusView, LinearLayout contentLayout, TextView labelText, ImageView iconImage) {
    // The base class gets the component and root first; the final view fields are then set once
    // and cannot be reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.iconImage = iconImage;
  }

  /**
   * The lookup is keyed by the circularStatus layout id, so view should be the root of that
   * layout.
   */
  public static CircularStatusBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircularStatusBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (CircularStatusBinding)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.circularStatus);
  }

  /**
   * With no parent, the root gets no container layout params and stays detached until the caller
   * adds getRoot() to a view group.
   */
  @NonNull
  public static CircularStatusBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircularStatusBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; a true attachToParent also adds the root
    // to it.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircularStatusBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (CircularStatusBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.circularStatus, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CircularStatusBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The fixed null parent and false flag are what give inflateView its detached root.
    return ViewDataBinding.<CircularStatusBinding>inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.circularStatus, null, false, component);
  }
}
