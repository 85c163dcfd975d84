/*
 * Binds the frame_container_2 layout, holding its FrameLayout and a nested RecyclerListBinding14
 * for the content inside it. Instances come from inflating the layout or from bind on an existing
 * view. The overloads without a component fill in DataBindingUtil's default component and forward
 * to the ones that take it. Those then call ViewDataBinding with the frame_container_2 layout id.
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

public abstract class FrameContainerBinding2 extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;


  /**
   * A binding object rather than a view, so the content's own views are reached through this field
   * instead of directly from this class.
   */
  @NonNull
  public final RecyclerListBinding14 contentBinding;

  /**
   * Stores the frame and the nested binding after ViewDataBinding's own setup; both are final and
   * assigned only here.
   */
  protected FrameContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerListBinding14 contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.contentBinding = contentBinding;
  }

  @NonNull
  public static FrameContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.frame_container_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrameContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view has no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.frame_container_2, null, false, component);
  }

  public static FrameContainerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameContainerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result of ViewDataBinding.bind to this class for the frame_container_2
    // layout.
    return (FrameContainerBinding2)ViewDataBinding.bind(component, view, AppResources.LayoutIds.frame_container_2);
  }
}
