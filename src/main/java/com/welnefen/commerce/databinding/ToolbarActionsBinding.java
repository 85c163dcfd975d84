/*
 * Binds a ConstraintLayout-rooted toolbar: six child views found by id are passed to
 * ToolbarBinding, the root is kept as rootLayout, and three public fields give second names to
 * objects already held. inStorePickup and curbsidePickup point at the same objects as slots 4 and
 * 5, and pickupContainer points at the root. No new views are created, so a change made through
 * either name affects the same view. mDirtyFlags is the only state: invalidateAll sets it to 0x1,
 * and executeBindings clears it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welnefen.commerce.R;

public class ToolbarActionsBinding extends ToolbarBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Slots 1 to 6 come from these ids, and slot 0 is the root, giving 7 slots.
        viewIdToIndex.put(R.id.toolbar_title, 1);
        viewIdToIndex.put(R.id.toolbar_center_guide, 2);
        viewIdToIndex.put(R.id.toolbar_close, 3);
        viewIdToIndex.put(R.id.toolbar_constraint_layout, 4);
        viewIdToIndex.put(R.id.toolbar_action, 5);
        viewIdToIndex.put(R.id.toolbar_divider, 6);
    }
    // pending-rebind bit flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // The pickup type buttons and the layout that holds them, as the store details screen reads them.
    @NonNull
    public final View inStorePickup;
    @NonNull
    public final View curbsidePickup;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pickupContainer;

    public ToolbarActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }
    private ToolbarActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed first and slot 1 last; the superclass constructor decides which field
        // each becomes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This is the same object as the superclass's third argument, typed here only as View.
        this.inStorePickup = (View) bindings[4];
        // This is the same object as the superclass's first argument.
        this.curbsidePickup = (View) bindings[5];
        // An alias of rootLayout, so pickupContainer is the root view itself, not a child of it.
        this.pickupContainer = this.rootLayout;
        setRootTag(root);
        // Sets the flags to 0x1 and requests the first rebind, which only clears them again.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
