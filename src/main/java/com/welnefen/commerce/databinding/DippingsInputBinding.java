/*
 * Binds a ConstraintLayout-rooted card that includes one ImageButtonBarBinding sub-layout at slot
 * 1 and five views found by id, and passes them all to HeaderCardBinding. The public constructor
 * maps the view tree into a 7-slot array; the private constructor hands the slots out, links the
 * included binding and then invalidates everything. A single mDirtyFlags field tracks pending
 * work: bit 0x1 marks a change reported by the included binding, and bit 0x2 marks a full
 * invalidation. executeBindings clears both bits before running the included binding, and
 * setLifecycleOwner, hasPendingBindings and invalidateAll each forward to that binding as well.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welnefen.commerce.BR;
import com.welnefen.commerce.R;

public class DippingsInputBinding extends HeaderCardBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    static {
        // Seven slots, matching the count given to mapBindings. The include declared on slot 0,
        // the root, is stored at slot 1, so bindings[1] is an ImageButtonBarBinding rather than a
        // view.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0,
            new String[] {"input_dippings_layout"},
            new int[] {1},
            new int[] {R.layout.input_dippings_layout});
    }
    @Nullable
    private static final SparseIntArray viewIdToIndex;
    static {
        // Ids fill slots 2 to 6. Slots 0 and 1 are the root and the include, so no id maps to
        // them.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.dippings_field_label, 2);
        viewIdToIndex.put(R.id.dippings_description, 3);
        viewIdToIndex.put(R.id.select_title, 4);
        viewIdToIndex.put(R.id.header_guide, 5);
        viewIdToIndex.put(R.id.select_description, 6);
    }
    // pending-rebind bit flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DippingsInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }
    private DippingsInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, id 0, which onFieldChange treats as the
        // included binding. Arguments follow the superclass order rather than slot order; for
        // example, slot 6 is passed third and slot 3 fifth.
        super(bindingComponent, root, 1
            , (com.welnefen.commerce.databinding.ImageButtonBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included binding to this one, so its rebind requests go through this binding's
        // executeBindings.
        setContainedBinding(this.badge);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.badge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flags are clean, it is still pending if the included binding has
        // work, because that work only runs from executeBindings here.
        if (badge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed: a pending 0x1 from the included binding is
            // replaced by 0x2. The value is still nonzero, so hasPendingBindings keeps reporting
            // true.
            mDirtyFlags = 0x2L;
        }
        badge.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInputDippingsChanged((com.welnefen.commerce.databinding.ImageButtonBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled. It sets bit 0x1 and returns true, so the base class requests a
     * rebind; any other field id returns false and leaves the flags unchanged.
     */
    private boolean onInputDippingsChanged(ImageButtonBarBinding InputDippings, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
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
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work, so a change that arrives
            // during the pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
            // Runs the included binding's pending bindings in the same pass, which clears the
            // state that hasPendingBindings checked.
            executeBindingsOn(badge);
    }
}
