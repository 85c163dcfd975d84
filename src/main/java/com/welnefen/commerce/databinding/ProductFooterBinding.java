/*
 * Binds a ConstraintLayout layout holding a FrameLayout, a RecyclerView, a divider and an included
 * layout, and leaves all binding work to that included layout. The constructor maps the tree into
 * five slots and passes every slot, the root at slot 0 among them, to the superclass. It then
 * clears the lookup tag on constraintRoot. The included binding, held as includedToolbar, receives
 * the lifecycle owner and invalidation, and a change in it sets bit 0x1 in dirtyFlags.
 * executeBindings clears the flags and reruns only that binding.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

public class ProductFooterBinding extends RecyclerConstraintBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Five slots: 0 root, 1 the binding of the include inside the root, 2 frame, 3 list and 4
        // divider, the last three found by id.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[] {"pdp_footer"},
            new int[] {1},
            new int[] {com.welnefen.commerce.AppResources.LayoutIds.pdp_footer});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.product_footer_frame, 2);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.product_list, 3);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.product_divider, 4);
    }

    public ProductFooterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slot count 5 must match the highest index used in the static tables plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ProductFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot goes to the superclass in its parameter order, so no root field is kept here.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (CtaLinearLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Makes includedToolbar a child so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.includedToolbar);
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full invalidation is 2; with a later toolbar change the value becomes 3.
            dirtyFlags = 2;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock, the child's state outside it.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBinding((CtaLinearLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterBinding(CtaLinearLayoutBinding FooterBinding, int fieldId) {
        // fieldId 0 means the included binding as a whole changed; returning true requests a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset first, so a change reported while the child rebinds keeps its bit.
            dirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }
}
