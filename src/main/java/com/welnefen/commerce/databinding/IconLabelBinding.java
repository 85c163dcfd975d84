/*
 * Gives typed access to the two views of the icon label layout, an ImageView and a TextView, held
 * as final fields set at creation. Creation goes through the static inflate overloads, which build
 * a tree from AppResources.LayoutIds.iconLabel, or through the bind overloads, which wrap a tree
 * that already exists. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class IconLabelBinding extends ViewDataBinding {
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final TextView labelText;

   /**
    * Protected, so instances are made through inflate or bind, which pass in the icon and label
    * views.
    */
   protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView labelText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconView = iconView;
      this.labelText = labelText;
   }

   @NonNull
   public static IconLabelBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static IconLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With root given and attachToRoot false, root only supplies layout params and the tree
      // stays detached.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static IconLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (IconLabelBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.iconLabel, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static IconLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (IconLabelBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.iconLabel, null, false, component);
   }

   public static IconLabelBinding bind(@NonNull View view) {
      // Uses the default component, so any component set with DataBindingUtil.setDefaultComponent
      // applies here.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static IconLabelBinding bind(@NonNull View view, @Nullable Object component) {
      return (IconLabelBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.iconLabel);
   }
}
