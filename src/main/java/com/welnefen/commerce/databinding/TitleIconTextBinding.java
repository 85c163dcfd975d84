/*
 * Gives typed access to the TITLE_ICON_TEXT layout's three TextViews and one ImageView through
 * final fields. bind attaches to an existing view tree and the inflate methods create one; each
 * component-free overload passes DataBindingUtil's default component to a deprecated variant,
 * which calls the inherited bind or inflateInternal and casts to this class.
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

public abstract class TitleIconTextBinding extends ViewDataBinding{

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView footerText;

    /**
     * Arguments fill fields by position: title, subtitle, icon, then footer. The three TextView
     * parameters share a type, so reordering them would still compile and silently swap the views.
     */
    protected TitleIconTextBinding(Object bindingComponent, View view, int localFieldCount, TextView title, TextView subtitle, ImageView icon, TextView footer) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.iconImage = icon;
        this.footerText = footer;
    }

    public static TitleIconTextBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleIconTextBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes TITLE_ICON_TEXT maps to this class.
        return (TitleIconTextBinding) bind(component, view, AppResources.LayoutIds.TITLE_ICON_TEXT);
    }

    @NonNull
    public static TitleIconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleIconTextBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached) {
        // attached true adds the tree to root; false leaves it detached, with root at most giving
        // layout parameters.
        return inflateAttachedWithComponent(inflater, root, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleIconTextBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached, @Nullable Object component) {
        return (TitleIconTextBinding)inflateInternal(inflater, AppResources.LayoutIds.TITLE_ICON_TEXT, root, attached, component);
    }

    @Deprecated
    @NonNull
    public static TitleIconTextBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root.
        return (TitleIconTextBinding)inflateInternal(inflater, AppResources.LayoutIds.TITLE_ICON_TEXT, null, false, component);
    }
}
