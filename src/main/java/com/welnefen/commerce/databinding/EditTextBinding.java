package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Abstract binding for the edit_text layout. It exposes one search button and one text field.
 */
public abstract class EditTextBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final EditText containerEditText;

    @androidx.annotation.NonNull
    public final Button containerSearch;

    /**
     * The Button comes before the EditText here, the reverse of the field declarations.
     */
    protected EditTextBinding(Object obj, View view, int i, Button button, EditText editText) {
        super(obj, view, i);
        this.containerSearch = button;
        this.containerEditText = editText;
    }

    public static EditTextBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditTextBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // A null obj is accepted; bind passes the default component in its place.
        return (EditTextBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.edit_text);
    }

    @androidx.annotation.NonNull
    public static EditTextBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static EditTextBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach flag. When it is true, the inflated root is added to viewGroup.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditTextBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (EditTextBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.edit_text, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditTextBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Same as inflateWithParent with a null parent and no attach.
        return (EditTextBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.edit_text, null, false, obj);
    }
}
