/*
 * Holds a ConstraintLayout, a Button, an ImageButton, an ImageView and four TextViews of the
 * LayoutIds.BUTTON_CONSTRAINT layout in final fields of a ViewDataBinding subclass. Every public
 * bind and inflate path ends in one of three library calls keyed by that layout id:
 * bind(component, view, id), or inflateInternal with or without a parent. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(), so they follow whatever default component
 * was set globally.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources.LayoutIds;

public abstract class ButtonConstraintBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * ImageButton extends ImageView, so an ImageButton can also be passed where imageView is
   * expected. Keep the constructor arguments in declaration order.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView footerText;

  /**
   * The four TextView parameters are matched by position only. Swapping labelText and valueText
   * would compile and silently bind each field to the other's view.
   */
  protected ButtonConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout constraintLayout, ImageButton closeButton,
      TextView labelText, TextView valueText, TextView detailText, ImageView imageView,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.constraintLayout = constraintLayout;
    this.closeButton = closeButton;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.imageView = imageView;
    this.footerText = footerText;
  }

  /**
   * This wraps a view already inflated from this layout; nothing is inflated here.
   */
  public static ButtonConstraintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ButtonConstraintBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ButtonConstraintBinding)bind(bindingComponent, view, LayoutIds.BUTTON_CONSTRAINT);
  }

  @NonNull
  public static ButtonConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ButtonConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot takes effect only with a non-null root. With attachToRoot false, a non-null
    // root still supplies layout parameters for the new view.
    return (ButtonConstraintBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.BUTTON_CONSTRAINT, root, attachToRoot, bindingComponent);
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ButtonConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ButtonConstraintBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.BUTTON_CONSTRAINT, null, false, bindingComponent);
  }
}
