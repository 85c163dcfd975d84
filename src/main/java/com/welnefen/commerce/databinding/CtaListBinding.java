/*
 * Gives typed access to the views of the CTA list layout: a CtaButton, the container, a
 * RecyclerView, and title and subtitle texts, each held as a final field fixed at creation. The
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with AppResources.LayoutIds.ctaList.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaListBinding extends ViewDataBinding {
   @NonNull
   public final CtaButton ctaButton;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;

   /**
    * Protected, so callers get instances from inflate or bind, which pass in the views found in
    * the inflated tree.
    */
   protected CtaListBinding(Object _bindingComponent, View _root, int _localFieldCount, CtaButton ctaButton, ConstraintLayout container, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ctaButton = ctaButton;
      this.container = container;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   @NonNull
   public static CtaListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static CtaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static CtaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (CtaListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.ctaList, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static CtaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Same as the four-argument form with a null root and attachToRoot false, so the result is
      // detached.
      return (CtaListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.ctaList, null, false, component);
   }

   public static CtaListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CtaListBinding bind(@NonNull View view, @Nullable Object component) {
      return (CtaListBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.ctaList);
   }
}
