/*
 * Binds a row of two TextViews and a Button to ButtonTextsBinding's fields and keeps the root
 * ConstraintLayout privately. The layout has no expressions, so a rebind only clears mDirtyFlags,
 * and hasPendingBindings reports whether that clear is still owed.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public class ButtonRowBinding2 extends ButtonTextsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These entries put the two text views in slots 1 and 2 and the button in slot 3; slot 0
        // is the root.
        sViewsWithIds.put(AppResources.ViewIds.button_row_text_1, 1);
        sViewsWithIds.put(AppResources.ViewIds.button_row_text_2, 2);
        sViewsWithIds.put(AppResources.ViewIds.button_row_button, 3);
    }

    public ButtonRowBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Produces an array of 4 entries, which the private constructor unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ButtonRowBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The button from slot 3 is passed before the texts from slots 1 and 2 to match the
        // superclass parameter order.
        super(bindingComponent, view, 0, (Button) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // The root is not handed to the superclass, so this binding keeps it itself and clears its
        // tag.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }
}
