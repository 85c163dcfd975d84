/*
 * Exposes the title text and list of R.layout.dc_section_featured_new_carousel as fields. Inflate
 * overloads without a component substitute DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads instead wrap an existing
 * tree. Both paths cast the library's returned binding to this class.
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

import com.welnefen.commerce.R;

/**
 * Title and RecyclerView handles of R.layout.dc_section_featured_new_carousel; both are final and non-null.
 */
abstract public class TextRecyclerBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView list;


    /**
     * Passes the component, the root and the local-field count to ViewDataBinding, then sets title
     * and list once. Neither is configured further here, so list gets no adapter from this class.
     */
    protected TextRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView title, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.list = list;
    }


    /**
     * Routes through the two-argument form with parent null and attachToParent false, so the
     * returned root is unattached.
     */
    @NonNull
    public static TextRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The parent, when given, provides layout params; attachToParent true also adds the tree to
     * it.
     */
    @Deprecated
    @NonNull
    public static TextRecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((TextRecyclerBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dc_section_featured_new_carousel, parent, attachToParent, component));
    }


    /**
     * Same inflation as the four-argument form, with no parent.
     */
    @Deprecated
    @NonNull
    public static TextRecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((TextRecyclerBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dc_section_featured_new_carousel, null, false, component));
    }


    @NonNull
    public static TextRecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    public static TextRecyclerBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * bind(View) routes here with the default component. The view must come from
     * R.layout.dc_section_featured_new_carousel.
     */
    @Deprecated
    public static TextRecyclerBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (TextRecyclerBinding2) ViewDataBinding.bind(component, view, R.layout.dc_section_featured_new_carousel);
    }
}
