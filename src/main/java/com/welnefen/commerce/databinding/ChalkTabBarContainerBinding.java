/*
 * Wraps a FrameLayout root that holds one included layout, whose binding is a RadioGroupBinding
 * stored by the parent as includedBlock. The constructor maps the root to slot 0 and the include
 * to slot 1, registers the include as a contained binding, then marks everything dirty. Pending
 * checks, invalidation, the lifecycle owner and rebinding are each passed on to includedBlock, so
 * the outer and inner bindings refresh together. In dirtyFlags, bit 0x2 marks a full invalidate
 * and bit 0x1 marks a change reported by the included binding.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class ChalkTabBarContainerBinding extends IncludeContainerBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    @androidx.annotation.NonNull
    private final FrameLayout rootFrame;

    private long dirtyFlags = -1;

    static {

        // Two slots are needed: the root and the include. setIncludes on index 0 records that the
        // root directly holds the include, whose binding lands in slot 1.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);

        INCLUDES.setIncludes(0, new String[] { "chalk_tab_bar" }, new int[] { 1 },
                new int[] { com.welnefen.commerce.AppResources.LayoutIds.chalkTabBar });

        VIEWS_WITH_IDS = null;

    }

    public ChalkTabBarContainerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,

                                    @androidx.annotation.NonNull View root)

    {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));

    }

    private ChalkTabBarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)

    {

        // One local field is declared because the included binding is watched as local field 0,
        // which is the case onFieldChange handles.
        super(bindingComponent, root, 1,

                (RadioGroupBinding) bindings[1]

        );

        this.rootFrame = (FrameLayout) bindings[0];

        this.rootFrame.setTag(null);

        // Registers includedBlock as a contained binding, so its change notices reach
        // onFieldChange with local field id 0.
        setContainedBinding(this.includedBlock);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;

            }

        }

        // Checked outside the lock, because the included binding keeps its own flags.
        if (includedBlock.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.dirtyFlags = 2;

        }

        // The included binding is invalidated as well, so a full refresh also covers the included
        // layout.
        includedBlock.invalidateAll();

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {

        return true;

    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        // Passes the same owner down, so the included binding observes against the same lifecycle
        // as this one.
        includedBlock.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 :

                return onChangeState((RadioGroupBinding) object, fieldId);

        }

        return false;

    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Any other field id returns false and leaves
     * dirtyFlags unchanged.
     */
    private boolean onChangeState(RadioGroupBinding State, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                this.dirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized(this) {

            this.dirtyFlags = 0;

        }

        // Runs the included binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(includedBlock);

    }

}
