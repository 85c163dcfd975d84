/*
 * Typed handle to the frame_container9 layout, exposing its single FrameLayout. Every inflate and
 * bind overload funnels into ViewDataBinding's inflateInternal or bind with the same layout id and
 * casts the result. The non-deprecated ones fill in DataBindingUtil's default component, while the
 * deprecated ones take it explicitly.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding9 extends ViewDataBinding {

  public final @NonNull FrameLayout frameContainer;

  /**
   * Called from a concrete subclass once views are mapped; the frame is stored as given.
   */
  protected FrameContainerBinding9(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  /**
   * Passes the parent and attach flag straight through to the inflater.
   */
  public static @NonNull FrameContainerBinding9 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull FrameContainerBinding9 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return (FrameContainerBinding9) inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.frame_container9, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the view is not attached and the parent's layout params are not
   * applied.
   */
  public static @NonNull FrameContainerBinding9 inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull FrameContainerBinding9 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (FrameContainerBinding9) inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.frame_container9, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FrameContainerBinding9 bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameContainerBinding9 bind(@NonNull final View view, @Nullable final Object bindingComponent) {
    return (FrameContainerBinding9) bind(bindingComponent, view, com.welnefen.commerce.AppResources.LayoutIds.frame_container9);
  }
}
