/*
 * Gives typed access to the three views of the constraint_recycler_2 layout: a ConstraintLayout, a
 * RecyclerView and a TextView. Callers get an instance either by inflating the layout through an
 * inflate overload or by wrapping an already inflated view through bind. The overloads without a
 * component argument fetch DataBindingUtil's default component and pass it to the overloads that
 * take one. Each of these overloads then calls ViewDataBinding with the constraint_recycler_2
 * layout id. The three view references are final, so they are set once at construction and never
 * change.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class ConstraintRecyclerBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Protected on an abstract class, so outside code gets instances through the static factories
   * below; the first three arguments go unchanged to ViewDataBinding.
   */
  protected ConstraintRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static ConstraintRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConstraintRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves root and attachToRoot untouched and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConstraintRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.constraint_recycler_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConstraintRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout parameters, so the caller must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.constraint_recycler_2, null, false, component);
  }

  public static ConstraintRecyclerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintRecyclerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this class for the
    // constraint_recycler_2 layout.
    return (ConstraintRecyclerBinding2)ViewDataBinding.bind(component, view, AppResources.LayoutIds.constraint_recycler_2);
  }
}
