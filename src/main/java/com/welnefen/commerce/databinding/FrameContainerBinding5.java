/*
 * Declares the typed holder for the frame container layout, which keeps a FrameLayout and a nested
 * RadioGroupBinding for an included layout. The protected constructor stores both once. The static
 * bind and inflate overloads go to the ViewDataBinding library with the FRAME_CONTAINER layout id
 * and cast the result. They use DataBindingUtil's default component when none is given.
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

public abstract class FrameContainerBinding5 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Holds the binding of an included layout rather than a plain view, so that layout's views are
   * reached through this object.
   */
  @NonNull
  public final RadioGroupBinding contentBinding;

  protected FrameContainerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, RadioGroupBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.contentBinding = contentBinding;
  }

  /**
   * Binds an already inflated frame container view with the default component.
   */
  public static FrameContainerBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameContainerBinding5 bind(@NonNull View view,
      @Nullable Object component) {
    return (FrameContainerBinding5)bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.FRAME_CONTAINER);
  }

  @NonNull
  public static FrameContainerBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameContainerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameContainerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FrameContainerBinding5)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.FRAME_CONTAINER, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrameContainerBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as the single-argument inflate also does.
    return (FrameContainerBinding5)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.FRAME_CONTAINER, null, false, component);
  }
}
