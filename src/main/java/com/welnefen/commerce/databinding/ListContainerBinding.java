/*
 * Exposes three final handles, one of which is the nested binding of an included layout, plus
 * static factories that build them from LAYOUT_ID_FRAGMENT_DELIVERY_ORDER. The non-deprecated
 * overloads add the library's default component and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

/**
 * Gives typed access to the fragment_delivery_order layout: a frame, a list and an included layout.
 * Instances come only from inflate or bind, since the class is abstract.
 */
public abstract class ListContainerBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final FrameLayout contentFrame;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a binding, not a view: its views are reached through its own fields. Like the two
   * views above, the subclass supplies it.
   */
  @androidx.annotation.NonNull
  public final FrameContainerBinding9 contentView;

  protected ListContainerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FrameLayout contentFrame, final RecyclerView recyclerView,
      final FrameContainerBinding9 contentView) {
    // The base class is set up with the root and observed-field count first; the three handles are
    // then stored unchecked in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
  }

  public static @androidx.annotation.NonNull ListContainerBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    // Creates a detached layout with no parent, using the library's default component.
    return ListContainerBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @androidx.annotation.NonNull ListContainerBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    return ListContainerBinding.inflate(inflater, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @androidx.annotation.NonNull ListContainerBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object component) {
    // When attachToRoot is true, the inflated layout is added to root, yet the returned binding
    // still wraps the inflated layout rather than root. The cast holds only if the layout id
    // resolves to a subclass of this class.
    return (ListContainerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DELIVERY_ORDER, root, attachToRoot, component);
  }

  @Deprecated
  public static @androidx.annotation.NonNull ListContainerBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    // Uses no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return (ListContainerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DELIVERY_ORDER, null, false, component);
  }

  /**
   * view must be the root of a fragment_delivery_order layout.
   */
  public static ListContainerBinding bind(@androidx.annotation.NonNull final View view) {
    return ListContainerBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListContainerBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // Nothing is inflated; the library builds the binding over the existing hierarchy under view.
    return (ListContainerBinding) androidx.databinding.ViewDataBinding.bind(component, view, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DELIVERY_ORDER);
  }
}
