/*
 * Holds seven views of a scrolling layout: a button, a plain View, a NestedScrollView, a progress
 * bar, a FrameLayout and two LinearLayouts. A binding comes from inflating the scroll-progress
 * layout or from binding an existing root. Each overload without a component fills in the default
 * one and forwards to the overload that passes the layout id. All fields are final and set only in
 * the protected constructor.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ScrollProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * This field is typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * linearLayout and bottomLayout share a type, so their order in the argument list is all that
   * tells them apart.
   */
  protected ScrollProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, View view, NestedScrollView scrollView, ProgressBar progressBar,
      FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.view = view;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static ScrollProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and no attach, reached through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added; the caller's parent and attach flag are kept.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated root its layout params even when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.scrollProgress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScrollProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.scrollProgress, null, false, component);
  }

  public static ScrollProgressBinding bind(@NonNull View view) {
    // The static method's parameter named view has no link to the instance field of the same name.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting fails with ClassCastException if the view's binding is not a ScrollProgressBinding.
    return (ScrollProgressBinding)bind(component, view, AppResources.LayoutIds.scrollProgress);
  }
}
