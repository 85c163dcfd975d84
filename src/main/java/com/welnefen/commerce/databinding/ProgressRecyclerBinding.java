/*
 * Pairs a progress bar and a RecyclerView from one layout as typed final fields. Binding objects
 * come from inflating that layout or from binding a view tree already built from it. The overloads
 * without a component fill in the default component before they delegate. No state beyond the two
 * view references is kept.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both references are set here and stored as given; this class attaches no adapter or layout
   * manager to the RecyclerView.
   */
  protected ProgressRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload. The two differ only in that the next
    // one fixes root to null and attachToRoot to false.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.progressRecycler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.progressRecycler, null, false, component);
  }

  public static ProgressRecyclerBinding bind(@NonNull View view) {
    // Supplies the default component first; the overload below casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding is a ProgressRecyclerBinding; any other class
    // throws ClassCastException.
    return (ProgressRecyclerBinding)bind(component, view, AppResources.LayoutIds.progressRecycler);
  }
}
