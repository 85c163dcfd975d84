/*
 * Binds a layout made of a FrameLayout root, a LinearLayout container, a second LinearLayout, a
 * divider, an icon, a checkbox and an included layout. The constructor maps the tree into seven
 * slots and hands the included binding and four views to the superclass. It then clears the lookup
 * tags on the root, the container and rowLayout, and marks all work pending. The included binding,
 * held as header, is the only child: lifecycle owners and invalidation go to it, and its changes
 * set bit 0x1 in dirtyFlags. executeBindings clears the flags and reruns only that binding.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

public class PaymentCardBinding extends CheckBoxRowBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Seven slots: 0 root frame, 1 container, 2 the LinearLayout that holds the include, 3
        // divider, 4 the included binding, 5 icon and 6 checkbox.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Here the include sits inside the view at slot 2, not the root, and its binding goes to
        // slot 4.
        includedLayouts.setIncludes(2, new String[] {"payment_add_card_item"},
            new int[] {4},
            new int[] {com.welnefen.commerce.AppResources.LayoutIds.payment_add_card_item});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.payment_card_divider, 3);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.payment_card_icon, 5);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.payment_card_checkbox, 6);
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout containerLayout;

    public PaymentCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private PaymentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IconLabelBinding2) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            );
        // Registers header as a child so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is kept only in this class; the superclass receives slots 2 to 6.
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // rowLayout is a superclass field, so its tag can only be cleared after the super call has
        // stored it.
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full invalidation is 2; a header change then ORs in 0x1 to make 3.
            dirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked after the lock is released, so pending work in either binding
        // counts.
        if (this.header.hasPendingBindings()) {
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
                return onChangePaymentCardBinding((IconLabelBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentCardBinding(IconLabelBinding2 PaymentCardBinding, int fieldId) {
        // fieldId 0 signals that the whole header binding changed; returning true triggers a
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
            // Flags reset first so a header change during the rerun is not lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
