/*
 * Gives typed access to the two views of the recycler-empty layout, a RecyclerView and an
 * empty-state TextView, held as final fields set at creation. inflate creates a tree from
 * AppResources.LayoutIds.recyclerEmpty, and bind wraps a view that already holds it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding directly.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class RecyclerEmptyBinding extends ViewDataBinding {
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TextView emptyText;

   /**
    * Protected, so only inflate, bind or a subclass create instances, passing in the views found
    * in the tree.
    */
   protected RecyclerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView emptyText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
   }

   @NonNull
   public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is passed, so the tree is detached and the caller adds getRoot() to a container.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (RecyclerEmptyBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recyclerEmpty, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (RecyclerEmptyBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recyclerEmpty, null, false, component);
   }

   public static RecyclerEmptyBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RecyclerEmptyBinding bind(@NonNull View view, @Nullable Object component) {
      // Looks up the binding by the recyclerEmpty layout id, so the view must be the root of that
      // layout.
      return (RecyclerEmptyBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.recyclerEmpty);
   }
}
