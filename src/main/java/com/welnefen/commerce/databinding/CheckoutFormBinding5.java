/*
 * Binds a large checkout form of 31 identified views to the fields of FulfillmentOptionsBinding
 * and keeps the root ConstraintLayout privately. The public constructor collects the views by id
 * into a 32-slot array, and the private constructor distributes them to the superclass in its own
 * parameter order. The binding has no variables or observed fields, so after construction the only
 * state is mDirtyFlags. invalidateAll sets it to 1 and executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public class CheckoutFormBinding5 extends FulfillmentOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Registers the 31 view ids in slots 1 to 31, each id in its own slot. Slot 0 is left for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_layout_1, 1);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_frame, 2);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_image_3, 3);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_image_4, 4);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_layout_5, 5);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_image_6, 6);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_text_7, 7);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_text_8, 8);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_text_9, 9);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_text_10, 10);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_text_11, 11);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_spinner_12, 12);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_cta_13, 13);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_cta_14, 14);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_button, 15);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_layout_16, 16);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_spinner_17, 17);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_spinner_18, 18);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_layout_19, 19);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_spinner_20, 20);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_cta_21, 21);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_text_22, 22);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_text_23, 23);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_progress, 24);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_text_25, 25);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_text_26, 26);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_layout_27, 27);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_text_28, 28);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_image_29, 29);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_text_30, 30);
        sViewsWithIds.put(AppResources.ViewIds.checkout_form_text_31, 31);
    }

    public CheckoutFormBinding5(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings returns 32 slots, one more than the highest registered slot. For example,
        // the view with id checkout_form_progress ends up in slot 24.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    private CheckoutFormBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are passed out of numeric order because each cast must line up with the
        // superclass parameter at the same position. For example, slot 24 becomes the first
        // ProgressBar argument and slot 19 the first LinearLayout. Reordering the slots without
        // matching that signature would put the wrong view in a field, or fail the cast.
        super(bindingComponent, view, 0, (ProgressBar) bindings[24], (LinearLayout) bindings[19], (TextView) bindings[10], (CtaButton) bindings[14], (Spinner) bindings[12], (Button) bindings[15], (CtaButton) bindings[13], (ImageView) bindings[6], (TextView) bindings[31], (TextView) bindings[30], (LinearLayout) bindings[1], (Spinner) bindings[17], (LinearLayout) bindings[16], (TextView) bindings[26], (TextView) bindings[22], (TextView) bindings[11], (TextView) bindings[7], (LinearLayout) bindings[5], (ImageView) bindings[3], (FrameLayout) bindings[2], (TextView) bindings[9], (ImageView) bindings[4], (TextView) bindings[8], (Spinner) bindings[18], (Spinner) bindings[20], (CtaButton) bindings[21], (ImageView) bindings[29], (LinearLayout) bindings[27], (TextView) bindings[28], (TextView) bindings[25], (TextView) bindings[23]);
        // This initial value does not last, because invalidateAll below overwrites it with 1.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, which this subclass keeps rather than passing to the superclass.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means the last executeBindings has run and no invalidation has happened since.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so a pass triggered by the
            // request sees the flag as set.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so no change can make the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Reports success for every id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so this pass only marks the binding as up to date.
            this.mDirtyFlags = 0;
        }
    }
}
