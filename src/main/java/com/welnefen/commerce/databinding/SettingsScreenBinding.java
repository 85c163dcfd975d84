/*
 * Binds a settings screen: a top view, a scroll view with a title, two option texts each paired
 * with a Switch, a divider, and a footer with text and a button, all under a root FrameLayout.
 * mapBindings puts the root at slot 0 and the eleven id-mapped views at 1 to 11 of a 12-slot
 * array. The constructor hands the eleven to the superclass and keeps only the root. Because
 * nothing is bound, the dirty flag is only set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class SettingsScreenBinding extends SettingsPanelBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {

        // view id -> index in the bindings array
        VIEW_ID_MAP = new SparseIntArray();
        // The constructor reads each view back from the index given here, so these numbers and the
        // casts below must change together.
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.settingsTopView, 1);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.settingsScroll, 2);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.settingsTitleText, 3);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.settingsFirstOptionText, 4);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.settingsFirstOptionSwitch, 5);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.settingsDivider, 6);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.settingsSecondOptionText, 7);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.settingsSecondOptionSwitch, 8);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.settingsFooter, 9);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.settingsFooterText, 10);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.settingsButton, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout frameLayout;

    public SettingsScreenBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 mapped ids plus the root at slot 0 make 12 slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
    }
    private SettingsScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's, not the index order. It starts with the footer
        // LinearLayout at bindings[9], and the two Switches come from slots 5 and 8. Each cast
        // must match the view class the layout places at that index.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // The root's slot was filled from its binding tag, which is now removed.
        this.frameLayout.setTag(null);
        // Stores this binding on the root view for later lookup from the view.
        setRootTag(root);
        // Because field initializers have run by now, this leaves the flag at 0x1 and queues the
        // first rebind.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true while any bit remains set, from construction until executeBindings
                // runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, because no views depend on variables.
            mDirtyFlags = 0L;
        }
    }
}
