/*
 * Binds the checkout form layout to typed view fields without any data expressions. The public
 * constructor has the data binding library walk the inflated tree into a sixteen-slot array, using
 * the id table built in the static block. The private constructor passes fifteen of those views to
 * the superclass and keeps the root itself. invalidateAll marks one dirty bit and schedules a
 * pass, and executeBindings only clears the flags, since nothing here is bound.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.welnefen.commerce.R;

public class CheckoutFormBindingImpl extends FormScrollBinding2  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @androidx.annotation.NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1, and every slot must stay below the 16 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkout_scroll, 1);
        sViewsWithIds.put(R.id.checkout_content, 2);
        sViewsWithIds.put(R.id.checkout_header_layout, 3);
        sViewsWithIds.put(R.id.checkout_header_text, 4);
        sViewsWithIds.put(R.id.checkout_header_subtext, 5);
        sViewsWithIds.put(R.id.checkout_info_text, 6);
        sViewsWithIds.put(R.id.checkout_input_container, 7);
        sViewsWithIds.put(R.id.checkout_input_layout, 8);
        sViewsWithIds.put(R.id.checkout_input_edit_text, 9);
        sViewsWithIds.put(R.id.checkout_checkbox, 10);
        sViewsWithIds.put(R.id.checkout_checkbox_text, 11);
        sViewsWithIds.put(R.id.checkout_label_text, 12);
        sViewsWithIds.put(R.id.checkout_secondary_button, 13);
        sViewsWithIds.put(R.id.checkout_primary_button, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
    }

    public CheckoutFormBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CheckoutFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. Each cast must match the view's type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.CheckBox) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.welnefen.commerce.customview.CustomizableTextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones initial value, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This layout has no variables, so every id is reported as set without anything being
        // stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
