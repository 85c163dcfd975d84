/*
 * Binds the image pair layout, exposing its two ImageViews as leftImage and rightImage. A caller
 * either binds an existing view or inflates AppResources.LayoutIds.IMAGE_PAIR, through
 * ViewDataBinding's bind helper and inflateInternal. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept one.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Abstract because the data binding library provides the subclass that locates both image views.
 */
public abstract class ImagePairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * The left image comes before the right one in the parameter list, and the concrete subclass
   * must keep that order.
   */
  protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  public static ImagePairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ImagePairBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast throws ClassCastException if IMAGE_PAIR's binding is a different class.
    return (ImagePairBinding)bind(component, view, AppResources.LayoutIds.IMAGE_PAIR);
  }

  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated component overload, so the new tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and attachToRoot decides whether the inflated tree is also
    // added to it.
    return (ImagePairBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.IMAGE_PAIR, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment returns a standalone view without parent layout parameters.
    return (ImagePairBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.IMAGE_PAIR, null, false, component);
  }
}
