/*
 * Exposes a divider view, two text views, a LinearLayout and a ConstraintLayout from the
 * linearContent layout as final fields. The static factories either inflate the layout or bind a
 * tree that is already inflated. Overloads without a component use DataBindingUtil's default one
 * and forward to the deprecated overloads. Those overloads call ViewDataBinding with the
 * linearContent layout id and cast the result to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View topDivider;

  /**
   * topDivider is a plain View, and firstText and secondText share the TextView type. A swap
   * between those two compiles but binds each name to the other view.
   */
  protected LinearContentBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, TextView firstText, TextView secondText, LinearLayout linearContent, ConstraintLayout constraintContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.linearContent = linearContent;
    this.constraintContent = constraintContent;
  }

  /**
   * Fills in the default component before the id-keyed lookup in bindViewWithComponent.
   */
  public static LinearContentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearContentBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from linearContent; component may be null.
    return (LinearContentBinding)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.linearContent);
  }

  /**
   * No parent is passed, so the root comes back detached with no container layout params.
   */
  @NonNull
  public static LinearContentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinearContentBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params; it is added to that parent only if
    // attachToParent is true.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearContentBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every parent-aware path ends here with the linearContent layout id, so parent changes only
    // attachment and layout params, never the binding type.
    return (LinearContentBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.linearContent, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LinearContentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag are what make inflateView's root detached.
    return ViewDataBinding.<LinearContentBinding>inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.linearContent, null, false, component);
  }
}
