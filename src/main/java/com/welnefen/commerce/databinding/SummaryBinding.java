/*
 * Wraps the summary layout's title text view and CtaButton action. The static factories either
 * bind an existing root through bind or inflate through inflateInternal, each with
 * AppResources.LayoutIds.summary. Each casts the result to SummaryBinding. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking
 * variants.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class SummaryBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CtaButton actionButton;

  /**
   * ViewDataBinding receives the component, root and local field count before the two views are
   * stored. Neither view is checked for null here.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CtaButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  public static SummaryBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes the binding the base class returns for summary is a SummaryBinding.
    return (SummaryBinding)bind(component, root, AppResources.LayoutIds.summary);
  }

  @NonNull
  public static SummaryBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBindingWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryBinding inflateBindingWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBindingWithParentComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryBinding inflateBindingWithParentComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Passing true for attachToParent adds the inflated root to parent. When it is false, parent
    // only shapes the root's layout params.
    return (SummaryBinding)inflateInternal(inflater, AppResources.LayoutIds.summary, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SummaryBinding inflateBindingWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SummaryBinding)inflateInternal(inflater, AppResources.LayoutIds.summary, null, false, component);
  }
}
