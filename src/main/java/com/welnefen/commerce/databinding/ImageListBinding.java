/*
 * Binds three views from the image list layout, an ImageView thumbnail, a ProgressBar and a
 * RecyclerView, and declares no bindable variables. The bind overloads attach to a view that is
 * already inflated, and the inflate overloads create the hierarchy. Both kinds pass
 * AppResources.LayoutIds.image_list to the ViewDataBinding base and cast what it returns.
 * Overloads that take no component fetch DataBindingUtil's default component and forward it to the
 * deprecated overload that takes one.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Fields are assigned in parameter order (thumbnail, loadingBar, itemList), and each has a
   * distinct type, so an argument in the wrong position fails to compile.
   */
  protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ProgressBar loadingBar, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.loadingBar = loadingBar;
    this.itemList = itemList;
  }

  public static ImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from image_list for the cast of the base result to succeed.
    return (ImageListBinding)bind(component, view, AppResources.LayoutIds.image_list);
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload, which gives a detached hierarchy with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null, and the cast result is the binding of
    // the inflated layout.
    return (ImageListBinding)inflateInternal(inflater, AppResources.LayoutIds.image_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageListBinding)inflateInternal(inflater, AppResources.LayoutIds.image_list, null, false, component);
  }
}
