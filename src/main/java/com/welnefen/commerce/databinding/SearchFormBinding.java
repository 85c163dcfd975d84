/*
 * Provides typed fields for R.layout.fragment_guest_car_maker: an EditText, a CtaButton, two
 * RecyclerViews and two included layouts that have their own binding classes. The inflate
 * overloads build a new tree from that layout and the bind overloads wrap an existing one. The
 * overloads without a component supply DataBindingUtil's default and delegate to the overloads
 * that take one.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

public abstract class SearchFormBinding extends ViewDataBinding {

  @NonNull
  public final EditText searchEdit;

  /**
   * A nested binding for an included layout; its widgets are reached through ButtonFrameBinding's
   * fields.
   */
  @NonNull
  public final ButtonFrameBinding includedToolbar;

  /**
   * Also a nested binding, so its widgets are fields of FrameContainerBinding9 and not of this
   * class.
   */
  @NonNull
  public final FrameContainerBinding9 includedEmpty;

  @NonNull
  public final CtaButton actionButton;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  /**
   * Receives views and nested bindings already built from the tree; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ButtonFrameBinding includedToolbar,
      FrameContainerBinding9 includedEmpty, CtaButton actionButton,
      RecyclerView resultsRecyclerView, RecyclerView suggestionsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.includedToolbar = includedToolbar;
    this.includedEmpty = includedEmpty;
    this.actionButton = actionButton;
    this.resultsRecyclerView = resultsRecyclerView;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
  }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<SearchFormBinding>inflateInternal(inflater, R.layout.fragment_guest_car_maker, null, false, component);
  }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<SearchFormBinding>inflateInternal(inflater, R.layout.fragment_guest_car_maker, root, attachToRoot, component);
  }

  public static SearchFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.fragment_guest_car_maker.
    return (SearchFormBinding)bind(component, view, R.layout.fragment_guest_car_maker);
  }
}
