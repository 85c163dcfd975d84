/*
 * Concrete binding for a list screen: mapBindings locates the root LinearLayout plus a title, a
 * subtitle and a RecyclerView by id and hands them to LinearListBinding. It observes no fields, so
 * a bind pass only resets its dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public class ListScreenBinding extends LinearListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // These ids fill slots 1 to 3 and the root takes slot 0, which is why mapBindings is sized
        // 4.
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.ViewIds.list_title, 1);
        viewIds.put(AppResources.ViewIds.list_subtitle, 2);
        viewIds.put(AppResources.ViewIds.list_recycler, 3);
    }
    private long dirtyFlags = -1L;

    public ListScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    
    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example, the
        // recycler in slot 3 comes before the subtitle in slot 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tag mapBindings used to find the root, before this binding is stored on it.
        this.listLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view values are written.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
