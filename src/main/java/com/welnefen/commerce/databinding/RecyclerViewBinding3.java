/*
 * Gives typed access to a ConstraintLayout, a RecyclerView and a TextView of the
 * recycler_view_list layout, and offers static factories that inflate that layout or attach to a
 * root inflated from it. The non-deprecated factories add DataBindingUtil's default component and
 * forward to the deprecated ones. Those call ViewDataBinding.bind or inflateInternal with the
 * recycler_view_list id and cast the result to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class RecyclerViewBinding3 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView emptyRecyclerView;

    @androidx.annotation.NonNull
    public final RecyclerView listView;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The order is ConstraintLayout, RecyclerView, TextView. Each is a distinct type, so a
     * misordered call fails to compile.
     */
    protected RecyclerViewBinding3(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, RecyclerView listView, TextView emptyRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.emptyRecyclerView = emptyRecyclerView;
    }

    public static RecyclerViewBinding3 bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewBinding3 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id is recycler_view_list, and the unchecked cast relies on view being its
        // root.
        return (RecyclerViewBinding3) ViewDataBinding.bind(component, view, AppResources.LayoutIds.recycler_view_list);
    }

    @androidx.annotation.NonNull
    public static RecyclerViewBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // inflate takes the detached path of inflateWithComponent, with no parent and no attach.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RecyclerViewBinding3 inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root to parent; false with a non-null parent uses parent
        // only for LayoutParams.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerViewBinding3 inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (RecyclerViewBinding3) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recycler_view_list, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerViewBinding3 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and false attach, the root comes back detached and LayoutInflater
        // ignores its XML layout_ attributes.
        return (RecyclerViewBinding3) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recycler_view_list, null, false, component);
    }
}
