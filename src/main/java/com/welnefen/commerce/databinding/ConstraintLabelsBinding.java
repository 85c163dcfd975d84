/*
 * Holds the root ConstraintLayout and three text views of the constraintLabels layout. It creates
 * that binding either by inflating the layout or by binding an inflated tree. Convenience
 * factories add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads reach ViewDataBinding with the constraintLabels layout id and cast the result to this
 * type, so every path yields a binding for the same layout.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLabelsBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * rootLayout comes first, then the three text views. All three share the TextView type, so the
   * compiler cannot catch them being passed out of order.
   */
  protected ConstraintLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText) {
    // _localFieldCount is ViewDataBinding's observed local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * The default component is filled in here; the parameterless inflate path does the same.
   */
  public static ConstraintLabelsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintLabelsBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // view must be inflated from constraintLabels for the cast to hold.
    return (ConstraintLabelsBinding)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.constraintLabels);
  }

  /**
   * No parent is given, so the root is returned detached and the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static ConstraintLabelsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConstraintLabelsBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when attachToParent is true.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstraintLabelsBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent only affects layout params and attachment; the layout id stays fixed, so the binding
    // type does not change.
    return (ConstraintLabelsBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.constraintLabels, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ConstraintLabelsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is not attached; component is handed through as given, null included.
    return ViewDataBinding.<ConstraintLabelsBinding>inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.constraintLabels, null, false, component);
  }
}
