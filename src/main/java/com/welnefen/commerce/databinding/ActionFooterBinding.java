/*
 * Binds a footer layout that has no data expressions. The public constructor walks the inflated
 * view tree once and passes the views it finds to LoadingStateBinding's constructor, then marks
 * the binding dirty. Because no variables or observable fields exist, the cycle of invalidateAll,
 * requestRebind and executeBindings only moves mDirtyFlags between non-zero and zero.
 * hasPendingBindings reports exactly that state.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public class ActionFooterBinding extends LoadingStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * registered slots run from 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A non-zero value means a binding pass is still owed. Every read and write of this field
     * happens under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.action_footer_layout, 1);
        sViewsWithIds.put(AppResources.ViewIds.action_footer_view_2, 2);
        sViewsWithIds.put(AppResources.ViewIds.action_footer_text, 3);
        sViewsWithIds.put(AppResources.ViewIds.action_footer_view_4, 4);
        sViewsWithIds.put(AppResources.ViewIds.action_footer_button, 5);
        sViewsWithIds.put(AppResources.ViewIds.action_footer_space, 6);
        sViewsWithIds.put(AppResources.ViewIds.action_footer_cta_button, 7);
        sViewsWithIds.put(AppResources.ViewIds.action_footer_progress, 8);
    }

    public ActionFooterBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings returns an array of 9 entries: index 0 holds the root view and indexes 1 to
        // 8 hold the views registered above. An id that the layout lacks leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ActionFooterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order of the casts must match the parameter order of LoadingStateBinding's
        // constructor; for example, slot 4 goes first and slot 0 (the root) is the
        // ConstraintLayout. The 0 means no local fields are observed.
        super(bindingComponent, view, 0, (View) bindings[4], (Button) bindings[5], (CtaButton) bindings[7], (ProgressBar) bindings[8], (LinearLayout) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[0], (Space) bindings[6], (View) bindings[2]);
        this.mDirtyFlags = -1;
        // stateLayout is the root from slot 0. Its tag is cleared before setRootTag stores this
        // binding on view.
        this.stateLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 with 1 and requests the first pass, so hasPendingBindings is true until
        // that pass runs.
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
        // Returns false because no observable fields were registered (the local field count is 0).
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Accepts every variable id and stores nothing, since this binding holds no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there are no expressions to evaluate.
            this.mDirtyFlags = 0;
        }
    }
}
