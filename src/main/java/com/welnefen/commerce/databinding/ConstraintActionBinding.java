/*
 * Holds references to seven views of the constraint_action layout and builds itself through static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in one of two library calls, ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by the layout id from AppResources.LayoutIds. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). The result is cast to this abstract
 * type, so the cast only succeeds when the library maps that layout to a subclass of it.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintActionBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final Button primaryButton;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView captionText;

  @androidx.annotation.NonNull
  public final LinearLayout actionRow;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Views are matched by argument position. titleText, subtitleText and captionText share a type,
   * so swapping any two of them still compiles yet leaves each field on another view.
   */
  protected ConstraintActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, TextView titleText, ImageView iconView, TextView subtitleText,
      TextView captionText, LinearLayout actionRow, ConstraintLayout constraintRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.actionRow = actionRow;
    this.constraintRoot = constraintRoot;
  }

  @androidx.annotation.NonNull
  public static ConstraintActionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component, which may be null, and inflates the layout with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ConstraintActionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConstraintActionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated views are added to root. With false, root only lends its
    // layout parameters, and a null root gives none.
    return (ConstraintActionBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.constraint_action,
                root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConstraintActionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ConstraintActionBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.constraint_action,
                null, false, component);
  }

  public static ConstraintActionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintActionBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of constraint_action for the library to produce this binding type.
    return (ConstraintActionBinding)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.constraint_action);
  }
}
