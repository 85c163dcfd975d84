/*
 * Maps the views of R.layout.fragment_carwash_checkout_confirmation onto final typed fields: a
 * CtaButton, a ScrollView and ten TextViews. Callers either wrap an existing view through
 * ViewDataBinding.bind or inflate and bind in one step through ViewDataBinding.inflateInternal.
 * Overloads without a component argument substitute DataBindingUtil.getDefaultComponent() and then
 * call the deprecated overloads that take one. The class is abstract, so the static methods are
 * the only way to get an instance.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

@SuppressWarnings("unchecked")
public abstract class CtaScrollLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CtaButton ctaButton;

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

  /**
   * Sits between textView5 and textView6 in the constructor's parameter list, so the fields are
   * not all TextViews first.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  /**
   * Each argument lands in the field of the same name. Ten TextView parameters share one type, so
   * an argument out of order compiles without error and binds the wrong view; scrollView is the
   * sixth view argument, after textView5.
   */
  protected CtaScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, ScrollView scrollView, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.scrollView = scrollView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  /**
   * Pass the root of an already inflated fragment_carwash_checkout_confirmation layout; any other
   * layout fails the cast in the overload it calls.
   */
  public static CtaScrollLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaScrollLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.fragment_carwash_checkout_confirmation.
    return (CtaScrollLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_carwash_checkout_confirmation);
  }

  /**
   * Leaves the root detached: the component overload it calls gives inflateInternal a null parent
   * and attachToParent false.
   */
  @NonNull
  public static CtaScrollLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout params. Passing attachToParent true also adds the root to it.
   */
  @NonNull
  public static CtaScrollLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but the three-argument overload above routes every call through here.
   */
  @Deprecated
  @NonNull
  public static CtaScrollLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_carwash_checkout_confirmation, parent,
        attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CtaScrollLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_carwash_checkout_confirmation, null, false,
        component);
  }
}
