/*
 * Pairs a nested CardCtaBinding with a FrameLayout for the layout
 * AppResources.LayoutIds.TOOLBAR_FRAME_BINDING. Callers inflate that layout or bind an existing
 * root of it. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the ones that call ViewDataBinding directly. Both references are set once in the
 * constructor.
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

public abstract class ToolbarFrameBinding extends ViewDataBinding {
  /**
   * toolbarContent is the binding for an included layout, so its views are reached through it
   * rather than from this class.
   */
  @NonNull
  public final CardCtaBinding toolbarContent;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The nested binding comes before the frame in the argument list, matching the field order.
   */
  protected ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardCtaBinding toolbarContent, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarContent = toolbarContent;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static ToolbarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarFrameBinding>inflateInternal(inflater, AppResources.LayoutIds.TOOLBAR_FRAME_BINDING, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarFrameBinding>inflateInternal(inflater, AppResources.LayoutIds.TOOLBAR_FRAME_BINDING, null, false, component);
  }

  public static ToolbarFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of this layout, and the cast returns it as this class.
    return (ToolbarFrameBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.TOOLBAR_FRAME_BINDING);
  }
}
