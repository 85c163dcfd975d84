/*
 * Wraps the webView layout, which exposes a single WebView handle, together with static factories
 * that create or attach the binding. The class is abstract, so the data binding library supplies
 * the concrete subclass through AppResources.LayoutIds.webView. The non-deprecated overloads add
 * the default component and forward to the deprecated ones, which call ViewDataBinding and cast.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welnefen.commerce.AppResources;

public abstract class WebViewBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final WebView webView;

  protected WebViewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once after the base class is set up with the root and observed-field count, and
    // never reassigned.
    this.webView = webView;
  }

  public static @androidx.annotation.NonNull WebViewBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    // Produces a detached layout with no parent, using the default component.
    return WebViewBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @androidx.annotation.NonNull WebViewBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    return WebViewBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @androidx.annotation.NonNull WebViewBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object component) {
    // With attachToRoot false, root only supplies layout parameters. The cast holds only if the
    // layout id resolves to a subclass of this class.
    return (WebViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.webView, root, attachToRoot, component);
  }

  @Deprecated
  public static @androidx.annotation.NonNull WebViewBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return (WebViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.webView, null, false, component);
  }

  public static WebViewBinding bind(@androidx.annotation.NonNull final View view) {
    return WebViewBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // Builds the binding over an existing webView hierarchy rooted at view instead of inflating a
    // new one.
    return (WebViewBinding) androidx.databinding.ViewDataBinding.bind(component, view, AppResources.LayoutIds.webView);
  }
}
