/*
 * Binds a ConstraintLayout-rooted screen to the SearchPanelBinding fields; the screen has a search
 * row, a button, a list and an included loading layout. The included layout has its own
 * FrameContainerBinding9, held as headerBlock, and several calls are passed on to it: the
 * lifecycle owner, invalidation, the pending check and the binding pass. Changes that headerBlock
 * reports arrive as local field 0 and set dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings clears both bits, then runs headerBlock's own pending bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class CheckoutScreenBinding extends SearchPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Sized to the 13 binding slots. The view in slot 1 contains the include named
        // stores_screen_loading, and that include's binding is placed in slot 2. Slots 3 to 12 are
        // the plain ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"stores_screen_loading"}, new int[] {2}, new int[] {com.welnefen.commerce.AppResources.LayoutIds.stores_screen_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkoutDivider, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkoutSearchLayout, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkoutSearchIcon, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkoutMessageText, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkoutSearchInput, 7);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkoutImageButton, 8);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkoutButtonContainer, 9);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkoutButton, 10);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkoutList, 11);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkoutBarrier, 12);
    }

    public CheckoutScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CheckoutScreenBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observed local fields: one, handled by onFieldChange as local id
        // 0 and dispatched to onChangeLoading.
        super(bindingComponent, root, 1
            , (EditText) bindings[7]
            , (Barrier) bindings[12]
            , (Button) bindings[10]
            , (FrameLayout) bindings[9]
            , (ImageButton) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[3]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (FrameContainerBinding9) bindings[2]
        );
        // Clears the tag that mapBindings matched on for this view. The root gets the same
        // treatment next, and then setRootTag attaches this binding to it.
        this.footerContainer.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Links headerBlock to this binding, so rebind requests from the included layout are
        // routed through this one.
        setContainedBinding(this.headerBlock);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives headerBlock the same owner, so observers in the included layout follow the same
        // lifecycle.
        this.headerBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so callers see nested changes as
        // pending here.
        if (headerBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // The included binding is invalidated as well, so the single requested pass refreshes both
        // layouts.
        headerBlock.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((FrameContainerBinding9) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other property ids are ignored. For example,
     * after invalidateAll (0x2) plus this change, mDirtyFlags is 0x3 until the next pass.
     */
    private boolean onChangeLoading(FrameContainerBinding9 Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before headerBlock runs, so a change reported during the pass sets a
        // bit again and leads to another pass.
        ViewDataBinding.executeBindingsOn(headerBlock);
    }
    @NonNull
    private final ConstraintLayout mRoot;
}
