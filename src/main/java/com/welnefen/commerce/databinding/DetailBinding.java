/*
 * Gives typed access to the views of R.layout.fragment_school_selection and creates bindings for
 * it. A concrete subclass resolves the views and hands them to the protected constructor, which
 * stores each in a public final field. The static bind overloads attach a binding to a view tree
 * that already exists, while the inflate overloads inflate the layout first. Each overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated counterpart, so both paths end in a ViewDataBinding call with this layout's id.
 */
package com.welnefen.commerce.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Holds the 22 views of R.layout.fragment_school_selection. All are annotated non-null, but the constructor stores
 * them without checking.
 */
public abstract class DetailBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button submitButton;

  @androidx.annotation.NonNull
  public final FrameLayout contentFrame;

  @androidx.annotation.NonNull
  public final CtaButton primaryCta;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final View separator;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView caption;

  @androidx.annotation.NonNull
  public final TextView badgeText;

  /**
   * A ConstraintLayout Group holds no children of its own; it controls the visibility of the
   * widgets it references, so hiding it hides them together.
   */
  @androidx.annotation.NonNull
  public final Group detailsGroup;

  @androidx.annotation.NonNull
  public final View bottomDivider;

  @androidx.annotation.NonNull
  public final TextView headerText;

  @androidx.annotation.NonNull
  public final TextView footerText;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final CtaButton secondaryCta;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView infoText;

  @androidx.annotation.NonNull
  public final TextView noteText;

  /**
   * Only a subclass can call this. The first three arguments go straight to ViewDataBinding, and
   * the rest are assigned in parameter order. Many share a type, so passing titleText in the
   * subtitleText slot still compiles and silently fills the wrong field.
   */
  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, FrameLayout contentFrame, CtaButton primaryCta, View divider,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, View separator,
      TextView priceText, TextView caption, TextView badgeText, Group detailsGroup,
      View bottomDivider, TextView headerText, TextView footerText, TextView labelText,
      TextView hintText, CtaButton secondaryCta, ConstraintLayout footerLayout,
      TextView statusText, TextView infoText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentFrame = contentFrame;
    this.primaryCta = primaryCta;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.separator = separator;
    this.priceText = priceText;
    this.caption = caption;
    this.badgeText = badgeText;
    this.detailsGroup = detailsGroup;
    this.bottomDivider = bottomDivider;
    this.headerText = headerText;
    this.footerText = footerText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.secondaryCta = secondaryCta;
    this.footerLayout = footerLayout;
    this.statusText = statusText;
    this.infoText = infoText;
    this.noteText = noteText;
  }

  /**
   * Attaches to an existing view tree rather than inflating one; the component defaults to the one
   * registered with DataBindingUtil.
   */
  public static DetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the static ViewDataBinding.bind with this layout's id; component may be null.
   */
  @Deprecated
  public static DetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast only holds when the view was inflated from R.layout.fragment_school_selection.
    return (DetailBinding)bind(component, view, R.layout.fragment_school_selection);
  }

  /**
   * Creates a new, unattached tree: the component overload it chains to passes a null parent and
   * false for attachToRoot.
   */
  @androidx.annotation.NonNull
  public static DetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, a non-null root only
   * supplies layout parameters, and the caller must add the view itself.
   */
  @androidx.annotation.NonNull
  public static DetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate path ends here or in the overload below, both casting the result of
    // inflateInternal for the same layout id.
    return (DetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_school_selection, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (DetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_school_selection, null, false, component);
  }
}
