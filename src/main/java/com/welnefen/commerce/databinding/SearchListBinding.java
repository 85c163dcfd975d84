/*
 * Collects the views of a search layout, AppResources.LayoutIds.SEARCH_LIST_BINDING: an input
 * field, a title, an action button, a close button, two frames, a divider, a list, a button row, a
 * constraint barrier and a nested binding named actions. inflate builds the tree from the layout,
 * and bind wraps a tree already built from it. Each public overload without a component reads
 * DataBindingUtil's default component and delegates to a deprecated overload that calls
 * ViewDataBinding. The constructor assigns all eleven references once.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView titleText;

  /**
   * barrier is a ConstraintLayout Barrier, a helper that places itself at the edge of the views it
   * references and draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout buttonRow;

  /**
   * actions is a nested binding for an included layout, so its views are reached through it.
   */
  @NonNull
  public final FrameContainerBinding9 actions;

  /**
   * Two arguments are FrameLayouts, containerFrame before bottomFrame; only their position decides
   * which field each one fills.
   */
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, TextView titleText, Barrier barrier, Button actionButton,
      FrameLayout containerFrame, ImageButton closeButton, View divider, FrameLayout bottomFrame,
      RecyclerView itemList, LinearLayout buttonRow, FrameContainerBinding9 actions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.barrier = barrier;
    this.actionButton = actionButton;
    this.containerFrame = containerFrame;
    this.closeButton = closeButton;
    this.divider = divider;
    this.bottomFrame = bottomFrame;
    this.itemList = itemList;
    this.buttonRow = buttonRow;
    this.actions = actions;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchListBinding>inflateInternal(inflater, AppResources.LayoutIds.SEARCH_LIST_BINDING, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root carries no parent layout parameters until it
    // is attached.
    return ViewDataBinding.<SearchListBinding>inflateInternal(inflater, AppResources.LayoutIds.SEARCH_LIST_BINDING, null, false, component);
  }

  public static SearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of the search list layout.
    return (SearchListBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.SEARCH_LIST_BINDING);
  }
}
