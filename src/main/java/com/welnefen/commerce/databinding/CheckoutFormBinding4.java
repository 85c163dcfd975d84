/*
 * Binds a scrolling form layout: a ScrollView root plus eight views found by id, namely a
 * LinearLayout, two check boxes, a text, a header, a CtaButton, a plain Button and a ProgressBar,
 * each handed to the parent binding. The public constructor has mapBindings fill a nine-slot
 * array. The private one casts the slots into the parent's fields, then marks itself dirty and
 * requests a rebind. Nothing is bound from variables, so the dirty mask only tracks whether a
 * rebind pass is still due.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welnefen.commerce.customview.CtaButton;

public class CheckoutFormBinding4 extends FormScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formContainer, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.primaryCheckBox, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.secondaryCheckBox, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.secondaryCheckBoxText, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formHeaderText, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formCtaButton, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formProgress, 7);
        // Slots 1 to 8 come from these ids, and slot 0 is the root, so the array passed to
        // mapBindings needs 9 entries; adding a view means both a new slot here and a larger size
        // below.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formButton, 8);
    }

    public CheckoutFormBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    
    private CheckoutFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The leading 0
        // is the number of observed fields, which is why onFieldChange never has a field to
        // handle.
        super(bindingComponent, view, 0
            , (TextView) bindings[5]
            , (CtaButton) bindings[6]
            , (Button) bindings[8]
            , (CheckBox) bindings[2]
            , (LinearLayout) bindings[1]
            , (ScrollView) bindings[0]
            , (CheckBox) bindings[3]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[7]
            );
        // The root was found by its binding tag, so that tag is cleared once the root is mapped.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the mask.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
