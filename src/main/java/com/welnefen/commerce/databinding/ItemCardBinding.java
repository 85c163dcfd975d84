/*
 * Gives typed access to the views of the item card layout: a plain root View, an image, a
 * ConstraintLayout for content, title and subtitle texts and an icon, each held as a final field
 * set once at creation. All inflate overloads reach ViewDataBinding.inflateInternal with
 * AppResources.LayoutIds.itemCard, and both bind overloads reach ViewDataBinding.bind with the
 * same id. The short forms first fill in DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ItemCardBinding extends ViewDataBinding {
   /**
    * Set from its own constructor argument, separate from the _root passed to ViewDataBinding,
    * which getRoot() returns.
    */
   @NonNull
   public final View rootView;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final TextView subtitleText;

   /**
    * Protected, so only inflate, bind or a subclass create instances.
    */
   protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView, ImageView imageView, ConstraintLayout contentLayout, TextView titleText, ImageView iconView, TextView subtitleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootView = rootView;
      this.imageView = imageView;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.iconView = iconView;
      this.subtitleText = subtitleText;
   }

   @NonNull
   public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ItemCardBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.itemCard, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // A null root and attachToRoot false leave the new tree detached, with the XML layout params
      // of its root not applied.
      return (ItemCardBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.itemCard, null, false, component);
   }

   public static ItemCardBinding bind(@NonNull View view) {
      // Binds an already inflated itemCard tree using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
      return (ItemCardBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.itemCard);
   }
}
