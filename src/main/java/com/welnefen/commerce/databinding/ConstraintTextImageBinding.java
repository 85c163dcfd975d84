/*
 * Typed access to the seven views of the constraint_text_image layout: two ConstraintLayout
 * panels, four TextViews and one ImageView. A subclass supplies these through the protected
 * constructor, and they stay fixed for the life of the binding. Static inflate overloads create
 * the view tree, and bind overloads wrap one already inflated. All of them end in ViewDataBinding
 * with this layout's id, and any omitted component defaults to the process-wide one.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ConstraintTextImageBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.TextView primaryText;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout leftPanel;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rightPanel;

  @androidx.annotation.NonNull
  public final android.widget.TextView tertiaryText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView logoImage;

  @androidx.annotation.NonNull
  public final android.widget.TextView headerText;

  @androidx.annotation.NonNull
  public final android.widget.TextView secondaryText;

  /**
   * The argument order is leftPanel, rightPanel, headerText, logoImage, then primaryText,
   * secondaryText and tertiaryText. Four of these share the TextView type, so a subclass that
   * passes them out of order compiles but shows text in the wrong view.
   */
  protected ConstraintTextImageBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout leftPanel,
      androidx.constraintlayout.widget.ConstraintLayout rightPanel,
      android.widget.TextView headerText,
      android.widget.ImageView logoImage,
      android.widget.TextView primaryText,
      android.widget.TextView secondaryText,
      android.widget.TextView tertiaryText) {
    // The base constructor runs first and records the root view and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.tertiaryText = tertiaryText;
    this.logoImage = logoImage;
    this.headerText = headerText;
    this.secondaryText = secondaryText;
  }

  @androidx.annotation.NonNull
  public static ConstraintTextImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil and is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConstraintTextImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only takes layout parameters
    // from it.
    return (ConstraintTextImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.constraint_text_image, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ConstraintTextImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConstraintTextImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return (ConstraintTextImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.constraint_text_image, null, false, component);
  }

  public static ConstraintTextImageBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintTextImageBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // Binds to a view that is already on screen. The view must come from the constraint_text_image
    // layout for the cast to succeed.
    return (ConstraintTextImageBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.constraint_text_image);
  }
}
