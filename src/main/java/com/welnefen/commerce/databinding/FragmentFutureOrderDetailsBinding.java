/*
 * Binds the future-order details layout by handing CtaListBinding2 its views and two included
 * layouts, and keeps those includes in step with this binding. mapBindings fills ten slots: ids
 * give the view slots, and the include table builds the included bindings into slots 3 and 6.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on this
 * binding and then on both includes, so a pass on the parent also refreshes the children. The own
 * dirty flag only records whether a pass is due, since there are no variables or expressions.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Binds the fragment_future_order_details layout (CtaListBinding2): the order's summary list with its icon, the
 * age-restriction banner and the curbside card as included layouts, and the tracking and done buttons.
 */
public class FragmentFutureOrderDetailsBinding extends CtaListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 2 holds the banner (slot 3) and the curbside card (slot 6).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays line up by position: each include's layout name, the slot that gets its
        // binding and its layout id.
        sIncludes.setIncludes(2, new String[] {"alcohol_confirmation_card", "future_order_curbside_card"}, new int[] {3, 6},
                new int[] {AppResources.LayoutIds.alcohol_confirmation_card, AppResources.LayoutIds.LAYOUT_ID_FUTURE_ORDER_CURBSIDE_CARD});
        // Slots 2, 3 and 6 are missing from the id map because slot 2 is found by its binding tag
        // and slots 3 and 6 are filled by the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.future_order_content, 1);
        sViewsWithIds.put(R.id.future_order_icon, 4);
        sViewsWithIds.put(R.id.future_order_items, 5);
        sViewsWithIds.put(R.id.future_order_buttons, 7);
        sViewsWithIds.put(R.id.future_order_track_button, 8);
        sViewsWithIds.put(R.id.future_order_done_button, 9);
    }
    private long mDirtyFlags = -1L;

    public FragmentFutureOrderDetailsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Size 10 reaches slot 9, the done button, the highest slot used.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private FragmentFutureOrderDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3 is an included binding and slot 6 another; the rest are views cast to the types
        // the superclass expects.
        super(component, root, 0, (IconTextRowBinding2) bindings[3], (CtaButton) bindings[8],
                (FutureOrderCurbsideCardBinding) bindings[6], (ImageView) bindings[4], (RecyclerView) bindings[5],
                (Button) bindings[9], (FrameLayout) bindings[1], (LinearLayout) bindings[7]);
        // Registers each include as a child of this binding so its changes are routed back to this
        // parent.
        setContainedBinding(includedHeader);
        setContainedBinding(includedList);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the includes follow the same lifecycle as the parent.
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Checks the own flag under the lock, then asks both includes outside it, so pending work
        // in either child also counts.
        return includedHeader.hasPendingBindings() || includedList.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Marks both includes dirty before requesting the parent's rebind, so the coming pass
        // refreshes them too.
        includedHeader.invalidateAll();
        includedList.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings after clearing the own flag; executeBindingsOn
        // skips a child with nothing pending.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedList);
    }
}
