/*
 * Holds typed references to the fifteen views of the CTA_CARD layout and offers static factories
 * that either inflate that layout or wrap a view already built from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each
 * passing AppResources.LayoutIds.CTA_CARD, so that constant is the only link between this class
 * and its layout. A concrete subclass hands the views to the protected constructor, and the public
 * final fields then stay fixed for the life of the binding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaCardBinding4 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final CtaButton primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final Guideline guideline;

  /**
   * Changing the visibility of this ConstraintLayout Group applies it to every view the group
   * references, so toggling individual members separately can be overridden by the group.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final CtaButton secondaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final Button closeButton;

  protected CtaCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, CtaButton primaryButton,
      TextView titleText, LinearLayout actionRow, Guideline guideline, Group groupView,
      TextView bodyText, CtaButton secondaryButton, TextView subtitleText, TextView oldPriceText,
      TextView badgeText, TextView noteText, TextView disclaimerText, Button closeButton) {
    // Java requires the superclass call first, so ViewDataBinding receives the component, root
    // view and local field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.actionRow = actionRow;
    this.guideline = guideline;
    this.groupView = groupView;
    this.bodyText = bodyText;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.oldPriceText = oldPriceText;
    this.badgeText = badgeText;
    this.noteText = noteText;
    this.disclaimerText = disclaimerText;
    this.closeButton = closeButton;
  }

  @NonNull
  public static CtaCardBinding4 inflate(@NonNull LayoutInflater inflater) {
    // The default component is a DataBindingComponent, not a ViewGroup, so this call resolves to
    // the (inflater, Object) overload, which inflates with no parent and returns a detached root
    // the caller must add to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CtaCardBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CtaCardBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater: with true the new view is added to root,
    // with false root only shapes the layout params.
    return ViewDataBinding.<CtaCardBinding4>inflateInternal(inflater, AppResources.LayoutIds.CTA_CARD, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CtaCardBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CtaCardBinding4>inflateInternal(inflater, AppResources.LayoutIds.CTA_CARD, null, false, component);
  }

  public static CtaCardBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaCardBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not a
    // CtaCardBinding4.
    return (CtaCardBinding4) ViewDataBinding.bind(component, view, AppResources.LayoutIds.CTA_CARD);
  }
}
