/*
 * Binds the IMAGE_CARD layout, keeping its ConstraintLayout container and ImageView as public
 * final fields set once by the protected constructor. The inflate overloads create the views from
 * AppResources.LayoutIds.IMAGE_CARD and the bind overloads wrap views already made from it; the
 * convenience forms only add DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ImageCardBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView cardImage;

  protected ImageCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardLayout, ImageView cardImage) {
    // Java requires the superclass constructor to run before either field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.cardImage = cardImage;
  }

  @NonNull
  public static ImageCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The default component is not a ViewGroup, so this goes to the (inflater, Object) form and
    // yields an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return ViewDataBinding.<ImageCardBinding2>inflateInternal(inflater, AppResources.LayoutIds.IMAGE_CARD, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageCardBinding2>inflateInternal(inflater, AppResources.LayoutIds.IMAGE_CARD, null, false, component);
  }

  public static ImageCardBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCardBinding2 bind(@NonNull View view, @Nullable Object component) {
    // A binding of a different class for this view makes the cast throw ClassCastException.
    return (ImageCardBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.IMAGE_CARD);
  }
}
