/*
 * Binds a LinearLayout root that holds two included layouts and ties their update state to its
 * own. A change reported by either include sets a bit in dirtyFlags. invalidateAll resets the
 * flags and cascades to both includes. executeBindings clears the flags and then runs both
 * includes' pending bindings. The layout declares no variables, so all of its work is passing
 * rebinds and the lifecycle owner down to the included bindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.AppResources;

public class CarWashCtaBinding extends LinearLayoutIncludeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The size 3 matches the bindings array: slot 0 is the root, and slots 1 and 2 receive the
        // included bindings.
        includes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the view that contains the includes. The subscription layout lands in slot 1
        // and the single layout in slot 2, matching the CtaPanelBinding and CtaConstraintBinding
        // casts in the private constructor.
        includes.setIncludes(0
            , new String[] {"dc_car_wash_subscription_cta", "dc_car_wash_single_cta"}
            , new int[] {1, 2}
            , new int[] {AppResources.LayoutIds.dc_car_wash_subscription_cta, AppResources.LayoutIds.dc_car_wash_single_cta});
        // No plain child view needs lookup by id, so only the root and the two includes are
        // mapped.
        viewsWithIds = null;
    }

    public CarWashCtaBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's view tree once and returns the three-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CarWashCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (CtaConstraintBinding) bindings[2]
            , (CtaPanelBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Linking each include as contained routes its rebind requests through this binding
        // instead of scheduling them separately.
        setContainedBinding(firstInclude);
        setContainedBinding(secondInclude);
        setRootTag(root);
        // Schedules the first full pass so that both includes are executed along with this
        // binding.
        invalidateAll();
    }

    /**
     * Bit 1 marks a change in the subscription include, bit 2 a change in the single include, and
     * bit 4 a full invalidation. The start value -1 has every bit set until invalidateAll stores
     * 4.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are queried outside this binding's lock, and any pending include makes the
        // whole binding pending.
        if (secondInclude.hasPendingBindings()) {
                        return true;
                    }
        if (firstInclude.hasPendingBindings()) {
                        return true;
                    }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any per-include bits, because a full invalidation already
            // covers them.
            dirtyFlags = 4L;
        }
        secondInclude.invalidateAll();
        firstInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the CtaPanelBinding include (slot 1) and field 1 is the
        // CtaConstraintBinding include (slot 2). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionCta((CtaPanelBinding) object, fieldId);
            case 1 :
                return onChangeSingleCta((CtaConstraintBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSingleCta(CtaConstraintBinding singleCta, int fieldId) {
        // Only fieldId 0, the whole-object notification, is tracked. Any other property id returns
        // false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubscriptionCta(CtaPanelBinding subscriptionCta, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports success for every variableId, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run, so a change raised during their
            // execution sets a fresh bit and triggers another pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(secondInclude);
        executeBindingsOn(firstInclude);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so their observers follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.secondInclude.setLifecycleOwner(lifecycleOwner);
        this.firstInclude.setLifecycleOwner(lifecycleOwner);
    }
}
