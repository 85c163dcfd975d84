/*
 * Binds a scroll layout that holds a button, a progress bar and two container views. The
 * constructor has mapBindings collect seven views into slots, hands them to the superclass and
 * marks the binding dirty. There are no variables or observed fields, so the dirty flag only
 * records that a first pass was requested, and executeBindings simply clears it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import com.welnefen.commerce.AppResources;

public class ButtonScrollLayoutBinding extends ScrollableButtonBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Views found by id fill slots 2 to 6. Slots 0 and 1 are the root frame and the inner
        // linear layout; they have no entry here, so mapBindings must locate them some other way.
        viewIdMap.put(AppResources.ViewIds.button_scroll_view, 2);
        viewIdMap.put(AppResources.ViewIds.button_scroll_nested_scroll, 3);
        viewIdMap.put(AppResources.ViewIds.button_scroll_content_layout, 4);
        viewIdMap.put(AppResources.ViewIds.button_scroll_button, 5);
        viewIdMap.put(AppResources.ViewIds.button_scroll_progress, 6);
    }

    // dirty flags
    private long dirtyFlags = -1L;


    public ButtonScrollLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // The array has 7 slots, indices 0 to 6, covering the two container views plus the five
        // ids above.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    private ButtonScrollLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (Button) bindings[5], (View) bindings[2], (NestedScrollView) bindings[3], (ProgressBar) bindings[6],
                (FrameLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[1]);

        // Clears the tags on the two container views once they are stored in the slot array.
        contentFrame.setTag(null);
        footerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, replacing anything set before, then asks for a rebind.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to apply to the views, so running the bindings only clears the
            // pending flag.
            dirtyFlags = 0;
        }
    }
}
