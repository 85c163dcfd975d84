/*
 * Declares typed handles to the views of the camera layout, along with the static factories that
 * create them. The class is abstract, so callers get an instance only through inflate or bind.
 * Both hand AppResources.LayoutIds.camera to the data binding library, which picks the concrete
 * subclass and fills these fields through the protected constructor. The non-deprecated overloads
 * add the default binding component and forward to the deprecated ones, which do the actual work.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnefen.commerce.AppResources;

public abstract class CameraBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor, so a binding always refers to the
   * views of the single hierarchy it was built for.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final PreviewView cameraPreview;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final ImageView closeImage;

  @androidx.annotation.NonNull
  public final ProgressBar loadingBar;

  @androidx.annotation.NonNull
  public final ImageView flashImage;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final View overlayView;

  protected CameraBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout rootLayout,
      final PreviewView cameraPreview, final TextView titleText, final TextView subtitleText,
      final ImageView closeImage, final ProgressBar loadingBar, final ImageView flashImage,
      final TextView hintText, final TextView statusText, final View overlayView) {
    // The base class receives the root and the number of observed local fields before any view is
    // stored. The views are then copied in parameter order with no checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cameraPreview = cameraPreview;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeImage = closeImage;
    this.loadingBar = loadingBar;
    this.flashImage = flashImage;
    this.hintText = hintText;
    this.statusText = statusText;
    this.overlayView = overlayView;
  }

  public static @androidx.annotation.NonNull CameraBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    return CameraBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @androidx.annotation.NonNull CameraBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    return CameraBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @androidx.annotation.NonNull CameraBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object component) {
    // The cast holds only when the library resolves the camera layout id to a subclass of this
    // class. With attachToRoot false, root only supplies layout parameters.
    return (CameraBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.camera, root, attachToRoot, component);
  }

  @Deprecated
  public static @androidx.annotation.NonNull CameraBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    // Same as the four-argument form with no parent and no attachment, so the returned root view
    // has no parent.
    return (CameraBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.camera, null, false, component);
  }

  public static CameraBinding bind(@androidx.annotation.NonNull final View view) {
    return CameraBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // Wraps an already inflated view instead of creating one; the cast holds only if view is the
    // root of the camera layout.
    return (CameraBinding) androidx.databinding.ViewDataBinding.bind(component, view, AppResources.LayoutIds.camera);
  }
}
