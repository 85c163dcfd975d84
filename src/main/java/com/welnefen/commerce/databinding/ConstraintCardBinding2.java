/*
 * Keeps references to six views of the constraint_card_2 layout, reached either by inflating that
 * layout or by binding a view already inflated from it. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id from
 * AppResources.LayoutIds and cast the library's result to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBinding2 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintRoot;

  @androidx.annotation.NonNull
  public final ImageButton actionButton;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final TextView tvExpiredCardSuggestion;

  /**
   * Three TextViews arrive by position. Reordering titleText, subtitleText and tvExpiredCardSuggestion
   * compiles but binds each field to another view.
   */
  protected ConstraintCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, ImageButton actionButton, TextView titleText,
      TextView subtitleText, ImageView iconView, TextView tvExpiredCardSuggestion) {
    // The base class receives the component, the root view and the number of observed local fields
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.tvExpiredCardSuggestion = tvExpiredCardSuggestion;
  }

  @androidx.annotation.NonNull
  public static ConstraintCardBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ConstraintCardBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is filled in, from the current
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConstraintCardBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal both inflates the layout and builds the binding. The cast fails unless the
    // library's binding for constraint_card_2 extends this class.
    return (ConstraintCardBinding2)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.constraint_card_2,
                root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConstraintCardBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose parent-dependent layout
    // attributes are not applied.
    return (ConstraintCardBinding2)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.constraint_card_2,
                null, false, component);
  }

  public static ConstraintCardBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintCardBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Works only on the root view of constraint_card_2; an inner view or a view from another
    // layout does not give this binding.
    return (ConstraintCardBinding2)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.constraint_card_2);
  }
}
