/*
 * Exposes a Button, a ProgressBar and a RecyclerView from one layout as final fields. Binding
 * objects are produced by inflating that layout through inflateInternal or by attaching to an
 * existing view with bind. The short overloads only supply DataBindingUtil's default component and
 * delegate. Nothing else is stored, so all work on the views is left to callers.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class RecyclerProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three views have distinct types, so an argument in the wrong place fails to compile rather
   * than swapping fields.
   */
  protected RecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which view tree is inflated, and so which views the
    // subclass receives.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recyclerProgress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recyclerProgress, null, false, component);
  }

  public static RecyclerProgressBinding bind(@NonNull View view) {
    // Works only on a root inflated from the recycler-progress layout; the overload below performs
    // the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerProgressBinding)bind(component, view, AppResources.LayoutIds.recyclerProgress);
  }
}
