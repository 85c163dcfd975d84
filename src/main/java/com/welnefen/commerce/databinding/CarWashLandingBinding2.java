/*
 * Concrete binding for carwash_plp_location that owns one included child binding, includedHeader,
 * built from the included location header layout. mapBindings fills six slots from the include
 * table and the binding_N tags. Slot 1 is the child binding and slots 2 to 5 are the four text
 * views. Each lifecycle call is forwarded to the child (invalidateAll, hasPendingBindings,
 * executeBindings, setLifecycleOwner), so the header is invalidated, checked, refreshed and
 * lifecycle-scoped together with its parent.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Binds the carwash_plp_location layout (the car-wash PLP's chosen site) as its {@link IncludedFourTextBinding}: the
 * landing's location header included, and four texts.
 */
public class CarWashLandingBinding2 extends IncludedFourTextBinding {
    /**
     * Sized for the same six slots that mapBindings fills below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private long dirtyFlags = -1L;

    static {
        // Inside the root (index 0), the include tagged dc_car_wash_landing_page_location_search
        // becomes slot 1 and is built with the layout id AppResources.LayoutIds.SINGLE_TEXT_13.
        sIncludes.setIncludes(0, new String[] {"dc_car_wash_landing_page_location_search"},
                new int[] {1}, new int[] {AppResources.LayoutIds.SINGLE_TEXT_13});
    }

    public CarWashLandingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is given, so every view other than the include is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private CarWashLandingBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1 is cast to the child binding type and slots 2 to 5 to TextView, in the order the
        // superclass expects.
        super(bindingComponent, root, 1, (SingleTextBinding13) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Clears the layout tags of the four text views, slots 2 through 5 (i stops before 6).
        for (int i = 2; i < 6; i++) ((View) bindings[i]).setTag(null);
        // Registers the child under this binding so the child's rebind requests go through the
        // parent.
        setContainedBinding(includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs after the parent's own flag is cleared, so the child's pending bindings are carried
        // out in the same pass.
        executeBindingsOn(includedHeader);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The child is invalidated before the parent asks for a rebind, so the scheduled pass
        // finds the child dirty as well.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if its own flag is set or, failing that, if the child still
            // has work.
            if (dirtyFlags != 0) return true;
        }
        return includedHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData in the header is observed under the same lifecycle as the
        // parent.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
