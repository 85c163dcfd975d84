/*
 * Gives typed access to a summary row layout: a label, a value, a hint and the row's
 * ConstraintLayout. The static bind methods attach to an existing view through
 * ViewDataBinding.bind, and the inflate methods create the layout through inflateInternal. Both
 * use AppResources.LayoutIds.summaryRow. The overloads without a component argument fill it from
 * DataBindingUtil's default.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnefen.commerce.AppResources;

public abstract class SummaryRowBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final ConstraintLayout rowLayout;

  @androidx.annotation.NonNull
  public final TextView valueText;

  /**
   * hintText, labelText and valueText are all TextView and are assigned by name. Passing two of
   * them in swapped order would compile but bind the wrong views.
   */
  protected SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, TextView labelText, ConstraintLayout rowLayout, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.labelText = labelText;
    this.rowLayout = rowLayout;
    this.valueText = valueText;
  }

  public static SummaryRowBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryRowBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // If the library returns a binding of another class, the cast throws ClassCastException.
    return (SummaryRowBinding)bind(component, view, AppResources.LayoutIds.summaryRow);
  }

  @androidx.annotation.NonNull
  public static SummaryRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the result has no parent until the caller adds
    // it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SummaryRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true inserts the layout into root. With false, root only shapes the new view's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SummaryRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (SummaryRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.summaryRow, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SummaryRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Fixed to root null and attachToRoot false, matching the no-parent path of the four-argument
    // overload.
    return (SummaryRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.summaryRow, null, false, component);
  }
}
