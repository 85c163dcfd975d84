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

/**
 * Abstract binding for recycler_view_list. It exposes the list, its ConstraintLayout root, and a
 * TextView named for the empty state.
 */
public abstract class RecyclerViewBinding3 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView emptyRecyclerView;

    @androidx.annotation.NonNull
    public final RecyclerView listView;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Each argument has a distinct type, so passing them in the wrong order is a compile error
     * rather than a wrong binding.
     */
    protected RecyclerViewBinding3(Object obj, View view, int i, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.listView = recyclerView;
        this.emptyRecyclerView = textView;
    }

    public static RecyclerViewBinding3 bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewBinding3 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast assumes the root came from recycler_view_list.
        return (RecyclerViewBinding3) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.recycler_view_list);
    }

    @androidx.annotation.NonNull
    public static RecyclerViewBinding3 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RecyclerViewBinding3 inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Defaults only the component; the parent and attach flag are passed through as given.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerViewBinding3 inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (RecyclerViewBinding3) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.recycler_view_list, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerViewBinding3 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Null parent and false, so the root is detached and its layout_ attributes are not
        // applied.
        return (RecyclerViewBinding3) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.recycler_view_list, null, false, obj);
    }
}
