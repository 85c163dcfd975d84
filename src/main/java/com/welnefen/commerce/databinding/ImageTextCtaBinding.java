/*
 * Binds the IMAGE_TEXT_CTA layout, holding its ImageView, TextView and CtaButton in final fields
 * for direct access. The inflate overloads create the views through inflateInternal, and the bind
 * overloads wrap existing ones. Both are keyed by the same layout id and cast to this type. Calls
 * without a component pick up DataBindingUtil.getDefaultComponent(), which is null when no default
 * has been set.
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

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class ImageTextCtaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final CtaButton ctaButton;

    /**
     * The base constructor receives _localFieldCount, which sizes the slots the base class uses to
     * observe bound fields; the three views are then stored.
     */
    protected ImageTextCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView, CtaButton ctaButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.ctaButton = ctaButton;
    }

    @NonNull
    public static ImageTextCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageTextCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ImageTextCtaBinding)inflateInternal(inflater, AppResources.LayoutIds.IMAGE_TEXT_CTA, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ImageTextCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ImageTextCtaBinding)inflateInternal(inflater, AppResources.LayoutIds.IMAGE_TEXT_CTA, null, false, component);
    }

    /**
     * Both bind overloads expect a view whose hierarchy came from this layout, since the lookup is
     * keyed by IMAGE_TEXT_CTA.
     */
    public static ImageTextCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextCtaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImageTextCtaBinding)bind(component, view, AppResources.LayoutIds.IMAGE_TEXT_CTA);
    }
}
