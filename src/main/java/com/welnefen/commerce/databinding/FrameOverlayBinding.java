/*
 * Pairs a FrameLayout with a nested ToolbarAppBarBinding for the layout
 * AppResources.LayoutIds.FRAME_OVERLAY_BINDING. A binding is made either by inflating a fresh tree
 * from that layout or by binding over a view that already has it. The overloads without a
 * component fill in DataBindingUtil's default component before calling ViewDataBinding. Both
 * fields are set once in the constructor.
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

import com.welnefen.commerce.AppResources;

public abstract class FrameOverlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * overlay is a binding of its own for an included layout, so its views are read through overlay
   * rather than from this class.
   */
  @NonNull
  public final ToolbarAppBarBinding overlay;

  protected FrameOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ToolbarAppBarBinding overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.overlay = overlay;
  }

  @NonNull
  public static FrameOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FrameOverlayBinding>inflateInternal(inflater, AppResources.LayoutIds.FRAME_OVERLAY_BINDING, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrameOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrameOverlayBinding>inflateInternal(inflater, AppResources.LayoutIds.FRAME_OVERLAY_BINDING, null, false, component);
  }

  public static FrameOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of the frame overlay layout, not a child of it.
    return (FrameOverlayBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.FRAME_OVERLAY_BINDING);
  }
}
