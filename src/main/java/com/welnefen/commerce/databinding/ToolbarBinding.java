/*
 * Exposes the views of the toolbar layout: back and close buttons, a guideline, a title, a shadow
 * view and the enclosing ConstraintLayout. Existing views are bound with ViewDataBinding.bind and
 * new layouts are created with inflateInternal. Both use AppResources.LayoutIds.toolbar. The
 * overloads without a component take DataBindingUtil's default. A subclass resolves the views and
 * passes them to the constructor, which fixes them in final fields.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welnefen.commerce.AppResources;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatImageButton backButton;

  @androidx.annotation.NonNull
  public final AppCompatImageButton closeButton;

  @androidx.annotation.NonNull
  public final Guideline guideline;

  @androidx.annotation.NonNull
  public final View shadowView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * backButton and closeButton share the type AppCompatImageButton and are assigned by name, so
   * swapping them in the argument list would compile but point each field at the other button.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, Guideline guideline, AppCompatImageButton closeButton,
      ConstraintLayout toolbarLayout, View shadowView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.guideline = guideline;
    this.closeButton = closeButton;
    this.toolbarLayout = toolbarLayout;
    this.shadowView = shadowView;
    this.titleText = titleText;
  }

  public static ToolbarBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // A binding of any other class returned for this view makes the cast throw ClassCastException.
    return (ToolbarBinding)bind(component, view, AppResources.LayoutIds.toolbar);
  }

  @androidx.annotation.NonNull
  public static ToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the toolbar layout is added to root. When false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ToolbarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Uses a null root and attachToRoot false, so the caller must place the returned view in a
    // hierarchy.
    return (ToolbarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.toolbar, null, false, component);
  }
}
