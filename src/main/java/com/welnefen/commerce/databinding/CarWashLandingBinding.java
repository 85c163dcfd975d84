/*
 * Binds a pull-to-refresh screen whose inner layout includes two child layouts, and keeps those
 * child bindings in step with this one. The constructor maps nine slots, registers both children
 * as contained bindings, then invalidates. From then on, lifecycle owner, pending checks,
 * invalidation and execution are forwarded to both children after this binding's own part. A
 * change reported for local field id 0 or 1 sets one bit of mDirtyFlags: 0x1 for id 0 and 0x2 for
 * id 1. invalidateAll writes 0x4 instead.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnefen.commerce.AppResources;

public class CarWashLandingBinding extends RecyclerRefreshBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Nine entries, one per slot of the bindings array, matching the size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Inside the view at slot 1, the purple banner layout fills slot 2 and the wallet banner
        // layout fills slot 3. mapBindings therefore puts their bindings, not raw views, in those
        // two slots.
        sIncludes.setIncludes(1, new String[]{"car_wash_landing_purple_banner", "car_wash_wallet_banner"}, new int[]{2, 3},
                new int[]{AppResources.layout.car_wash_landing_purple_banner, AppResources.layout.car_wash_wallet_banner});
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 4 to 8. Slots 0 and 1 are the tagged root and inner layout, and slots 2
        // and 3 are the includes.
        sViewsWithIds.put(AppResources.id.car_wash_scroll_view, 4);
        sViewsWithIds.put(AppResources.id.car_wash_cta_button, 5);
        sViewsWithIds.put(AppResources.id.content_frame, 6);
        sViewsWithIds.put(AppResources.id.car_wash_recycler_view, 7);
        sViewsWithIds.put(AppResources.id.car_wash_progress_bar, 8);
    }

    public CarWashLandingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CarWashLandingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids that onFieldChange handles. Slot 0 is the
        // SwipeRefreshLayout root and slot 1 is the ConstraintLayout holding the includes.
        super(bindingComponent, root, 2, (com.welnefen.commerce.customview.CtaButton) bindings[5], (android.widget.ProgressBar) bindings[8], (com.welnefen.commerce.databinding.CtaBannerBinding2) bindings[2], (ConstraintRecyclerBinding2) bindings[3], (android.widget.FrameLayout) bindings[6], (androidx.core.widget.NestedScrollView) bindings[4], (SwipeRefreshLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        // Attaches each child to this binding as its parent. This runs before invalidateAll, which
        // already forwards to both children.
        setContainedBinding(loadingState);
        setContainedBinding(errorState);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        // Both the root and the inner layout have their tags cleared, since neither is in
        // sViewsWithIds and both were found by tag.
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included bindings use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either child counts as pending here, even when this binding's own
        // flags are 0.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The children are invalidated too, so the next executeBindings pass has work in each of
        // them.
        loadingState.invalidateAll();
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is cast to the wallet banner binding type and 1 to the purple banner type.
        // Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeWalletBannerBinding((ConstraintRecyclerBinding) object, fieldId);
            case 1:
                return onChangePurpleBannerBinding((CtaBannerBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 and returns true only for field id 0. Any other field id leaves the flags
     * unchanged and returns false.
     */
    private boolean onChangeWalletBannerBinding(ConstraintRecyclerBinding WalletBannerBinding, int fieldId) {
        // Field id 0 signals a change to every property
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the wallet handler, but with bit 0x2, so the two children stay distinguishable
     * in mDirtyFlags.
     */
    private boolean onChangePurpleBannerBinding(CtaBannerBinding PurpleBannerBinding, int fieldId) {
        // Field id 0 signals a change to every property
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings right away, loadingState first and then errorState,
        // after this binding's flags are cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadingState);
        androidx.databinding.ViewDataBinding.executeBindingsOn(errorState);
    }
}
