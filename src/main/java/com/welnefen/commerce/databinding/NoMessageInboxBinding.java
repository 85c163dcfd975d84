/*
 * Binds a FrameLayout layout that holds a NestedScrollView, a RecyclerView and an included layout,
 * and accepts a view model through setVariable. The constructor maps the tree into a four-slot
 * array and passes the scroll view, the included binding and the list to the superclass. It then
 * registers the included binding as a child. Lifecycle owners, invalidation and pending-binding
 * checks are all forwarded to that child, and executeBindings only reruns it. dirtyFlags holds
 * this binding's own pending work under the instance lock.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import com.welnefen.commerce.BR;

public class NoMessageInboxBinding extends ScrollRecyclerBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Four slots: 0 root, 1 the binding of the include declared inside the root, 2 the scroll
        // view and 3 the list, the last two found by id.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"no_message_inbox_section"},
            new int[] {1},
            new int[] {com.welnefen.commerce.AppResources.LayoutIds.no_message_inbox_section});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.inbox_empty_scroll, 2);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.inbox_message_list, 3);
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public NoMessageInboxBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private NoMessageInboxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (CtaButtonBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tag mapBindings relied on to locate the root.
        this.rootLayout.setTag(null);
        // Makes includedContent a child, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.includedContent);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers in the included layout use the same owner.
        this.includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full invalidation here is 4; a later child change ORs in 0x1, giving 5, and
            // executeBindings brings it back to 0.
            dirtyFlags = 4;
        }
        this.includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first under the lock, then the child outside it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.viewModel is handled; for any other id variableSet turns false so the
        // caller knows the value was not taken.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object of another type, while null passes
            // through to setViewModel.
            setViewModel((content.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable content.ContentViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the only field declared in the super
                // call.
                return onChangeInboxBinding((CtaButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInboxBinding(CtaButtonBinding InboxBinding, int fieldId) {
        // fieldId 0 means the child as a whole changed; setting bit 0x1 and returning true asks
        // the framework to rebind.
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
            // Cleared before the child runs, so a change reported during that run is kept as a new
            // bit.
            dirtyFlags = 0;
        }
        executeBindingsOn(includedContent);
    }
}
