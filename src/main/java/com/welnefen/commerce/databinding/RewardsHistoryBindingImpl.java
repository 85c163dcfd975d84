/*
 * Binds the rewards history layout to typed superclass fields without data expressions. Its views
 * are a header ConstraintLayout, a title, an ImageView, a subtitle and a RecyclerView. The root
 * ConstraintLayout in slot 0 is passed to the superclass and reached afterwards as contentLayout.
 * mapBindings fills six slots using the ids in the static table, and a single dirty bit set by
 * invalidateAll triggers a pass that only clears it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.R;

public class RewardsHistoryBindingImpl extends RecyclerLayoutBinding2  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 5 in the order listed, and the constructor's casts depend on these
        // numbers.
        sViewsWithIds.put(R.id.history_header_layout, 1);
        sViewsWithIds.put(R.id.history_title_text, 2);
        sViewsWithIds.put(R.id.history_icon, 3);
        sViewsWithIds.put(R.id.history_subtitle_text, 4);
        sViewsWithIds.put(R.id.history_recycler, 5);
    }

    public RewardsHistoryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RewardsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // contentLayout is the root from slot 0, so this clears the root's tag.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only reason to rebind is a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
