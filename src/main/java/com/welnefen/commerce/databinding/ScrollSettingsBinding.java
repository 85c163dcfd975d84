/*
 * Binds a settings layout with a ScrollView root and fifteen views found by id: a header text,
 * five spinners, two SwitchCompat toggles and seven buttons. mapBindings collects sixteen views.
 * Fifteen go to the parent binding in its parameter order, and the root is held in a private
 * field. The constructor clears the root's tag, marks the binding dirty and requests a rebind, and
 * executeBindings then has only the mark to reset.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

public class ScrollSettingsBinding extends SettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.settingsHeader, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.primarySpinner, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.primarySwitch, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.secondarySwitch, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.secondarySpinner, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.tertiarySpinner, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.extraSpinner, 7);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.lastSpinner, 8);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.primaryActionButton, 9);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.secondaryActionButton, 10);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.startButton, 11);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.endButton, 12);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.extraActionButton, 13);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.lowerLeftButton, 14);
        // Slots 1 to 15 come from these ids, and slot 0 is the root, which is why mapBindings is
        // asked for 16. A new view needs both a slot here and a larger size.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.lowerRightButton, 15);
    }

    // views
    @androidx.annotation.NonNull
    private final ScrollView scrollRoot;

    public ScrollSettingsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }
    
    private ScrollSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the parent's parameters, not the slots. For example, the first argument is
        // slot 10, the secondary action button, and the fifth is slot 2, the primary spinner. Each
        // cast must match the widget at that slot, or construction throws ClassCastException.
        super(bindingComponent, view, 0
            , (Button) bindings[10]
            , (TextView) bindings[1]
            , (Spinner) bindings[5]
            , (Button) bindings[9]
            , (Spinner) bindings[2]
            , (Button) bindings[14]
            , (Button) bindings[15]
            , (SwitchCompat) bindings[3]
            , (Button) bindings[13]
            , (Spinner) bindings[8]
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (Spinner) bindings[7]
            , (Spinner) bindings[6]
            , (SwitchCompat) bindings[4]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        // The root was found by its binding tag, which is cleared once it is mapped.
        this.scrollRoot.setTag(null);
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
            // Only bit 0x1 is used, and it stays set until executeBindings runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every variable id without storing anything; onFieldChange likewise
        // never reports a change.
        boolean variableSet = true;
        return variableSet;
    }
}
