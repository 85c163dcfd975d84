/*
 * Binds the CTA linear layout, whose views are a CtaButton, the LinearLayout row holding it and
 * three TextViews, and exposes them as public final fields. Callers get an instance from bind on
 * an already inflated view, or from inflate, which creates a new tree for
 * AppResources.LayoutIds.CTA_LINEAR. The plain overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking overloads,
 * which do the actual work.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Abstract because the concrete subclass created by the data binding library locates the views and
 * passes them in.
 */
public abstract class CtaLinearBinding extends ViewDataBinding {
  @NonNull
  public final CtaButton primaryButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footnoteText;

  /**
   * The parameter order is the contract with the concrete subclass: the views must arrive in
   * exactly this sequence, or fields get the wrong widgets.
   */
  protected CtaLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton primaryButton, LinearLayout buttonRow, TextView titleText, TextView subtitleText,
      TextView footnoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.buttonRow = buttonRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footnoteText = footnoteText;
  }

  public static CtaLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CtaLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the ViewDataBinding bind helper. The cast fails with ClassCastException if the
    // binding for CTA_LINEAR is another type.
    return (CtaLinearBinding)bind(component, view, AppResources.LayoutIds.CTA_LINEAR);
  }

  @NonNull
  public static CtaLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload, so it behaves like inflating with a null
    // root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CtaLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CtaLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached but still sized
    // with root's layout parameters.
    return (CtaLinearBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.CTA_LINEAR, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CtaLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no parent layout parameters until the
    // caller adds it somewhere.
    return (CtaLinearBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.CTA_LINEAR, null, false, component);
  }
}
