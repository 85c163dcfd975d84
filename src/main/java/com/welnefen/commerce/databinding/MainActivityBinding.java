/*
 * Exposes the twelve views of the activity_main layout as typed fields on one binding object, from
 * the coordinator and app bar down to three fragment containers and the bottom navigation. Callers
 * get an instance by inflating activity_main or by binding a view already inflated from it. Both
 * routes key on R.layout.activity_main and fill in DataBindingUtil's default component when none
 * is given. The three FragmentContainerView fields share a type, as do the two FrameLayout fields,
 * so only the constructor's parameter order keeps each field pointing at its own view.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.TitleLogoToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Typed holder for the views of R.layout.activity_main. Every field is set once in the constructor
 * and is final, so a field is never reassigned while the binding lives.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FragmentContainerView primaryFragmentContainer;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final FragmentContainerView secondaryFragmentContainer;

    @NonNull
    public final FragmentContainerView overlayFragmentContainer;

    @NonNull
    public final FrameLayout snackbarContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TitleLogoToolbar toolbar;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * views arrive already found by the subclass and are stored without checks.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout contentFrame, FragmentContainerView primaryFragmentContainer, ImageView logoImage,
        FragmentContainerView secondaryFragmentContainer, FragmentContainerView overlayFragmentContainer,
        FrameLayout snackbarContainer, TextView titleText, CoordinatorLayout coordinatorLayout,
        TextView subtitleText, TitleLogoToolbar toolbar, AppBarLayout appBarLayout,
        BottomNavigationView bottomNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.primaryFragmentContainer = primaryFragmentContainer;
        this.logoImage = logoImage;
        this.secondaryFragmentContainer = secondaryFragmentContainer;
        this.overlayFragmentContainer = overlayFragmentContainer;
        this.snackbarContainer = snackbarContainer;
        this.titleText = titleText;
        this.coordinatorLayout = coordinatorLayout;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.bottomNavigation = bottomNavigation;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back with no parent, ready to be handed to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated activity_main. When attachToRoot is true,
        // the views are also added to root.
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation with root null and attachToRoot false, using the caller's component in
        // place of the default.
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this when activity_main was inflated elsewhere. The view must be that layout's root,
        // because the lookup is keyed by its layout id.
        return (MainActivityBinding)bind(component, view, R.layout.activity_main);
    }
}
