/*
 * Wraps the image and the label of the imageLabel layout. Its static factories inflate that layout
 * or bind an existing tree, adding DataBindingUtil's default component when none is given. All of
 * them reach ViewDataBinding with the imageLabel layout id and cast to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * iconImage and labelText have different types, so the compiler rejects them if they are passed
   * in the wrong order.
   */
  protected ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  /**
   * Uses the default component; view should be the root of the imageLabel layout, the id the
   * lookup uses.
   */
  public static ImageLabelBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageLabelBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from the imageLabel layout.
    return (ImageLabelBinding)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.imageLabel);
  }

  /**
   * With no parent, the returned root is detached and has no container layout params.
   */
  @NonNull
  public static ImageLabelBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageLabelBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed; attachToParent then has no parent to attach to.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageLabelBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ImageLabelBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.imageLabel, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ImageLabelBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag fix the detached result of the parentless factories.
    return ViewDataBinding.<ImageLabelBinding>inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.imageLabel, null, false, component);
  }
}
