/*
 * Gives typed access to the views of R.layout.fragment_offers: a CtaButton, a frame, a progress
 * bar, a RecyclerView and a divider. Static inflate overloads create the tree from that layout,
 * and bind overloads attach to one already inflated; the overloads without a component pass
 * DataBindingUtil's default one to the overloads that take it. Fields are final and set only by
 * the protected constructor of this abstract class.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaProgressBinding extends ViewDataBinding {

  /**
   * Declared with the app's CtaButton type, so its own methods are reachable without casting.
   */
  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final View bottomDivider;

  /**
   * Each argument is a view found in the inflated layout; _localFieldCount goes straight to
   * ViewDataBinding to size its observer table.
   */
  protected CtaProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, FrameLayout contentFrame, ConstraintLayout rootLayout,
      ProgressBar progressBar, RecyclerView itemsRecyclerView, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.contentFrame = contentFrame;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.itemsRecyclerView = itemsRecyclerView;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static CtaProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<CtaProgressBinding>inflateInternal(inflater, R.layout.fragment_offers, null, false, component);
  }

  @NonNull
  public static CtaProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree joins root; when false, root only provides layout
    // parameters.
    return ViewDataBinding.<CtaProgressBinding>inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, component);
  }

  public static CtaProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having come from R.layout.fragment_offers, so that the cast to this type
    // holds.
    return (CtaProgressBinding)bind(component, view, R.layout.fragment_offers);
  }
}
