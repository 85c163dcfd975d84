/*
 * Binds the manage-subscription layout by handing ManageSubscriptionProductDetailBinding sixteen
 * views and one included payment card binding. mapBindings fills nineteen slots: the table puts
 * the included card's binding in slot 12, and tagged views fill the others. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each cover the included binding as
 * well as this one. The own flag only tracks whether a pass is due.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

/** Binds the fragment_manage_subscription layout as its {@link ManageSubscriptionProductDetailBinding}; the payment card is included. */
public class FragmentManageSubscriptionBinding extends ManageSubscriptionProductDetailBinding {
    /**
     * Sized 19 to match the slot count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    private long dirtyFlags = -1L;

    static {
        // The view in slot 1 holds the payment_card_subscription include, whose binding goes into
        // slot 12.
        sIncludes.setIncludes(1, new String[] {"payment_card_subscription"},
                new int[] {12}, new int[] {AppResources.LayoutIds.LAYOUT_ID_PAYMENT_CARD_SUBSCRIPTION});
    }

    public FragmentManageSubscriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a null id map, every view slot is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, null));
    }

    private FragmentManageSubscriptionBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The third argument reserves one local field slot for the superclass. The progress bar
        // from slot 18 comes first, then slots 2 to 17; slots 0 and 1 are not passed.
        super(bindingComponent, root, 1, (ProgressBar) bindings[18], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7],
                (TextView) bindings[8], (View) bindings[9], (RecyclerView) bindings[10], (TextView) bindings[11],
                (TextLayoutBinding) bindings[12], (View) bindings[13], (TextView) bindings[14], (Button) bindings[15],
                (Button) bindings[16], (TextView) bindings[17]);
        for (int i = 0; i < bindings.length; i++) {
            // Slot 12 holds a binding, not a view, so casting it to View would throw; it is
            // skipped while every other slot has its tag cleared.
            if (i != 12) ((View) bindings[i]).setTag(null);
        }
        // Registers the included binding as a child so its changes reach this parent.
        setContainedBinding(summaryPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included card's pending bindings after clearing the own flag.
        executeBindingsOn(summaryPanel);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Marks the include dirty too, so the next pass refreshes it with the parent.
        summaryPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in the included card counts as pending for this binding.
        return summaryPanel.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        summaryPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
