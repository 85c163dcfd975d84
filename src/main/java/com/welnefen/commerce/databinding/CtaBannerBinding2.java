/*
 * Abstract binding for the ctaBanner layout, holding a CtaButton, a caption TextView and the
 * ConstraintLayout root as final fields set once by the constructor. Static inflate overloads
 * build a new view tree from that layout, and the bind overloads wrap a view already inflated from
 * it. The short forms fill in DataBindingUtil's default component and delegate to the deprecated
 * forms that take a component explicitly.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaBannerBinding2 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final CtaButton ctaButton;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView captionText;

  protected CtaBannerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, ConstraintLayout rootLayout, TextView captionText) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.rootLayout = rootLayout;
    this.captionText = captionText;
  }

  @androidx.annotation.NonNull
  public static CtaBannerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the view is inflated with no parent and is
    // not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CtaBannerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CtaBannerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with a null root, the layout_
    // attributes on the layout's root have no parent to resolve against.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.ctaBanner, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CtaBannerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Equivalent to the overload above with a null root and attachToRoot false.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.ctaBanner, null, false, component);
  }

  public static CtaBannerBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaBannerBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks the binding up by the ctaBanner layout id, then casts the result to this type.
    return (CtaBannerBinding2)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.ctaBanner);
  }
}
