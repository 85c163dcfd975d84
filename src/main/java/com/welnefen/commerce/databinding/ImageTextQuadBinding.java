/*
 * Keeps final handles to two images and two texts of R.layout.charity_search_error_state. Inflate
 * overloads lacking a component add DataBindingUtil.getDefaultComponent() and reach
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an existing tree
 * through ViewDataBinding.bind. Either way, the library's result is cast to this class.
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

import com.welnefen.commerce.R;

/**
 * Holds the four views of R.layout.charity_search_error_state; all fields are final and set only in the
 * constructor.
 */
public abstract class ImageTextQuadBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView thumbnail;


    /**
     * icon and thumbnail are both ImageView, and title and subtitle are both TextView, so
     * exchanging either pair of arguments would compile and silently point fields at the wrong
     * views. The base constructor runs first with the component, the root and the local-field
     * count.
     */
    protected ImageTextQuadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, TextView subtitle, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
    }


    /**
     * Goes through the two-argument form with a null parent and attachToParent false, returning an
     * unattached root.
     */
    @NonNull
    public static ImageTextQuadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The parent, if any, supplies layout params; attachToParent true also adds the view to it.
     */
    @Deprecated
    @NonNull
    public static ImageTextQuadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ImageTextQuadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.charity_search_error_state, parent, attachToParent, component));
    }


    @Deprecated
    @NonNull
    public static ImageTextQuadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ImageTextQuadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.charity_search_error_state, null, false, component));
    }


    @NonNull
    public static ImageTextQuadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Default-component shortcut for the bind overload below.
     */
    public static ImageTextQuadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ImageTextQuadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.charity_search_error_state, because the cast relies on that layout
        // id choosing this binding.
        return (ImageTextQuadBinding) ViewDataBinding.bind(component, view, R.layout.charity_search_error_state);
    }
}
