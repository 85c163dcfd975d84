/*
 * Binds the main screen layout: a CoordinatorLayout root with a TitleLogoToolbar, an AppBarLayout,
 * title and logo views, three fragment containers, overlay and bottom FrameLayouts, a banner text
 * and a BottomNavigationView. The public constructor has mapBindings collect twelve views. The
 * private one casts them into the parent's fields in its parameter order. It then clears the tags
 * on the two tag-mapped views, marks the binding dirty and requests a rebind. No variables are
 * bound, so executeBindings only resets the mask.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.welnefen.commerce.customview.TitleLogoToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainScreenBinding extends MainActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.appBarLayout, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.titleText, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.logoImage, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.overlayContainer, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.fragmentContainer, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.secondaryFragmentContainer, 7);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.bannerText, 8);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.bottomNavigation, 9);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.bottomContainer, 10);
        // Ids cover slots 2 to 11. Slot 0, the root, and slot 1, the TitleLogoToolbar, come from
        // their binding tags instead. That makes twelve slots, the size passed to mapBindings.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.navHostContainer, 11);
    }

    public MainScreenBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }
    
    private MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // If a layout change makes a slot hold a different widget than its cast names, such as
        // slot 9 no longer being a BottomNavigationView, construction fails with
        // ClassCastException.
        super(bindingComponent, view, 0
            , (FrameLayout) bindings[10]
            , (FragmentContainerView) bindings[11]
            , (ImageView) bindings[4]
            , (FragmentContainerView) bindings[7]
            , (FragmentContainerView) bindings[6]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[3]
            , (TitleLogoToolbar) bindings[1]
            , (AppBarLayout) bindings[2]
            , (BottomNavigationView) bindings[9]
            );
        this.coordinatorLayout.setTag(null);
        // Both views were located by tag, so both tags are cleared once they are mapped.
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one dirty bit this binding uses; executeBindings is what clears it again.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }
}
