/*
 * Binds the customization summary's seven views, found by id, and keeps a single dirty flag
 * although the layout has no variables. The public constructor lets mapBindings fill eight slots
 * from the id table. The private one casts slots 1 to 7 into the base class's fields in table
 * order, marks the root and calls invalidateAll to queue one pass. hasPendingBindings reports the
 * flag, and executeBindings only clears it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the pdp_customization_summary layout to GroupedLinearLayoutBinding's fields. It has no variables or expressions, so only the
 * dirty flag is kept.
 */
public class GroupedLinearLayoutBindingImpl extends GroupedLinearLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor; renumbering an entry
        // without them puts a view in the wrong field or throws ClassCastException.
        sViewsWithIds.put(R.id.linearContainer, 1);
        sViewsWithIds.put(R.id.contentGroup, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.footerLinear, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
    }

    private long mDirtyFlags;

    public GroupedLinearLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight is the root in slot 0 plus the seven ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private GroupedLinearLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (android.widget.LinearLayout) bindings[1], (androidx.constraintlayout.widget.Group) bindings[2], (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[7]);
        // The field has no initializer, so it is set to -1 here, after super returns and before
        // invalidateAll lowers it to 1.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
