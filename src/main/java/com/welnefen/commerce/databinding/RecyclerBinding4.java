/*
 * Gives typed access to the RecyclerView of R.layout.fragment_about_policies. Inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() onward and end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a tree that already
 * exists and cast the library's result to this class.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

/**
 * Wraps R.layout.fragment_about_policies, whose only bound view is the RecyclerView list.
 */
abstract public class RecyclerBinding4 extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;


    /**
     * Calls the base constructor first, then sets the single final handle. No adapter or layout
     * manager is set on list here.
     */
    protected RecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }


    /**
     * No parent is passed, so the root is detached and its layout_ attributes stay unresolved.
     */
    @NonNull
    public static RecyclerBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * A non-null parent with attachToParent false only lends layout params; true also attaches the
     * view.
     */
    @Deprecated
    @NonNull
    public static RecyclerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((RecyclerBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_policies, parent, attachToParent, component));
    }


    @Deprecated
    @NonNull
    public static RecyclerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((RecyclerBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_policies, null, false, component));
    }


    @NonNull
    public static RecyclerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Wraps existing views with the default component.
     */
    public static RecyclerBinding4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static RecyclerBinding4 bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerBinding4) ViewDataBinding.bind(component, view, R.layout.fragment_about_policies);
    }
}
