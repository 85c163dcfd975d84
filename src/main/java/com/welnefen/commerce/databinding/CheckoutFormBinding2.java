/*
 * Binds a NestedScrollView-rooted custom-tip form to the CheckoutFormBinding fields and accepts
 * one variable, a CustomTipViewModel. The public constructor maps eight slots, the private one
 * casts slots 1 to 7 into the superclass, and invalidateAll then schedules the first pass.
 * setVariable routes BR.viewModel to setViewModel. mDirtyFlags, guarded by the object's lock, is
 * the only state that decides whether a pass is pending.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.BR;
import com.welnefen.commerce.customview.CtaButton;
import com.welnefen.commerce.ui.checkout.viewmodel.CustomTipViewModel;

public class CheckoutFormBinding2 extends CheckoutFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the seven ids take slots 1 to 7 and mapBindings receives a size
        // of 8.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.customTipInput, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.customTipTitle, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.customTipMessage, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.customTipDescription, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.customTipLabel, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.customTipValue, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.customTipButton, 7);
    }

    public CheckoutFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CheckoutFormBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The first argument, bindings[7], is the view registered for customTipButton. Arguments
        // follow the superclass's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (CtaButton) bindings[7]
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        this.mRoot = (NestedScrollView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2; any nonzero value keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller knows the variable was
        // not taken. A value of another type under BR.viewModel throws ClassCastException at the
        // cast.
        switch(variableId) {
            case BR.viewModel:
                setViewModel((CustomTipViewModel) variable);
                return true;
            default :
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable CustomTipViewModel ViewModel) {
        // Only stores the reference in mViewModel. It sets no dirty bit and requests no rebind,
        // and executeBindings does not read the field.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass sets no view values; it only clears the flags, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    private final NestedScrollView mRoot;
}
