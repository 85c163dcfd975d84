/*
 * Holds typed references to the views of the barrier_frame layout: thirteen final fields, each set
 * once by the constructor that a concrete subclass calls with the views it has found. The static
 * inflate overloads build a new view tree from that layout, and the bind overloads attach to a
 * tree that already exists. Each shorter overload adds the default binding component and hands off
 * to a longer one. Each factory casts the ViewDataBinding result to this type, so it relies on the
 * layout id matching this class.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class BarrierFrameBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @androidx.annotation.NonNull
  public final android.widget.TextView labelTwo;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView labelThree;

  @androidx.annotation.NonNull
  public final android.widget.ImageView leadImage;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout headerLinear;

  @androidx.annotation.NonNull
  public final android.widget.TextView labelOne;

  @androidx.annotation.NonNull
  public final android.widget.TextView labelSix;

  @androidx.annotation.NonNull
  public final android.widget.ImageView trailImage;

  @androidx.annotation.NonNull
  public final android.widget.TextView labelFour;

  @androidx.annotation.NonNull
  public final android.widget.TextView labelFive;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout infoLinear;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameContainer;

  /**
   * Views are passed by position in the order barrier, headerLinear, frameContainer, mainLayout,
   * leadImage, infoLinear, trailImage, then labelOne through labelSix. This is not the field
   * declaration order, so a subclass must follow the parameter list. Swapping two arguments of the
   * same type, such as labelTwo and labelThree, still compiles and silently wires the wrong view.
   */
  protected BarrierFrameBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier,
      android.widget.LinearLayout headerLinear,
      android.widget.FrameLayout frameContainer,
      androidx.constraintlayout.widget.ConstraintLayout mainLayout,
      android.widget.ImageView leadImage,
      android.widget.LinearLayout infoLinear,
      android.widget.ImageView trailImage,
      android.widget.TextView labelOne,
      android.widget.TextView labelTwo,
      android.widget.TextView labelThree,
      android.widget.TextView labelFour,
      android.widget.TextView labelFive,
      android.widget.TextView labelSix) {
    // The base class is set up before any field is assigned. _localFieldCount tells it how many
    // observable fields this binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.labelTwo = labelTwo;
    this.mainLayout = mainLayout;
    this.labelThree = labelThree;
    this.leadImage = leadImage;
    this.headerLinear = headerLinear;
    this.labelOne = labelOne;
    this.labelSix = labelSix;
    this.trailImage = trailImage;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.infoLinear = infoLinear;
    this.frameContainer = frameContainer;
  }

  @androidx.annotation.NonNull
  public static BarrierFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil.setDefaultComponent,
    // or null if none was.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BarrierFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // supplies layout parameters, and a null root leaves the tree without any.
    return (BarrierFrameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.barrier_frame, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static BarrierFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component, producing a tree that has no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BarrierFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no layout
    // parameters until a container adds it.
    return (BarrierFrameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.barrier_frame, null, false, component);
  }

  public static BarrierFrameBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarrierFrameBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // The view should be the root of an inflated barrier_frame layout, since the result is cast to
    // this type.
    return (BarrierFrameBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.barrier_frame);
  }
}
