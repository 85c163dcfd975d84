/*
 * Holds the three views of the view_school_search_empty layout and offers ways to get a binding
 * for it. The inflate overloads either take a parent and an attach flag or inflate unattached.
 * Each overload without a component argument forwards DataBindingUtil's default component. bind
 * wraps a view of that layout that is already inflated. Being abstract, the class leaves the
 * binding methods of ViewDataBinding to a concrete subclass.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Base binding for a constraint layout with two texts.
 */
public abstract class ConstraintTextBinding4 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.TextView messageText;

  protected ConstraintTextBinding4(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView titleText, android.widget.TextView messageText) {
    // The field count tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @androidx.annotation.NonNull
  public static ConstraintTextBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConstraintTextBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and the result is cast to this type.
    return (ConstraintTextBinding4)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.view_school_search_empty, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ConstraintTextBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConstraintTextBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // There is no parent, so the view is inflated detached and no parent's layout parameters are
    // applied.
    return (ConstraintTextBinding4)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.view_school_search_empty, null, false, component);
  }

  public static ConstraintTextBinding4 bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintTextBinding4 bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // Looks up the binding for the given view under this layout id, and the cast expects the view
    // to come from view_school_search_empty.
    return (ConstraintTextBinding4)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.R.layout.view_school_search_empty);
  }
}
