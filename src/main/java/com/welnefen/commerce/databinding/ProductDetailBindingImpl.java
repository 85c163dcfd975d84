/*
 * Connects the product detail layout's views to typed superclass fields, with no bound data. Those
 * views are a progress bar, a content column, images, texts, a divider and a RecyclerView.
 * mapBindings builds an eleven-slot array from the id table. The private constructor passes slots
 * 1 to 10 in the superclass's parameter order and keeps slot 0 as the root FrameLayout, then
 * invalidateAll starts a binding pass that only clears the dirty flags.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.welnefen.commerce.R;

public class ProductDetailBindingImpl extends ImageListBinding3  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @androidx.annotation.NonNull
    private final FrameLayout mboundView0;

    static {
        // There are no included layouts, so mapBindings gets null and resolves only the ids listed
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 10. The casts in the private constructor read these
        // slot numbers, so renumbering one means updating its cast.
        sViewsWithIds.put(R.id.detail_progress_bar, 1);
        sViewsWithIds.put(R.id.detail_content, 2);
        sViewsWithIds.put(R.id.detail_title_text, 3);
        sViewsWithIds.put(R.id.detail_image_layout, 4);
        sViewsWithIds.put(R.id.detail_image, 5);
        sViewsWithIds.put(R.id.detail_name_text, 6);
        sViewsWithIds.put(R.id.detail_description_text, 7);
        sViewsWithIds.put(R.id.detail_secondary_image, 8);
        sViewsWithIds.put(R.id.detail_divider, 9);
        sViewsWithIds.put(R.id.detail_recycler, 10);
    }

    public ProductDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock so that a value written on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
