/*
 * A concrete binding for a list screen. It locates the screen's views once, hands them to
 * ListScreenBinding2, and tracks a dirty flag that reports pending bindings. Construction scans
 * the root with mapBindings, casts each slot to its widget type, tags the root and requests a
 * rebind. executeBindings then only clears the flag, because setVariable stores nothing and
 * onFieldChange never reports a change.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

public class ProgressRecyclerBinding2 extends ListScreenBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingCallbacks = null;
    /**
     * Slot 0 holds the root FrameLayout, so the ids use slots 1 to 5 and mapBindings is asked for
     * six slots.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootFrame;

    // Maps view ids to their index in the bindings array
    static {
        viewIdIndexMap.put(R.id.list_recycler_view, 1);
        viewIdIndexMap.put(R.id.list_content_layout, 2);
        viewIdIndexMap.put(R.id.list_secondary_text, 3);
        viewIdIndexMap.put(R.id.list_primary_text, 4);
        viewIdIndexMap.put(R.id.list_progress_bar, 5);
    }

    public ProgressRecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, bindingCallbacks, viewIdIndexMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind was requested and executeBindings has not yet cleared the
            // flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the instance lock so that hasPendingBindings and
            // executeBindings see a consistent value. requestRebind then asks the base class to
            // run the bindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ProgressRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with id list_progress_bar lands in slot 5 and is cast to ProgressBar
        // as the second superclass argument. Changing an index in the static map without matching
        // this cast order hands the wrong view over or throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ProgressBar) bindings[5], (RecyclerView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        // -1 sets every bit, and the invalidateAll call below then replaces it with 1.
        this.dirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root frame's view tag. setRootTag then records this binding on root so
        // DataBindingUtil.getBinding(root) can return it.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
