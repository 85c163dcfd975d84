/*
 * Concrete binding for a LinearLayout-rooted layout with six children, found by id and handed to
 * BaseTextBinding. It declares no variables, so its rebind cycle only sets and clears dirty flags.
 * The public constructor maps the views into a seven-slot array. The private constructor casts the
 * slots to views, tags the root and marks everything dirty so that a first rebind is requested.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public class LinearLayoutBinding extends BaseTextBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // View ids of the layout mapped to their index in the bindings array
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.info_title, 1);
        sViewsWithIds.put(AppResources.ViewIds.info_subtitle, 2);
        sViewsWithIds.put(AppResources.ViewIds.info_text, 3);
        sViewsWithIds.put(AppResources.ViewIds.info_note, 4);
        sViewsWithIds.put(AppResources.ViewIds.divider, 5);
        sViewsWithIds.put(AppResources.ViewIds.spacer, 6);
    }

    public LinearLayoutBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Slot 0 holds the root and slots 1 to 6 hold the ids registered in sViewsWithIds, giving
        // the total of 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    private LinearLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots go to BaseTextBinding as divider, spacer, info_note, info_subtitle, info_text
        // and info_title, in that parameter order. The 0 means no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, view, 0, (View) bindings[5], (View) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.containerLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }
}
