/*
 * Exposes the two text views, the image and the ConstraintLayout of the constraintImage layout as
 * final fields. Its static factories either inflate that layout or bind an existing tree to it.
 * The short factories supply DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding with the constraintImage layout id. The result is whatever
 * binding the library maps to that id, cast to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView secondText;

  /**
   * Arguments come as firstText, secondText, contentLayout, iconImage, which is not the field
   * declaration order. firstText and secondText are both TextView, so swapping them compiles but
   * ties each name to the other view.
   */
  protected ConstraintImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, ConstraintLayout contentLayout, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
  }

  /**
   * The binding is looked up by the constraintImage layout id, so view should be the root of that
   * layout.
   */
  public static ConstraintImageBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintImageBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (ConstraintImageBinding)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.constraintImage);
  }

  /**
   * Inflates with no parent, so the root stays detached and has no container layout params.
   */
  @NonNull
  public static ConstraintImageBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConstraintImageBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstraintImageBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null; then attachToParent has nothing to attach to.
    return (ConstraintImageBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.constraintImage, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ConstraintImageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag make every parentless factory return a detached root.
    return ViewDataBinding.<ConstraintImageBinding>inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.constraintImage, null, false, component);
  }
}
