/*
 * Holds eight members for the loading overlay layout: a ConstraintLayout Barrier, a close
 * ImageButton, two plain Views, a root ConstraintLayout, a ProgressBar, a TextView and a nested
 * RecyclerListBinding14 for the footer block. The constructor only stores the references passed in
 * by the concrete subclass. The bind and inflate factories resolve the binding through the
 * ViewDataBinding base with AppResources.LayoutIds.loading_overlay, and the overloads without a
 * component argument take DataBindingUtil's default component.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class LoadingOverlayBinding extends ViewDataBinding {
  /**
   * A Barrier has no content of its own; it positions itself from the views it references inside
   * the ConstraintLayout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Typed as plain View, as is overlay, so only View-level operations are available on it without
   * a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Held as a nested binding object rather than as a View.
   */
  @NonNull
  public final RecyclerListBinding14 footerBlock;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView messageText;

  /**
   * divider and overlay are both plain Views next to other parameters, so swapping them compiles
   * but binds the wrong views.
   */
  protected LoadingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageButton closeButton, View divider, ConstraintLayout rootLayout,
      RecyclerListBinding14 footerBlock, ProgressBar loadingBar, View overlay, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.closeButton = closeButton;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.footerBlock = footerBlock;
    this.loadingBar = loadingBar;
    this.overlay = overlay;
    this.messageText = messageText;
  }

  public static LoadingOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from loading_overlay.
    return (LoadingOverlayBinding)bind(component, view, AppResources.LayoutIds.loading_overlay);
  }

  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoadingOverlayBinding)inflateInternal(inflater, AppResources.LayoutIds.loading_overlay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached hierarchy: the parent is null and attachToRoot is false.
    return (LoadingOverlayBinding)inflateInternal(inflater, AppResources.LayoutIds.loading_overlay, null, false, component);
  }
}
