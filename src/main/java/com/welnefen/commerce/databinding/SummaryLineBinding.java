/*
 * Binding base exposing two ImageViews and three TextViews of the TWO_ICON_LABELS layout. The
 * class name and the layout id differ, but every factory here uses TWO_ICON_LABELS. bind wraps a
 * view already inflated from that layout, and the inflate overloads create a new one. The
 * overloads without a component pass the default component and delegate to the component-taking
 * versions.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Abstract; instances come back from the static factories as a subclass.
 */
public abstract class SummaryLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Fields labelOne to labelThree are separate TextViews with no bound text; callers set their
   * contents directly.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  /**
   * Assigns the five views in the order given; _localFieldCount goes to the base class.
   */
  protected SummaryLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView labelOne, TextView labelTwo,
      TextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  /**
   * Wraps an existing TWO_ICON_LABELS view with the default component.
   */
  public static SummaryLineBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryLineBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id here is TWO_ICON_LABELS, the same id every inflate overload below uses.
    return (SummaryLineBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.TWO_ICON_LABELS);
  }

  @NonNull
  public static SummaryLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload, inflating with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this binding ends here or in the overload below.
    return (SummaryLineBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.TWO_ICON_LABELS, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SummaryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, the view is returned detached and without parent layout params.
    return (SummaryLineBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.TWO_ICON_LABELS, null, false, component);
  }
}
