/*
 * Binds a title TextView and a RecyclerView from the LayoutIds.TEXT_RECYCLER_VIEW layout into
 * final fields of a ViewDataBinding subclass. The public bind and inflate overloads forward to
 * deprecated counterparts with DataBindingUtil.getDefaultComponent(). Those call the library with
 * the layout id and cast its result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources.LayoutIds;

public abstract class TextRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * No adapter or layout manager is set here. The caller must supply both before the list can lay
   * out items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TextView and RecyclerView are unrelated types, so swapping the two arguments causes a compile
   * error.
   */
  protected TextRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  public static TextRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TextRecyclerViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException when the library's binding for this layout id is not a
    // subclass of this type.
    return (TextRecyclerViewBinding)bind(bindingComponent, view, LayoutIds.TEXT_RECYCLER_VIEW);
  }

  @NonNull
  public static TextRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static TextRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TextRecyclerViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.TEXT_RECYCLER_VIEW, root, attachToRoot, bindingComponent);
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static TextRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot false leave the inflated root without a parent, so the caller
    // must add it to a container.
    return (TextRecyclerViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.TEXT_RECYCLER_VIEW, null, false, bindingComponent);
  }
}
