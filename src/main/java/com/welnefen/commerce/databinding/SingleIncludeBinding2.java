/*
 * Gives access to a single nested RadioGroupBinding from the LayoutIds.SINGLE_INCLUDE_2 layout;
 * the class has no direct view fields of its own. The static bind and inflate overloads all end in
 * the data binding library with that layout id and cast the result to this type. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources.LayoutIds;

public abstract class SingleIncludeBinding2 extends ViewDataBinding {
  /**
   * This is a binding object rather than a View; the included layout's views are reached through
   * this object's own fields.
   */
  @NonNull
  public final RadioGroupBinding contentInclude;

  /**
   * The nested binding arrives fully built. This constructor only stores it, after ViewDataBinding
   * has taken the component, root and local field count.
   */
  protected SingleIncludeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroupBinding contentInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInclude = contentInclude;
  }

  public static SingleIncludeBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SingleIncludeBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SingleIncludeBinding2)bind(bindingComponent, view, LayoutIds.SINGLE_INCLUDE_2);
  }

  @NonNull
  public static SingleIncludeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleIncludeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static SingleIncludeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot adds the new view to root only when root is non-null. A non-null root also
    // supplies layout parameters.
    return (SingleIncludeBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.SINGLE_INCLUDE_2, root, attachToRoot, bindingComponent);
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static SingleIncludeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SingleIncludeBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.SINGLE_INCLUDE_2, null, false, bindingComponent);
  }
}
