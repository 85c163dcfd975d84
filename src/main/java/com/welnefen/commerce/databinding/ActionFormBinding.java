/*
 * Holds typed references to the views of the action_form layout and creates instances either by
 * inflating that layout or by wrapping a view that was already inflated from it. Every public
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * AppResources.LayoutIds.action_form. The shorter overloads only fill in
 * DataBindingUtil.getDefaultComponent(), and the plain inflate(inflater) also passes a null
 * parent. The view fields are assigned once in the constructor, and the class declares no bindable
 * variables.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class ActionFormBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button submitButton;

  @androidx.annotation.NonNull
  public final LinearLayout headerLayout;

  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final ImageView chevronIcon;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final Spinner dropdown;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final Button actionButton;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  @androidx.annotation.NonNull
  public final RecyclerView itemList;

  /**
   * A concrete subclass calls this with the views already looked up, and each argument is stored
   * in the field of the same name.
   */
  protected ActionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, LinearLayout headerLayout, ImageView iconView, TextView titleText,
      TextView subtitleText, ImageView chevronIcon, TextView valueText, Spinner dropdown,
      TextView labelText, Button actionButton, LinearLayout footerLayout, RecyclerView itemList) {
    // _localFieldCount is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.chevronIcon = chevronIcon;
    this.valueText = valueText;
    this.dropdown = dropdown;
    this.labelText = labelText;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.itemList = itemList;
  }

  @androidx.annotation.NonNull
  public static ActionFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, so the new root view has no parent and is not attached
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActionFormBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing view using the default binding component and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActionFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActionFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on inflateInternal building the binding registered for action_form. When
    // attachToRoot is true the inflated view is added to root; otherwise root only supplies layout
    // parameters.
    return (ActionFormBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.action_form, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActionFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false, so the caller
    // must add the returned root view to a parent itself.
    return (ActionFormBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.action_form, null, false, component);
  }

  @Deprecated
  public static ActionFormBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects the view to come from the action_form layout, since the result is cast to this type.
    return (ActionFormBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.action_form);
  }
}
