/*
 * Gives typed access to nine views of R.layout.cart_footer, among them a progress bar, a retry
 * button, a continue CtaButton and an empty-state container. The binding is created either by
 * inflating that layout or by wrapping an existing tree of it. Overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Typed references to the id'd views in R.layout.cart_footer; overlayView and bottomDivider are
 * plain Views.
 */
public abstract class LoadingStateBinding extends ViewDataBinding {

  @NonNull
  public final View overlayView;
  @NonNull
  public final Button retryButton;
  @NonNull
  public final CtaButton continueButton;
  @NonNull
  public final LinearLayout emptyContainer;
  /**
   * The field named spinner is a ProgressBar, not an android Spinner, so Spinner methods do not
   * apply to it.
   */
  @NonNull
  public final ProgressBar spinner;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final ConstraintLayout stateLayout;
  @NonNull
  public final Space spacer;
  @NonNull
  public final View bottomDivider;

  /**
   * Parameter order differs from field order: spinner comes fourth and emptyContainer fifth, while
   * the fields declare emptyContainer first. Assignment is by name, so the fields come out right
   * as long as callers follow this parameter list.
   */
  protected LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
    View overlayView, Button retryButton, CtaButton continueButton, ProgressBar spinner,
    LinearLayout emptyContainer, TextView messageText, ConstraintLayout stateLayout,
    Space spacer, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.retryButton = retryButton;
    this.continueButton = continueButton;
    this.emptyContainer = emptyContainer;
    this.spinner = spinner;
    this.messageText = messageText;
    this.stateLayout = stateLayout;
    this.spacer = spacer;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Inflates a detached cart_footer with no parent; the caller adds getRoot() where it belongs.
   */
  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cart_footer, null, false, component);
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passes root and attachToParent through unchanged; true adds the footer to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cart_footer, root, attachToParent, component);
  }

  public static LoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingStateBinding) ViewDataBinding.bind(component, view, R.layout.cart_footer);
  }
}
