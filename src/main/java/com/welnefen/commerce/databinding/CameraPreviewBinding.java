/*
 * Binds a camera-screen layout, rooted in a FrameLayout, to the view references that CameraBinding
 * holds. A static table maps ten view ids to slots 1 to 10 of an eleven-slot array. The
 * constructor fills that array through mapBindings and hands the slots to the superclass in its
 * parameter order, with the root taken from slot 0. The binding has no observed fields and sets no
 * views, so a rebind only clears the dirty flags.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public class CameraPreviewBinding extends CameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // No included layouts, so mapBindings finds every non-root view through the id table
        // alone.
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array, and the constructor reads those slots by
        // number (1 as the PreviewView, 6 as the content ConstraintLayout, 3 as the overlay View).
        // A slot changed here needs the matching cast changed too.
        viewsWithIds.put(AppResources.ViewIds.cameraPreviewView, 1);
        viewsWithIds.put(AppResources.ViewIds.cameraTopImage, 2);
        viewsWithIds.put(AppResources.ViewIds.cameraOverlay, 3);
        viewsWithIds.put(AppResources.ViewIds.cameraIcon, 4);
        viewsWithIds.put(AppResources.ViewIds.cameraStatusText, 5);
        viewsWithIds.put(AppResources.ViewIds.cameraContentLayout, 6);
        viewsWithIds.put(AppResources.ViewIds.cameraHintText, 7);
        viewsWithIds.put(AppResources.ViewIds.cameraTitleText, 8);
        viewsWithIds.put(AppResources.ViewIds.cameraSubtitleText, 9);
        viewsWithIds.put(AppResources.ViewIds.cameraProgressBar, 10);
    }

    /**
     * Slot 0 of the mapped array, kept here because the superclass takes only the child views.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // Invalidate flag for data changes
    private long dirtyFlags = -1;

    public CameraPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the array size: slot 0 for the root plus the ten slots from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private CameraPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes nothing.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.camera.view.PreviewView) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[4], (android.widget.ProgressBar) bindings[10], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.view.View) bindings[3]);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Replaces the field's starting value of -1 with a single dirty bit, so a first binding
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is set before the rebind request, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings resets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, clearing the flags under the same lock is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
