/*
 * Exposes the title and subtitle TextViews of the TITLE_SUBTITLE layout through final fields.
 * Instances come from inflating that layout or binding a view already built from it; each short
 * overload fills in DataBindingUtil's default component, and every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind whose result is cast to this type.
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

import com.welnefen.commerce.AppResources;

/**
 * The helpers return the library's concrete subclass; this class fixes the two view fields callers
 * use.
 */
public abstract class TitleSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Both views are stored as passed, once the base class has the component, root and observable
     * slot count.
     */
    protected TitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount,
                                   TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload below, so the view is created without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Forwards DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // A non-null root gives the view its layout parameters, and attachToRoot true also adds it
        // to root; the cast throws ClassCastException if the id maps to another binding class.
        return (TitleSubtitleBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.TITLE_SUBTITLE, root, attachToRoot, bindingComponent);
    }

    public static TitleSubtitleBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the title-subtitle layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleSubtitleBinding bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
        // The layout id chooses which binding class is created over the view before the cast
        // narrows it.
        return (TitleSubtitleBinding) ViewDataBinding.bind(bindingComponent, view,
                AppResources.LayoutIds.TITLE_SUBTITLE);
    }

    @Deprecated
    @NonNull
    public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // Null root and false attachToRoot leave the new view detached from any parent.
        return (TitleSubtitleBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.TITLE_SUBTITLE, null, false, bindingComponent
        );
    }
}
