/*
 * Exposes the views of R.layout.challenge_box_top_layout through final, typed fields, among them a
 * CtaButton, two ConstraintLayout Groups and six TextViews. Binding an existing tree goes through
 * ViewDataBinding.bind, and inflating a new one goes through ViewDataBinding.inflateInternal. The
 * overloads that omit the component fill it in from DataBindingUtil.getDefaultComponent() and then
 * call the deprecated overloads that take one. Because the class is abstract, instances come only
 * from these factories.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

@SuppressWarnings("unchecked")
public abstract class CtaConstraintLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * A ConstraintLayout Group sets the visibility of all views it references together, so changing
   * this Group's visibility changes each of those views as well.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group group2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Arguments are assigned by position. Six of them are TextViews, so swapping two of them still
   * compiles but wires each field to the wrong view.
   */
  protected CtaConstraintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, ConstraintLayout constraintLayout, View view, Group group,
      Group group2, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.constraintLayout = constraintLayout;
    this.view = view;
    this.group = group;
    this.group2 = group2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public static CtaConstraintLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but the one-argument bindView calls it, so it stays on the binding path.
   */
  @Deprecated
  public static CtaConstraintLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid for a view inflated from R.layout.challenge_box_top_layout.
    return (CtaConstraintLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.challenge_box_top_layout);
  }

  /**
   * Delegates with only a component, which reaches inflateInternal with parent null and
   * attachToParent false, so the returned root is detached.
   */
  @NonNull
  public static CtaConstraintLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent provides layout params. The root joins it only when attachToParent is true.
   */
  @NonNull
  public static CtaConstraintLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaConstraintLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.challenge_box_top_layout, parent,
        attachToParent, component);
  }

  /**
   * Hands the default component through unchanged; a null component is passed on to
   * inflateInternal as given.
   */
  @Deprecated
  @NonNull
  public static CtaConstraintLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.challenge_box_top_layout, null, false,
        component);
  }
}
