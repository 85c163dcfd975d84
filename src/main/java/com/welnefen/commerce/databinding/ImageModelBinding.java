/*
 * Binds the image_model layout, which holds a single ImageView and one bindable ChallengeModel
 * variable. The value is set through the abstract setImageModel, implemented by a concrete
 * subclass, and read back from mImageModel by getImageModel. Instances come from static factories
 * that end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * AppResources.LayoutIds.image_model.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.ChallengeModel;

import com.welnefen.commerce.AppResources;

public abstract class ImageModelBinding extends androidx.databinding.ViewDataBinding {
  @androidx.databinding.Bindable
  protected ChallengeModel mImageModel;

  @androidx.annotation.NonNull
  public final ImageView iconView;

  /**
   * Stores the looked-up ImageView after handing the remaining arguments to ViewDataBinding.
   */
  protected ImageModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  @androidx.annotation.NonNull
  public static ImageModelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ImageModelBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ImageModelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ImageModelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes image_model is registered to a subclass of ImageModelBinding.
    return (ImageModelBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image_model, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ImageModelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false leaves attaching the returned view to the caller.
    return (ImageModelBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image_model, null, false, component);
  }

  @Deprecated
  public static ImageModelBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing image_model view instead of inflating a new one.
    return (ImageModelBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.image_model);
  }

  /**
   * Implemented by the subclass, and null is allowed.
   */
  public abstract void setImageModel(@androidx.annotation.Nullable ChallengeModel imageModel);

  @androidx.annotation.Nullable
  public ChallengeModel getImageModel() {
    // Returns the field without forcing pending bindings to run.
    return mImageModel;
  }
}
