/*
 * Lets callers inflate or bind the includedCardFrame layout and reach its root and two included
 * bindings through final fields set once by the protected constructor. Each short factory supplies
 * DataBindingUtil's default component and hands off to a deprecated overload, which passes the
 * includedCardFrame layout id to ViewDataBinding's inflate or bind lookup.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Binding for the includedCardFrame layout: a FrameLayout root holding one included
 * SlidingBottomSheetBinding and one included ImageButtonBarBinding, the sheet's selector row. Views
 * inside the card are reached through includedCard.
 */
public abstract class IncludedCardFrameBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final SlidingBottomSheetBinding includedCard;

  @androidx.annotation.NonNull
  public final FrameLayout rootLayout;

  /**
   * Declared as the abstract ImageButtonBarBinding, so the object held may be any subclass of it.
   */
  @androidx.annotation.NonNull
  public final ImageButtonBarBinding selectorLayout;

  protected IncludedCardFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingBottomSheetBinding includedCard, FrameLayout rootLayout, ImageButtonBarBinding selectorLayout) {
    // Runs before the fields are set; the assignments only keep references.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedCard = includedCard;
    this.rootLayout = rootLayout;
    this.selectorLayout = selectorLayout;
  }

  @androidx.annotation.NonNull
  public static IncludedCardFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static IncludedCardFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IncludedCardFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the inflated frame is added to root; otherwise root only supplies
    // layout parameters.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.includedCardFrame, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IncludedCardFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.includedCardFrame, null, false, component);
  }

  public static IncludedCardFrameBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludedCardFrameBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks the binding up by the includedCardFrame layout id, then casts it to this type.
    return (IncludedCardFrameBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.includedCardFrame);
  }
}
