/*
 * Wraps a layout, AppResources.LayoutIds.RECYCLER_BINDING3, whose only referenced view is a
 * RecyclerView. inflate creates the view tree, and bind attaches to one that already exists. The
 * short overloads add DataBindingUtil's default component and delegate to the longer ones, which
 * call ViewDataBinding with the layout id.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class RecyclerBinding3 extends ViewDataBinding {
  /**
   * No code in this class sets an adapter or layout manager on itemList.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * Stores the list after passing the root and field count to ViewDataBinding.
   */
  protected RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }

  @NonNull
  public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerBinding3>inflateInternal(inflater, AppResources.LayoutIds.RECYCLER_BINDING3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<RecyclerBinding3>inflateInternal(inflater, AppResources.LayoutIds.RECYCLER_BINDING3, null, false, component);
  }

  public static RecyclerBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast narrows the result to this class.
    return (RecyclerBinding3) ViewDataBinding.bind(component, view, AppResources.LayoutIds.RECYCLER_BINDING3);
  }
}
