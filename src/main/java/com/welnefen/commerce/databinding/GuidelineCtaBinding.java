/*
 * Gives typed access to a layout with a ConstraintLayout Guideline, a CtaButton and an ImageView,
 * each held in a final field. The inflate overloads create the view tree, and bind wraps a root
 * that is already inflated. The overloads without a component forward the default from
 * DataBindingUtil to the deprecated overloads that take one, and every path uses the GUIDELINE_CTA
 * layout id.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class GuidelineCtaBinding extends ViewDataBinding {
  /**
   * A Guideline draws nothing itself; it only gives other views in the ConstraintLayout a line to
   * constrain to, so moving it shifts the views that are attached to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final ImageView imageView;

  /**
   * The subclass passes in views it has already found; the super call stores the root and the
   * count of observable local fields.
   */
  protected GuidelineCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, CtaButton ctaButton, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ctaButton = ctaButton;
    this.imageView = imageView;
  }

  @NonNull
  public static GuidelineCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil.setDefaultComponent, if
    // any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuidelineCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuidelineCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (GuidelineCtaBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.GUIDELINE_CTA, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuidelineCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose root layout_ attributes
    // are not applied.
    return (GuidelineCtaBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.GUIDELINE_CTA, null, false, component);
  }

  public static GuidelineCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidelineCtaBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuidelineCtaBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.GUIDELINE_CTA);
  }
}
