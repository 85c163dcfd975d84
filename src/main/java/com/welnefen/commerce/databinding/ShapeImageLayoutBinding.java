/*
 * Gives typed access to the SHAPE_IMAGE_LAYOUT layout: an outer LinearLayout, a ConstraintLayout,
 * a Material ShapeableImageView and a TextView label. Instances are built either by binding an
 * existing view tree or by inflating the layout. The overloads without a component pass
 * DataBindingUtil's default component to deprecated variants, which call the inherited bind or
 * inflateInternal and cast to this class.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageLayoutBinding extends ViewDataBinding{

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final TextView labelText;

    /**
     * The parameter named root is the ConstraintLayout stored in constraintRoot, not the binding's
     * root view, which arrives as _root and goes to the base class; rectangleImageView and
     * rectangleLabel fill imageView and labelText.
     */
    protected ShapeImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, ConstraintLayout root,
                                      ShapeableImageView rectangleImageView, TextView rectangleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layout;
        this.constraintRoot = root;
        this.imageView = rectangleImageView;
        this.labelText = rectangleLabel;
    }

    public static ShapeImageLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShapeImageLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast relies on SHAPE_IMAGE_LAYOUT mapping to this binding class.
        return (ShapeImageLayoutBinding) bind(component, view, AppResources.LayoutIds.SHAPE_IMAGE_LAYOUT);
    }

    @NonNull
    public static ShapeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShapeImageLayoutBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached) {
        // attached true adds the tree to root; false leaves it detached.
        return inflateAttachedWithComponent(inflater, root, attached, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShapeImageLayoutBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached, @Nullable Object component) {
        return (ShapeImageLayoutBinding)inflateInternal(inflater, AppResources.LayoutIds.SHAPE_IMAGE_LAYOUT, root, attached, component);
    }

    @Deprecated
    @NonNull
    public static ShapeImageLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; callers must attach the returned view themselves.
        return (ShapeImageLayoutBinding)inflateInternal(inflater, AppResources.LayoutIds.SHAPE_IMAGE_LAYOUT, null, false, component);
    }
}
