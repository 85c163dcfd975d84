/*
 * Exposes the views of the cta_panel_2 layout together with two bindable string properties,
 * primary and secondary text. Values are written through abstract setters that a concrete subclass
 * implements, and the getters read the protected fields. Instances come only from the static
 * factories, which end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * AppResources.LayoutIds.cta_panel_2. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaPanelBinding2 extends androidx.databinding.ViewDataBinding {
  @androidx.databinding.Bindable
  protected String mSecondaryText;

  @androidx.annotation.NonNull
  public final CtaButton ctaButton;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final Guideline startGuideline;

  @androidx.annotation.NonNull
  public final Guideline endGuideline;

  /**
   * Typed as QuadTextBinding rather than View, so callers reach this panel's views through that
   * object.
   */
  @androidx.annotation.NonNull
  public final QuadTextBinding leftPanel;

  @androidx.annotation.NonNull
  public final QuadTextBinding rightPanel;

  @androidx.annotation.NonNull
  public final LinearLayout buttonRow;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.databinding.Bindable
  protected String mPrimaryText;

  /**
   * The arguments are assigned in declaration order. leftPanel and rightPanel share a type, so
   * swapping them at a call site compiles but binds the wrong panel.
   */
  protected CtaPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      Guideline startGuideline, Guideline endGuideline, QuadTextBinding leftPanel,
      QuadTextBinding rightPanel, LinearLayout buttonRow, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.buttonRow = buttonRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @androidx.annotation.NonNull
  public static CtaPanelBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CtaPanelBinding2 bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing view with the default component and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CtaPanelBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CtaPanelBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The result is cast to this type, which assumes cta_panel_2 maps to a subclass of
    // CtaPanelBinding2.
    return (CtaPanelBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.cta_panel_2, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CtaPanelBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The caller must add the returned root view to a parent, because nothing attaches it here.
    return (CtaPanelBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.cta_panel_2, null, false, component);
  }

  @Deprecated
  public static CtaPanelBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (CtaPanelBinding2)ViewDataBinding.bind(component, view, AppResources.LayoutIds.cta_panel_2);
  }

  /**
   * The subclass decides how the value reaches the views. The annotation allows null.
   */
  public abstract void setSecondaryText(@androidx.annotation.Nullable String secondaryText);

  @androidx.annotation.Nullable
  public String getSecondaryText() {
    // Returns the stored field directly, without triggering or waiting for a rebind.
    return mSecondaryText;
  }

  public abstract void setPrimaryText(@androidx.annotation.Nullable String primaryText);

  @androidx.annotation.Nullable
  public String getPrimaryText() {
    return mPrimaryText;
  }
}
