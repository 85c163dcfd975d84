/*
 * Exposes a WebView and a progress bar from fragment_sf_inbox_details. Static factories bind an
 * existing root or inflate the layout. Overloads without a component look up DataBindingUtil's
 * default component and defer to the deprecated versions, which call ViewDataBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Holds the two views of R.layout.fragment_sf_inbox_details.
 */
public abstract class WebPageBinding extends ViewDataBinding {
    @NonNull
    public final WebView contentWebView;
    @NonNull
    public final ProgressBar pageLoadingBar;

    /**
     * The WebView comes before the progress bar. Their types differ, so passing them swapped fails
     * to compile.
     */
    protected WebPageBinding(Object bindingComponent, View root, int localFieldCount, WebView contentWebView, ProgressBar pageLoadingBar) {
        super(bindingComponent, root, localFieldCount);
        this.contentWebView = contentWebView;
        this.pageLoadingBar = pageLoadingBar;
    }

    /**
     * Wraps a root inflated from the inbox details layout, using the default component, which is
     * null unless set.
     */
    public static WebPageBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebPageBinding bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        // The cast assumes the mapper builds a WebPageBinding for this layout id.
        return (WebPageBinding) ViewDataBinding.bind(component, root, R.layout.fragment_sf_inbox_details);
    }

    @NonNull
    public static WebPageBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebPageBinding inflateViewWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only lends layout parameters to the page. With
        // true, the page is also added to that root.
        return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebPageBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WebPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sf_inbox_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WebPageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the page root gets container layout parameters only once the
        // caller adds it.
        return (WebPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sf_inbox_details, null, false, component);
    }
}
