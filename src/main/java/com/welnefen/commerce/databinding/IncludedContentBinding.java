/*
 * Declares the typed holder for the included content layout: a CtaButton and the
 * ButtonFrameBinding of an included layout, stored once by the protected constructor. Static bind
 * and inflate overloads call the ViewDataBinding library with the INCLUDED_CONTENT layout id and
 * cast the result. The overloads without a component use DataBindingUtil's default one.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.customview.CtaButton;

public abstract class IncludedContentBinding extends ViewDataBinding {
  @NonNull
  public final CtaButton ctaButton;

  /**
   * Nested binding for the included layout; its views are reached through it, not directly from
   * this class.
   */
  @NonNull
  public final ButtonFrameBinding contentBinding;

  protected IncludedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, ButtonFrameBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.contentBinding = contentBinding;
  }

  public static IncludedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludedContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library returns for this view and layout id to this type.
    return (IncludedContentBinding)bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.INCLUDED_CONTENT);
  }

  @NonNull
  public static IncludedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return (IncludedContentBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.INCLUDED_CONTENT, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludedContentBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.INCLUDED_CONTENT, null, false, component);
  }
}
