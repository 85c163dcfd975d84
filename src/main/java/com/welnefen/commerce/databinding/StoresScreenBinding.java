/*
 * Binds a ConstraintLayout screen with a search bar, an EditText, clear and search buttons, a
 * label, a divider, a RecyclerView, a barrier and a FrameLayout holding an included layout. The
 * constructor maps twelve slots and passes slots 1 to 11 to the superclass. It clears the lookup
 * tags on bottomFrame and the root, and registers the included binding, held as actions, as the
 * only child. Lifecycle owners and invalidation go to that child, and its changes set bit 0x1 in
 * dirtyFlags. executeBindings clears the flags before rerunning only that binding.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

public class StoresScreenBinding extends SearchListBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Twelve slots; the include is declared inside the FrameLayout at slot 1 and its binding
        // goes to slot 2.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[] {"stores_screen_loading"},
            new int[] {2},
            new int[] {com.welnefen.commerce.AppResources.LayoutIds.stores_screen_loading});
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 11 are found by id; slot 0 is the root, and slots 1 and 2 come from the
        // include setup above.
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.stores_divider, 3);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.stores_search_bar, 4);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.stores_search_input, 5);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.stores_clear_button, 6);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.stores_clear_frame, 7);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.stores_search_button, 8);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.stores_search_label, 9);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.stores_list, 10);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.stores_barrier, 11);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StoresScreenBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 12 covers slot 0 plus the eleven slots named in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    private StoresScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot except 0 is passed in the superclass parameter order; the root stays in this
        // class.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (FrameContainerBinding9) bindings[2]
            );
        // bottomFrame is a superclass field, so its tag can only be cleared once super has stored
        // it.
        this.bottomFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes actions a child so its changes reach onFieldChange as local field 0, the single
        // field counted in the super call.
        setContainedBinding(this.actions);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers inside the included layout follow the same owner.
        this.actions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full invalidation is 2; a later change in actions ORs in 0x1, giving 3, until
            // executeBindings resets it to 0.
            dirtyFlags = 2;
        }
        this.actions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags under the lock first; the child is asked only if none are set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this screen.
        if (this.actions.hasPendingBindings()) {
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
                // Local field 0 is the included binding; any other id is ignored.
                return onChangeStoresLoadingBinding((FrameContainerBinding9) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoresLoadingBinding(FrameContainerBinding9 StoresLoadingBinding, int fieldId) {
        // fieldId 0 means the included binding changed as a whole; returning true tells the
        // framework to schedule a rebind.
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
            // Cleared before the child rebinds, so a change reported during that run sets a new
            // bit instead of being erased.
            dirtyFlags = 0;
        }
        executeBindingsOn(actions);
    }
}
