/*
 * Abstract binding for the ctaList layout. It exposes a header and a list section as nested
 * bindings of included layouts, plus the CtaButton, icon, RecyclerView, action button, content
 * frame and button row, as final fields. The constructor only stores the views a concrete subclass
 * passes in. The static factories either inflate the layout afresh or bind an existing view, each
 * passing the ctaList layout id and defaulting the component to DataBindingUtil's.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaListBinding2 extends androidx.databinding.ViewDataBinding {

  /**
   * A nested binding for an included layout; the views inside it are reached through this object,
   * not as fields of this class.
   */
  @androidx.annotation.NonNull
  public final IconTextRowBinding2 includedHeader;

  @androidx.annotation.NonNull
  public final CtaButton ctaButton;

  /**
   * Also the binding of an included layout, so its inner views are reached through it.
   */
  @androidx.annotation.NonNull
  public final FutureOrderCurbsideCardBinding includedList;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @androidx.annotation.NonNull
  public final RecyclerView itemList;

  @androidx.annotation.NonNull
  public final Button actionButton;

  @androidx.annotation.NonNull
  public final FrameLayout contentContainer;

  @androidx.annotation.NonNull
  public final LinearLayout buttonRow;

  protected CtaListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextRowBinding2 includedHeader, CtaButton ctaButton,
      FutureOrderCurbsideCardBinding includedList, ImageView iconImage, RecyclerView itemList,
      Button actionButton, FrameLayout contentContainer, LinearLayout buttonRow) {
    // Must run first; the assignments below only keep references and do no view work.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.ctaButton = ctaButton;
    this.includedList = includedList;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.actionButton = actionButton;
    this.contentContainer = contentContainer;
    this.buttonRow = buttonRow;
  }

  @androidx.annotation.NonNull
  public static CtaListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and returns a tree that has no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CtaListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CtaListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.ctaList, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CtaListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Equivalent to the overload above with a null root and attachToRoot false.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.ctaList, null, false, component);
  }

  public static CtaListBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaListBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks the binding up by the ctaList layout id, then casts the result to this type.
    return (CtaListBinding2)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.ctaList);
  }
}
