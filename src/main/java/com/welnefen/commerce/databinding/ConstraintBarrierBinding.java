/*
 * Keeps typed handles to the six views of the CONSTRAINT_BARRIER layout and offers static entry
 * points that inflate it or bind to an existing instance of it. Every path ends in the base
 * class's inflateInternal or bind, always with AppResources.LayoutIds.CONSTRAINT_BARRIER.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), which is null unless a
 * default component has been registered.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ConstraintBarrierBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Barrier sits at the outer edge of the views it references, so anything
   * constrained to it moves with whichever of them reaches furthest in its direction.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView badgeImage;

  /**
   * iconImage and badgeImage are both ImageViews, and titleText and subtitleText are both
   * TextViews, so swapping positional arguments would compile unnoticed.
   */
  protected ConstraintBarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Barrier barrier, ImageView iconImage, TextView titleText,
      TextView subtitleText, ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.barrier = barrier;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
  }

  @NonNull
  public static ConstraintBarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConstraintBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstraintBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added under root; with false, root only shapes its
    // layout params.
    return ViewDataBinding.<ConstraintBarrierBinding>inflateInternal(inflater, AppResources.LayoutIds.CONSTRAINT_BARRIER, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConstraintBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached until the caller adds it somewhere.
    return ViewDataBinding.<ConstraintBarrierBinding>inflateInternal(inflater, AppResources.LayoutIds.CONSTRAINT_BARRIER, null, false, component);
  }

  public static ConstraintBarrierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintBarrierBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from the CONSTRAINT_BARRIER layout; the result of the base bind is cast
    // to this type.
    return (ConstraintBarrierBinding)bind(component, view, AppResources.LayoutIds.CONSTRAINT_BARRIER);
  }
}
