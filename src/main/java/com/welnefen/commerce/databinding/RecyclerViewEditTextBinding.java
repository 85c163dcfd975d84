/*
 * Collects a button, frame layout, RecyclerView, image, EditText and linear layout of the
 * LayoutIds.RECYCLER_VIEW_EDIT_TEXT layout into final fields of a ViewDataBinding subclass.
 * Construction is left to the data binding library. The public bind and inflate overloads add
 * DataBindingUtil.getDefaultComponent() when no component is passed and forward to deprecated
 * overloads. Those pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources.LayoutIds;

public abstract class RecyclerViewEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Nothing here sets an adapter or layout manager on the RecyclerView. The caller must attach
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layout;

  /**
   * No parameter type here is a subtype of another, so swapping any two view arguments fails to
   * compile.
   */
  protected RecyclerViewEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FrameLayout frameLayout, RecyclerView recyclerView, ImageView imageView,
      EditText editText, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.editText = editText;
    this.layout = layout;
  }

  public static RecyclerViewEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RecyclerViewEditTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This binds an existing view. The cast throws ClassCastException if the library maps this
    // layout id to some other binding type.
    return (RecyclerViewEditTextBinding)bind(bindingComponent, view, LayoutIds.RECYCLER_VIEW_EDIT_TEXT);
  }

  @NonNull
  public static RecyclerViewEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerViewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static RecyclerViewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RecyclerViewEditTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.RECYCLER_VIEW_EDIT_TEXT, root, attachToRoot, bindingComponent);
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static RecyclerViewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflater has no ViewGroup to derive layout parameters from, and the
    // returned root is left detached.
    return (RecyclerViewEditTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.RECYCLER_VIEW_EDIT_TEXT, null, false, bindingComponent);
  }
}
