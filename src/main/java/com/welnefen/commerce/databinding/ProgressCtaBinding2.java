/*
 * Binds a loading card layout with a FrameLayout root and seven views found by id: a title, a
 * message, an actions LinearLayout, a CtaButton, a secondary Button, a footer text and a
 * ProgressBar. mapBindings collects eight views. The parent receives the seven id-mapped ones, and
 * the root is kept in a private field here. The constructor then clears the root's tag, marks the
 * binding dirty and requests a rebind. After that, executeBindings has nothing to apply and only
 * resets the mark.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welnefen.commerce.customview.CtaButton;

public class ProgressCtaBinding2 extends LoadingCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.loadingTitle, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.loadingMessage, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.loadingActions, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.loadingCtaButton, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.loadingSecondaryButton, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.loadingFooterText, 6);
        // Slot numbers run from 1 to 7, with slot 0 left for the root, which gives the size 8 used
        // below.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.loadingProgress, 7);
    }

    // views
    @androidx.annotation.NonNull
    private final FrameLayout frameRoot;

    public ProgressCtaBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    
    private ProgressCtaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are in the parent's parameter order, footer text first and title last. Each
        // index must keep the type its cast names, or construction throws ClassCastException.
        super(bindingComponent, view, 0
            , (TextView) bindings[6]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[7]
            , (Button) bindings[5]
            , (TextView) bindings[2]
            , (CtaButton) bindings[4]
            , (TextView) bindings[1]
            );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, the only place that clears
            // the mask.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Reports every variable id as set and stores nothing.
        return variableSet;
    }
}
