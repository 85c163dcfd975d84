/*
 * Binds a layout whose scrolling root holds a container with two included cards, a curbside card
 * and an alcohol confirmation card, plus six summary views found by id. The binding has no
 * variables of its own. Its dirty flags track only the two included bindings and a full
 * invalidation. Each rebind, invalidation, pending check and lifecycle owner is passed down to
 * both includes. The constructor maps the views once through mapBindings, hands the typed pieces
 * to the superclass, then marks everything dirty so the first pass runs the includes.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.AppResources;

public class AlcoholCardAndCurbsideSummaryBinding extends com.welnefen.commerce.databinding.CtaListBinding2 {

    /**
     * Ten slots in all: the root scroll view is 0, the container is 1, the two includes are 2 and
     * 3, and the six id-only views are 4 to 9.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    static {
        // Both includes sit inside slot 1, so mapBindings returns their bindings rather than plain
        // views at slots 2 and 3, and the private constructor casts them to those binding types.
        sIncludes.setIncludes(1, new String[] {"future_order_curbside_card", "alcohol_confirmation_card"},
            new int[] {2, 3}, new int[] {AppResources.LayoutIds.future_order_curbside_card, AppResources.LayoutIds.alcohol_confirmation_card});
        // Views with ids but no bound values are still captured so the superclass can expose them;
        // the slot numbers here must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.summary_frame, 4);
        sViewsWithIds.put(AppResources.ViewIds.summary_image, 5);
        sViewsWithIds.put(AppResources.ViewIds.summary_button, 6);
        sViewsWithIds.put(AppResources.ViewIds.summary_cta_button, 7);
        sViewsWithIds.put(AppResources.ViewIds.summary_container, 8);
        sViewsWithIds.put(AppResources.ViewIds.summary_list, 9);
    }

    public AlcoholCardAndCurbsideSummaryBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 10 entries for the
        // private constructor; this count must equal the size given to sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AlcoholCardAndCurbsideSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 observes the alcohol card binding and field 1
        // observes the curbside card binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.welnefen.commerce.databinding.CtaItemBinding4) bindings[3]
                , (com.welnefen.commerce.customview.CtaButton) bindings[7]
                , (com.welnefen.commerce.databinding.FutureOrderCurbsideCardBinding) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.Button) bindings[6]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
            );
        // Registers this as the containing binding of each include, so their rebind requests are
        // handled through this binding.
        setContainedBinding(this.contentAlcoholCard);
        setContainedBinding(this.contentCurbsideCard);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks every flag dirty so the first pass runs the bindings of both includes.
        invalidateAll();
    }
    /**
     * fieldId 0 means the whole included binding changed: bit 0x1 is set and true tells the base
     * class to request a rebind. Any other field id is ignored.
     */
    private boolean onChangeContentAlcoholCard(com.welnefen.commerce.databinding.CtaItemBinding4 ContentAlcoholCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the alcohol card handler but sets bit 0x2.
     */
    private boolean onChangeContentCurbsideCard(com.welnefen.commerce.databinding.FutureOrderCurbsideCardBinding ContentCurbsideCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock; after that, pending work
            // in either include also makes this binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentCurbsideCard.hasPendingBindings()) {
            return true;
        }
        if (contentAlcoholCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 lies above the two field bits 0x1 and 0x2 and stands for a full rebind; the
            // assignment replaces any bits set earlier.
            mDirtyFlags = 0x4L;
        }
        contentCurbsideCard.invalidateAll();
        contentAlcoholCard.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the field count of 2 given to the superclass; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContentAlcoholCard((com.welnefen.commerce.databinding.CtaItemBinding4) object, fieldId);
            case 1 :
                return onChangeContentCurbsideCard((com.welnefen.commerce.databinding.FutureOrderCurbsideCardBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Passed to both includes so they observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        contentCurbsideCard.setLifecycleOwner(lifecycleOwner);
        contentAlcoholCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

        // Accepts any variable id and stores nothing, because this layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because nothing here depends on them; the
            // includes then run their own pending bindings at once, curbside card first.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(contentCurbsideCard);
        ViewDataBinding.executeBindingsOn(contentAlcoholCard);
    }
}
