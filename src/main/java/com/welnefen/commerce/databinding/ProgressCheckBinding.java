/*
 * Binds the progress-and-check layout, exposing its button, progress bar, status text and check
 * box as final fields. Views come either from an existing hierarchy through ViewDataBinding.bind
 * or from a fresh inflation through inflateInternal. Both calls use
 * AppResources.LayoutIds.progressCheck, so this binding only matches views inflated from that
 * layout. Overloads that omit the component use DataBindingUtil's default.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnefen.commerce.AppResources;

public abstract class ProgressCheckBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final Button actionButton;

  @androidx.annotation.NonNull
  public final CheckBox checkBox;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final TextView statusText;

  /**
   * Constructor argument order (button, progress bar, text, check box) differs from field order.
   * Every argument has a distinct type, so a misordered call fails to compile instead of mixing
   * views.
   */
  protected ProgressCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ProgressBar progressBar, TextView statusText, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.checkBox = checkBox;
  }

  public static ProgressCheckBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressCheckBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The result is cast to this class and throws ClassCastException if the library returns a
    // different binding type.
    return (ProgressCheckBinding)bind(component, view, AppResources.LayoutIds.progressCheck);
  }

  @androidx.annotation.NonNull
  public static ProgressCheckBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Leads to an inflation with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ProgressCheckBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout joins root; when false, root only informs the
    // new view's layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProgressCheckBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ProgressCheckBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.progressCheck, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProgressCheckBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return (ProgressCheckBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.progressCheck, null, false, component);
  }
}
