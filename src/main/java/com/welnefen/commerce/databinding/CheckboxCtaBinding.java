/*
 * Gives typed access to the views of the CHECKBOX_CTA layout: a CtaButton, a CheckBox, a divider
 * View and a ProgressBar, each held in a final field. An instance comes either from inflating the
 * layout through an inflate overload or from attaching to an already inflated root through bind.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one. All of these paths use the same layout id, so the cast on
 * each result holds only while that layout maps to this class.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CheckboxCtaBinding extends ViewDataBinding {
  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A concrete subclass calls this with views it has already found in the inflated tree; the super
   * call keeps the root view and the number of observable local fields the binding tracks.
   */
  protected CheckboxCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, CheckBox checkBox, View divider, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.checkBox = checkBox;
    this.divider = divider;
    this.progressBar = progressBar;
  }

  @NonNull
  public static CheckboxCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the process-wide one set through
    // DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckboxCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckboxCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when root is given, it also
    // supplies the layout parameters for the inflated root view.
    return (CheckboxCtaBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.CHECKBOX_CTA, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CheckboxCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached, and its root layout_
    // attributes are not resolved against any parent.
    return (CheckboxCtaBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.CHECKBOX_CTA, null, false, component);
  }

  public static CheckboxCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckboxCtaBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckboxCtaBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.CHECKBOX_CTA);
  }
}
