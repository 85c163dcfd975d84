/*
 * Offers typed references into the RECYCLER_CONTENT layout. It holds a RecyclerView, a main image
 * and an icon, four text views for title, subtitle, price and detail, and two generic View slots
 * for content and footer. The public overloads supply the default binding component and defer to
 * the deprecated ones. Those call inflateInternal or the base bind with the layout id and cast the
 * result. The class is abstract, so callers never construct it directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class RecyclerContentBinding2 extends ViewDataBinding {
    /**
     * Typed only as View, so a caller needing a specific widget type must cast it.
     */
    @NonNull
    public final View contentView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final View footerView;

    /**
     * Two ImageViews and four TextViews are passed by position. Their order here must follow the
     * field order exactly, or a name like priceView would point at another text.
     */
    protected RecyclerContentBinding2(Object _bindingComponent, View _root, int _localFieldCount, View contentView, RecyclerView recyclerView, ImageView imageView, ImageView iconView, TextView titleView, TextView subtitleView, TextView priceView, TextView detailView, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.footerView = footerView;
    }

    @NonNull
    public static RecyclerContentBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerContentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerContentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the returned binding still wraps the layout's own root, not
        // the parent it was added to.
        return (RecyclerContentBinding2)inflateInternal(inflater, AppResources.LayoutIds.RECYCLER_CONTENT, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RecyclerContentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RecyclerContentBinding2)inflateInternal(inflater, AppResources.LayoutIds.RECYCLER_CONTENT, null, false, component);
    }

    public static RecyclerContentBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerContentBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerContentBinding2)bind(component, view, AppResources.LayoutIds.RECYCLER_CONTENT);
    }
}
