/*
 * Wraps the RECYCLER_VIEW layout, whose only bound view is a RecyclerView, held in a final field.
 * Callers get an instance by inflating the layout or by binding a root that is already inflated.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads, which cast what ViewDataBinding returns.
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

public abstract class RecyclerViewBinding5 extends ViewDataBinding {
  /**
   * This class gives the RecyclerView no adapter; the caller must set one before it can show
   * items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The super call keeps the root view and the count of observable local fields that the binding
   * tracks.
   */
  protected RecyclerViewBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerViewBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerViewBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root; a non-null root also resolves the
    // layout parameters of the inflated root.
    return (RecyclerViewBinding5) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.RECYCLER_VIEW, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerViewBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflation: with no parent, the root layout_ attributes are not applied.
    return (RecyclerViewBinding5) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.RECYCLER_VIEW, null, false, component);
  }

  public static RecyclerViewBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewBinding5 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a RECYCLER_VIEW inflation.
    return (RecyclerViewBinding5)ViewDataBinding.bind(component, view, AppResources.LayoutIds.RECYCLER_VIEW);
  }
}
