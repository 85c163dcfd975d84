/*
 * Binds the search panel layout, exposing eleven views and one nested FrameContainerBinding9
 * header block, and declares no bindable variable. The views include an EditText search field, a
 * ConstraintLayout Barrier, a Button, two FrameLayouts, an ImageButton, a TextView, a plain View
 * divider, a RecyclerView, an ImageView and a LinearLayout. The constructor stores every reference
 * in parameter order. Each bind and inflate overload resolves through the ViewDataBinding base
 * with AppResources.LayoutIds.search_panel, and the overloads without a component take
 * DataBindingUtil's default one.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class SearchPanelBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchField;

  /**
   * Positions itself from the views it references, so moving those views also moves anything
   * constrained to this Barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button submitButton;

  /**
   * Along with footerContainer, one of two FrameLayout fields, and the two are kept apart only by
   * parameter position.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout buttonRow;

  /**
   * Holds a nested binding object rather than a View.
   */
  @NonNull
  public final FrameContainerBinding9 headerBlock;

  /**
   * Twelve parameters, two of them FrameLayouts (contentContainer fourth, footerContainer eighth),
   * so swapping those two compiles but puts content into the wrong container.
   */
  protected SearchPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchField, Barrier barrier, Button submitButton, FrameLayout contentContainer,
      ImageButton closeButton, TextView titleText, View divider, FrameLayout footerContainer,
      RecyclerView itemList, ImageView iconView, LinearLayout buttonRow,
      FrameContainerBinding9 headerBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchField = searchField;
    this.barrier = barrier;
    this.submitButton = submitButton;
    this.contentContainer = contentContainer;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.divider = divider;
    this.footerContainer = footerContainer;
    this.itemList = itemList;
    this.iconView = iconView;
    this.buttonRow = buttonRow;
    this.headerBlock = headerBlock;
  }

  public static SearchPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from search_panel, and the base result is cast to this type.
    return (SearchPanelBinding)bind(component, view, AppResources.LayoutIds.search_panel);
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchPanelBinding)inflateInternal(inflater, AppResources.LayoutIds.search_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return (SearchPanelBinding)inflateInternal(inflater, AppResources.LayoutIds.search_panel, null, false, component);
  }
}
