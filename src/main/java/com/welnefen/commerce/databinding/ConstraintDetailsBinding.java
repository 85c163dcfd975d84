/*
 * Gives typed access to the views of the constraint details layout: four TextViews, an ImageView
 * and a ConstraintLayout. It also offers static ways to get the binding. Every bind path ends in
 * the base-class bind helper with AppResources.LayoutIds.CONSTRAINT_DETAILS, and every inflate
 * path ends in inflateInternal with that same id. The overloads without a component only add
 * DataBindingUtil.getDefaultComponent() and pass it on to the deprecated overloads that take one.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Abstract because the data binding library supplies the concrete subclass, which finds these
 * views in the inflated tree and hands them to the constructor.
 */
public abstract class ConstraintDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView statusImage;

  /**
   * Each view is stored once in a final field, and the root and _localFieldCount go to
   * ViewDataBinding unchanged.
   */
  protected ConstraintDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView dateText,
      ConstraintLayout detailsLayout, TextView amountText, ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.detailsLayout = detailsLayout;
    this.amountText = amountText;
    this.statusImage = statusImage;
  }

  public static ConstraintDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ConstraintDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for CONSTRAINT_DETAILS is of this type, and it throws
    // ClassCastException if not.
    return (ConstraintDetailsBinding)bind(component, view, AppResources.LayoutIds.CONSTRAINT_DETAILS);
  }

  @NonNull
  public static ConstraintDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConstraintDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ConstraintDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself; with true, the tree becomes a child of root.
    return (ConstraintDetailsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.CONSTRAINT_DETAILS, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ConstraintDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Also reached from the one-argument inflate. With a null root, no parent layout parameters
    // apply and the returned view is left detached.
    return (ConstraintDetailsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.CONSTRAINT_DETAILS, null, false, component);
  }
}
