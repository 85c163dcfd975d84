/*
 * Maps the car-wash store search screen into thirteen slots and keeps the binding of an included
 * loading layout in step with its own. The root, the container holding the include and the
 * include's binding take slots 0 to 2, and the ten id-mapped views take slots 3 to 12.
 * Invalidation, lifecycle owner, pending checks and execution all reach toolbar after this binding
 * handles its own flags, so the included layout does not lag behind the parent.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

/**
 * Binds the fragment_search_car_wash layout (the car-wash store search) as its {@link ListSearchBinding}. It owns
 * one included binding, toolbar, made from the stores_screen_loading layout.
 */
public class StoreSearchBindingImpl extends ListSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is set by a change in local field 0 and bit 0x2 by invalidateAll; the initial value
     * has all bits set.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 includes stores_screen_loading, and the binding made for it is stored
        // in slot 2.
        sIncludes.setIncludes(1, new String[] {"stores_screen_loading"}, new int[] {2}, new int[] {R.layout.stores_screen_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_car_wash_divider, 3);
        sViewsWithIds.put(R.id.search_car_wash_container, 4);
        sViewsWithIds.put(R.id.search_car_wash_icon, 5);
        sViewsWithIds.put(R.id.search_car_wash_current_location, 6);
        sViewsWithIds.put(R.id.search_car_wash_input, 7);
        sViewsWithIds.put(R.id.search_car_wash_clear, 8);
        sViewsWithIds.put(R.id.search_car_wash_disclaimer, 9);
        sViewsWithIds.put(R.id.search_car_wash_cancel, 10);
        sViewsWithIds.put(R.id.search_car_wash_list, 11);
        sViewsWithIds.put(R.id.search_car_wash_barrier, 12);
    }

    public StoreSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must equal the IncludedLayouts size and the highest slot plus one (12 + 1).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private StoreSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[7]
            , (Barrier) bindings[12]
            , (FrameLayout) bindings[1]
            , (Button) bindings[10]
            , (ImageButton) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[3]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (FrameContainerBinding9) bindings[2]
            , (TextView) bindings[9]
        );
        this.frameLayout.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests
        // reach this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, because a rebind is still needed when only the toolbar
        // has pending work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 with field id 0 counts as a change; any other pair is ignored and reported
        // as false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
