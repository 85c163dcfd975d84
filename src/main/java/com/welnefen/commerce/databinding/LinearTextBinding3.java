/*
 * Binds a layout with a LinearLayout root and one message text view to MessageTextBinding.
 * mapBindings fills two slots: the root at 0 and the text view at 1 through viewIds. The private
 * constructor passes the text view to the parent and keeps the root. No variables are bound, and
 * dirtyFlags only signals a pending rebind.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearTextBinding3 extends MessageTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;


    static {
        viewIds = new SparseIntArray();
        // This is the only id entry, so the array size is 2: the root plus this view.
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.message_text, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LinearTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    private LinearTextBinding3(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );

        // The root is cast to LinearLayout here, so the layout's root element has to be a
        // LinearLayout or the cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clears every dirty bit, so hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Raised to 1 so that hasPendingBindings reports pending work until the next
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
