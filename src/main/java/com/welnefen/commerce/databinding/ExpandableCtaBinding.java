/*
 * Holds references to the fourteen views of the expandable CTA layout: two ConstraintLayouts, a
 * divider, two buttons, two ConstraintLayout Groups, an image, five TextViews and an
 * ExpandableTextView. It supplies the usual static bind and inflate entry points for
 * AppResources.LayoutIds.EXPANDABLE_CTA. Unlike the sibling bindings, the inflate overloads call
 * the inherited inflateInternal without the ViewDataBinding qualifier, which resolves to the same
 * static method. All non-deprecated overloads just add DataBindingUtil.getDefaultComponent()
 * before delegating.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;
import com.welnefen.commerce.customview.ExpandableTextView;

/**
 * Abstract so that the data binding library's concrete subclass can find the views and pass them
 * to the constructor.
 */
public abstract class ExpandableCtaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final CtaButton ctaButton;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references together. Changing
   * detailsGroup or expandGroup therefore shows or hides several views in one call rather than one
   * by one.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final Group expandGroup;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as the app's ExpandableTextView rather than a plain TextView, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView badgeText;

  /**
   * All fourteen views must be passed in this declared order. Each lands in a final field that
   * cannot be reassigned later, so the references stay fixed for the life of the binding.
   */
  protected ExpandableCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, View divider,
      CtaButton ctaButton, Group detailsGroup, Group expandGroup, ImageView thumbnailImage,
      TextView titleText, TextView subtitleText, ExpandableTextView descriptionText,
      TextView priceText, Button actionButton, TextView labelText, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.ctaButton = ctaButton;
    this.detailsGroup = detailsGroup;
    this.expandGroup = expandGroup;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.badgeText = badgeText;
  }

  public static ExpandableCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ExpandableCtaBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited bind helper with EXPANDABLE_CTA. The downcast throws ClassCastException
    // if the library produced a different binding class for that layout.
    return (ExpandableCtaBinding)bind(component, view, AppResources.LayoutIds.EXPANDABLE_CTA);
  }

  @NonNull
  public static ExpandableCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the deprecated overload below, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandableCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ExpandableCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unqualified inflateInternal is the static method inherited from ViewDataBinding. root
    // supplies layout parameters, and the tree is added to root only when attachToRoot is true.
    return (ExpandableCtaBinding)inflateInternal(inflater, AppResources.LayoutIds.EXPANDABLE_CTA, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ExpandableCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached tree with no parent layout parameters
    // applied.
    return (ExpandableCtaBinding)inflateInternal(inflater, AppResources.LayoutIds.EXPANDABLE_CTA, null, false, component);
  }
}
