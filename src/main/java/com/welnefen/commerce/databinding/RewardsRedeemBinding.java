/*
 * Binds a screen made of a ConstraintLayout root and two container layouts to four included
 * layouts, text views, a divider and a CtaButton. Three includes use one layout and the fourth
 * uses another. mapBindings fills thirteen slots from both the include table and the id table, and
 * the constructor registers each included binding as contained. Lifecycle owner, invalidation,
 * pending checks and execution are forwarded to all four children. onFieldChange turns a
 * whole-object change in any child into that child's dirty bit, so the screen rebinds.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.AppResources;

public class RewardsRedeemBinding extends RewardsSummaryBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 13 matches the slot count passed to mapBindings: root 0, containers 1 and 2, includes 3
        // to 6, and views 7 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The first argument is the slot of the parent view that holds the include. Slot 1 holds
        // one included layout, which is stored at slot 6.
        sIncludes.setIncludes(1
                , new String[]{"redeem_points_selector"}
                , new int[]{6}
                , new int[]{AppResources.LayoutIds.redeem_points_selector});
        // The same layout is included three times into the view at slot 2, giving three separate
        // bindings at slots 3, 4 and 5.
        sIncludes.setIncludes(2
                , new String[]{"rewards_redeem_card", "rewards_redeem_card", "rewards_redeem_card"}
                , new int[]{3, 4, 5}
                , new int[]{AppResources.LayoutIds.rewards_redeem_card, AppResources.LayoutIds.rewards_redeem_card, AppResources.LayoutIds.rewards_redeem_card});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views start at slot 7, after the slots taken by the root, the two containers and
        // the includes.
        sViewsWithIds.put(AppResources.ViewIds.rewards_redeem_title, 7);
        sViewsWithIds.put(AppResources.ViewIds.rewards_redeem_subtitle, 8);
        sViewsWithIds.put(AppResources.ViewIds.rewards_redeem_message, 9);
        sViewsWithIds.put(AppResources.ViewIds.rewards_redeem_footer_container, 10);
        sViewsWithIds.put(AppResources.ViewIds.rewards_redeem_divider, 11);
        sViewsWithIds.put(AppResources.ViewIds.rewards_redeem_button, 12);
    }

    /**
     * Holds slot 0, the root. The two fields below hold slots 1 and 2, the parents of the
     * includes.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout headerLayout;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * Bits 1, 2, 4 and 8 track local fields 0 to 3, and bit 16 is the invalidate bit. Starting at
     * -1 sets all of them.
     */
    private long mDirtyFlags = -1L;
    public RewardsRedeemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private boolean onChangeRedeemCardModelTwo(GuidelineCardBinding RedeemCardModelTwo, int fieldId) {
        // Field id 0 means the whole child changed. Any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRedeemCardModelOne(GuidelineCardBinding RedeemCardModelOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRedeemPointsSelectorModel(SeekBarPlayerBinding RedeemPointsSelectorModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The selector's local field 3 maps to bit 8, one bit above the three card bits.
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRedeemCardModelThree(GuidelineCardBinding RedeemCardModelThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then passed to each of the four children.
        super.setLifecycleOwner(lifecycleOwner);
        // bind to layout 3
        cashOption.setLifecycleOwner(lifecycleOwner);
        // bind to layout 4
        fuelOption.setLifecycleOwner(lifecycleOwner);
        // bind to layout 5
        charityOption.setLifecycleOwner(lifecycleOwner);
        // bind to layout 6
        redeemPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked in turn, and the first one with pending work makes the whole
        // screen pending.
        if (cashOption.hasPendingBindings()) {
            return true;
        }
        if (fuelOption.hasPendingBindings()) {
            return true;
        }
        if (charityOption.hasPendingBindings()) {
            return true;
        }
        if (redeemPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the child-change bits with bit 16 (for example, 5 after changes on local
            // fields 0 and 2 becomes 16), then invalidates all four children.
            mDirtyFlags = 16;
        }
        cashOption.invalidateAll();
        fuelOption.invalidateAll();
        charityOption.invalidateAll();
        redeemPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 2 share the card binding type and differ only in which bit they set: 1, 2 and
        // 4.
        switch (localFieldId) {
            case 0:
                return onChangeRedeemCardModelOne((GuidelineCardBinding) object, fieldId);
            case 1:
                return onChangeRedeemCardModelTwo((GuidelineCardBinding) object, fieldId);
            case 2:
                return onChangeRedeemCardModelThree((GuidelineCardBinding) object, fieldId);
            case 3:
                return onChangeRedeemPointsSelectorModel((SeekBarPlayerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so a change reported while they run
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(cashOption);
        ViewDataBinding.executeBindingsOn(fuelOption);
        ViewDataBinding.executeBindingsOn(charityOption);
        ViewDataBinding.executeBindingsOn(redeemPanel);
    }

    private RewardsRedeemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed local fields match the four cases in onFieldChange. The other arguments
        // follow the superclass order, so slot 8 comes before slot 3.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[8]
                , (com.welnefen.commerce.databinding.GuidelineCardBinding) bindings[3]
                , (com.welnefen.commerce.databinding.GuidelineCardBinding) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (com.welnefen.commerce.customview.CtaButton) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.welnefen.commerce.databinding.SeekBarPlayerBinding) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (com.welnefen.commerce.databinding.GuidelineCardBinding) bindings[5]
                , (android.view.View) bindings[11]
        );
        // All four children are registered as contained so their rebind requests go through this
        // binding, and every registration comes before setRootTag.
        setContainedBinding(cashOption);
        setContainedBinding(fuelOption);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each container's mapping tag is cleared after mapBindings has read it, the same as for
        // the root.
        this.rootLayout3.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.footerLayout.setTag(null);
        setContainedBinding(redeemPanel);
        setContainedBinding(charityOption);
        setRootTag(root);
        // invalidate any pending bindings
        invalidateAll();
    }
}
