/*
 * Wraps the footer layout: a header text view, a LinearLayout for content and a footer text view.
 * Bound or inflated instances come only from the static factories. These go through bind for an
 * existing root and through inflateInternal for a new one, always with
 * AppResources.LayoutIds.footer. The default-component forms delegate to the deprecated
 * component-taking forms, which perform the cast to FooterBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class FooterBinding extends ViewDataBinding {

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView footerText;

  /**
   * headerText and footerText are both TextView, so their order in the arguments decides which
   * view each field points to.
   */
  protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, LinearLayout contentLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }

  public static FooterBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes the binding the base class returns for AppResources.LayoutIds.footer is a
    // FooterBinding.
    return (FooterBinding)bind(component, root, AppResources.LayoutIds.footer);
  }

  @NonNull
  public static FooterBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBindingWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterBinding inflateBindingWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBindingWithParentComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterBinding inflateBindingWithParentComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FooterBinding)inflateInternal(inflater, AppResources.LayoutIds.footer, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FooterBinding inflateBindingWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and attachToParent false. The root is returned detached, and the
    // layout params declared on its root element are not applied.
    return (FooterBinding)inflateInternal(inflater, AppResources.LayoutIds.footer, null, false, component);
  }
}
