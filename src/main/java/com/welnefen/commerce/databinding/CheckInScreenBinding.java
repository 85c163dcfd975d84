/*
 * Concrete binding for a check-in screen that finds its views by walking the inflated view tree,
 * including two nested layouts, and passes them to SearchFormBinding. It keeps a bit set of
 * pending work: a change reported by either nested binding sets one bit, invalidateAll sets
 * another, and executeBindings clears the set and then runs the nested bindings' own pending work.
 * The lifecycle owner and invalidation are forwarded to both nested bindings so they stay in step
 * with this one.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

import androidx.lifecycle.LifecycleOwner;

public class CheckInScreenBinding extends SearchFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // There are nine slots in total: slot 0 is the root, slots 1 and 2 are containers that
        // each hold one nested layout, slots 3 and 4 are the nested bindings, and slots 5 to 8 are
        // views found by id.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The container in slot 1 holds stores_screen_loading, whose binding lands in slot 4. The
        // container in slot 2 holds guest_arrival_header, whose binding lands in slot 3.
        includes.setIncludes(1, new String[] { "stores_screen_loading" }, new int[] { 4 }, new int[] { AppResources.LayoutIds.stores_screen_loading });
        includes.setIncludes(2, new String[] { "guest_arrival_header" }, new int[] { 3 }, new int[] { AppResources.LayoutIds.guest_arrival_header });
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.ViewIds.check_in_first_list, 5);
        viewIds.put(AppResources.ViewIds.check_in_second_list, 6);
        viewIds.put(AppResources.ViewIds.check_in_input, 7);
        viewIds.put(AppResources.ViewIds.check_in_button, 8);
    }
    /**
     * Bit 0x1 marks a header change, 0x2 a stores-loading change and 0x4 a full invalidation. All
     * bits start set, but the constructor's invalidateAll call replaces that with 0x4.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final LinearLayout linearLayout;

    public CheckInScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array from the include and id tables above, so the
        // private constructor can read each view by its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    
    private CheckInScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, matching the two ids handled in onFieldChange. Slots 3
        // and 4 are cast to ButtonFrameBinding and FrameContainerBinding9, so the include table
        // must keep that slot order.
        super(bindingComponent, root, 2
            , (EditText) bindings[7]
            , (ButtonFrameBinding) bindings[3]
            , (FrameContainerBinding9) bindings[4]
            , (CtaButton) bindings[8]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            );
        // Registers both nested bindings as contained in this one. They are read from fields the
        // superclass call has just set.
        this.setContainedBinding(includedToolbar);
        this.setContainedBinding(includedEmpty);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag on each container view now that mapBindings has used it to find the view.
        this.scrollView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        // Stores this binding on the root view so that a later bind call on that root can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner as this one.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
        this.includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the lock. Each nested binding is then asked
        // outside the lock, and pending work in either one makes the answer true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 0x4 rather than OR-ed. Both nested bindings are
            // invalidated before the rebind is requested.
            dirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field 0 is the FrameContainerBinding9 and local field 1 is the
            // ButtonFrameBinding. Any other id is reported as unchanged.
            switch (localFieldId) {
                case 0 :
                    return onHeaderChanged((FrameContainerBinding9) object, fieldId);
                case 1 :
                    return onStoresLoadingChanged((ButtonFrameBinding) object, fieldId);
            }
            return false;
        }
        private boolean onHeaderChanged(FrameContainerBinding9 ViewbindingHeader, int fieldId) {
            switch (fieldId) {
                // Only fieldId 0 sets bit 0x1. Any other field id returns false.
                case 0: {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onStoresLoadingChanged(ButtonFrameBinding ViewbindingStoresLoading, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the nested bindings run, so a change that arrives
            // during that run sets a fresh bit and is kept for the next pass.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedToolbar);
        ViewDataBinding.executeBindingsOn(includedEmpty);
    }
}
