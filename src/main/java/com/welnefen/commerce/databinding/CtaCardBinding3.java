/*
 * Holds typed references to the views of the CTA_CARD3 layout and offers static factories that
 * either wrap a view already inflated from it or inflate it fresh. Every factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that same layout id. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the references it is handed, so which view lands in which field is up to the subclass
 * that calls it. Two of the fields are nested bindings rather than plain views.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Abstract, so every instance the factories return is a subclass; callers keep this type and read
 * the final view fields directly.
 */
public abstract class CtaCardBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * A binding for an included layout, not a View; the views inside that layout are reached through
   * this object.
   */
  @NonNull
  public final QuadTextBinding firstItem;

  /**
   * A second instance of the same included-layout binding type as firstItem.
   */
  @NonNull
  public final QuadTextBinding secondItem;

  @NonNull
  public final TextView titleText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so contentGroup
   * and emptyGroup each switch a whole set of views at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  /**
   * _localFieldCount tells the base class how many observable local fields it must track; every
   * other argument is stored unchanged in the matching public field.
   */
  protected CtaCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guideline, QuadTextBinding firstItem,
      QuadTextBinding secondItem, TextView titleText, Group contentGroup, Group emptyGroup,
      ImageView iconImage, CtaButton ctaButton, TextView descriptionText, TextView subtitleText,
      TextView priceText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.titleText = titleText;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.iconImage = iconImage;
    this.ctaButton = ctaButton;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.footerText = footerText;
  }

  /**
   * Wraps a view already inflated from CTA_CARD3, using the default binding component.
   */
  public static CtaCardBinding3 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaCardBinding3 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this abstract type; component may be null.
    return (CtaCardBinding3) ViewDataBinding.bind(component, view, AppResources.LayoutIds.CTA_CARD3);
  }

  @NonNull
  public static CtaCardBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload below, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CtaCardBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new view, and it receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaCardBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below are where every inflation path ends; both pass the CTA_CARD3
    // id.
    return (CtaCardBinding3) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.CTA_CARD3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CtaCardBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the returned view
    // has no parent.
    return (CtaCardBinding3) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.CTA_CARD3, null, false, component);
  }
}
