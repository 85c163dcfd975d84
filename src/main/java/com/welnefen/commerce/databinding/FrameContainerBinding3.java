/*
 * Wraps R.layout.fragment_store_map, whose only bound view is a FrameLayout, exposing it as
 * containerFrame. The inflate overloads create that layout, the bind overloads wrap an existing
 * tree of it, and the overloads without a component fill in DataBindingUtil's default before
 * delegating.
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

import com.welnefen.commerce.R;

public abstract class FrameContainerBinding3 extends ViewDataBinding {

  @NonNull
  public final FrameLayout containerFrame;

  /**
   * The base constructor runs first, storing the root and component, before the single final field
   * is set.
   */
  protected FrameContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
  }

  @NonNull
  public static FrameContainerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameContainerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the frame's XML layout parameters are not applied until the caller adds
    // the root to a container.
    return ViewDataBinding.<FrameContainerBinding3>inflateInternal(inflater, R.layout.fragment_store_map, null, false, component);
  }

  @NonNull
  public static FrameContainerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameContainerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FrameContainerBinding3>inflateInternal(inflater, R.layout.fragment_store_map, root, attachToRoot, component);
  }

  public static FrameContainerBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameContainerBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_store_map.
    return (FrameContainerBinding3)bind(component, view, R.layout.fragment_store_map);
  }
}
