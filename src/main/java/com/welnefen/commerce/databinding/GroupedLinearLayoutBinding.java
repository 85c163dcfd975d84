/*
 * Keeps fixed references to the seven views of the grouped_linear_layout layout, including a
 * ConstraintLayout Group, two LinearLayouts and two TextViews. A concrete subclass fills them
 * through the protected constructor. Callers get an instance from the static factories: inflate
 * creates the tree and bind adopts an existing one, and each two- or three-argument form supplies
 * the default component to its longer form. Every factory passes the same layout id and casts the
 * result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class GroupedLinearLayoutBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout footerLinear;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group contentGroup;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconImage;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleText;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout linearContainer;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The parameter order is linearContainer, contentGroup, iconImage, rootLayout, titleText,
   * footerLinear, subtitleText. Both LinearLayouts and both TextViews share a type, so swapping
   * either pair compiles and wires the views backwards.
   */
  protected GroupedLinearLayoutBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.LinearLayout linearContainer,
      androidx.constraintlayout.widget.Group contentGroup, android.widget.ImageView iconImage,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.TextView titleText,
      android.widget.LinearLayout footerLinear,
      android.widget.TextView subtitleText) {
    // The base constructor receives the root and the observed-field count before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLinear = footerLinear;
    this.contentGroup = contentGroup;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.linearContainer = linearContainer;
    this.rootLayout = rootLayout;
  }

  @androidx.annotation.NonNull
  public static GroupedLinearLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GroupedLinearLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // If attachToRoot is false, root is consulted only for layout parameters. If root is null, the
    // tree gets none.
    return (GroupedLinearLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.grouped_linear_layout, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static GroupedLinearLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no root given, the inflated tree comes back without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GroupedLinearLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false attach flag: the caller must add the returned root to a container
    // itself.
    return (GroupedLinearLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.grouped_linear_layout, null, false, component);
  }

  public static GroupedLinearLayoutBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Uses the default component to bind a view that was inflated elsewhere.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupedLinearLayoutBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from grouped_linear_layout.
    return (GroupedLinearLayoutBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.grouped_linear_layout);
  }
}
