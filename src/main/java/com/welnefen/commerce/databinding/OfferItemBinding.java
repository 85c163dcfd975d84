/*
 * Concrete binding for a layout with a FrameLayout root and seven id-tagged child views. It hands
 * those views to ProductDetailBinding4 and tracks whether a rebind is pending. It tracks no
 * variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public class OfferItemBinding extends ProductDetailBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the array
        // built by mapBindings holds 8 entries.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.offer_container, 1);
        viewsWithIds.put(R.id.offer_image, 2);
        viewsWithIds.put(R.id.offer_title, 3);
        viewsWithIds.put(R.id.offer_subtitle, 4);
        viewsWithIds.put(R.id.offer_description, 5);
        viewsWithIds.put(R.id.offer_detail, 6);
        viewsWithIds.put(R.id.offer_footer, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll later narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public OfferItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private OfferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ProductDetailBinding4's parameter order, not slot order. Slot 2 comes
        // first, then slots 1, 7, 5, 6, 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read. setRootTag then stores this binding on root, so a
        // later bind lookup finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind. hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
