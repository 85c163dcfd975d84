/*
 * Gives typed access to the EditText and Button of the edit_text layout, and offers static
 * factories that inflate that layout or attach to a root already inflated from it. The
 * non-deprecated factories supply DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the edit_text layout id to ViewDataBinding and cast the result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class EditTextBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final EditText containerEditText;

    @androidx.annotation.NonNull
    public final Button containerSearch;

    /**
     * The Button comes before the EditText here, the reverse of the field order. The types differ,
     * so a swapped call fails to compile rather than binding the wrong views.
     */
    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, Button containerSearch, EditText containerEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerSearch = containerSearch;
        this.containerEditText = containerEditText;
    }

    public static EditTextBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditTextBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // A null component is accepted; bind passes the default component in its place.
        return (EditTextBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.edit_text);
    }

    @androidx.annotation.NonNull
    public static EditTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inherits the null parent and false attach flag of inflateWithComponent, so the root is
        // returned detached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static EditTextBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is the attach flag. When it is true, the inflated root is added to parent.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditTextBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // With a non-null parent and attachToParent false, parent is used only to build
        // LayoutParams for the root.
        return (EditTextBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.edit_text, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditTextBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The cast to EditTextBinding is unchecked at compile time and relies on the edit_text
        // layout id passed here.
        return (EditTextBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.edit_text, null, false, component);
    }
}
