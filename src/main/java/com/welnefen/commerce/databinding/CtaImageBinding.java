/*
 * Wraps the cta_image layout and exposes its CtaButton, TextView and ShapeableImageView as final
 * public fields. A new view tree comes from inflate, and an existing one is wrapped with bind. The
 * short forms of both look up DataBindingUtil's default component and delegate to the long forms.
 * Those long forms hand the cta_image layout id to ViewDataBinding, which builds the instance.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CtaImageBinding extends ViewDataBinding {

  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ShapeableImageView shapeImage;

  /**
   * Runs the superclass setup first, then stores each view reference once; callers reach this only
   * through inflate or bind.
   */
  protected CtaImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, TextView textView, ShapeableImageView shapeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.textView = textView;
    this.shapeImage = shapeImage;
  }

  @NonNull
  public static CtaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CtaImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through as given, so attaching behaves as it does for
    // LayoutInflater.inflate with the same arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CtaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.cta_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CtaImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the returned root view is detached, and the caller is responsible for
    // placing it in a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.cta_image, null, false, component);
  }

  public static CtaImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from cta_image; the library result is cast from ViewDataBinding to
    // this class.
    return (CtaImageBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.cta_image);
  }
}
