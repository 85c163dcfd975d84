/*
 * Binds a screen built from four included sub-layouts and about two dozen directly referenced
 * views. The constructor has mapBindings fill 31 slots, passes them to the superclass, registers
 * each included binding as contained and clears the tags on the root and inner layout. dirtyFlags
 * keeps one bit for each of four observed local fields, plus a fifth bit for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to all
 * four included bindings, so this binding counts as pending while any child is. The binding sets
 * no view values of its own.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;
import com.google.android.material.imageview.ShapeableImageView;

public class ChallengesFragmentBinding extends ChallengesBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are 31 slots. Slot 0 is the root frame, slot 1 is the inner linear layout, slots 4
        // to 7 are the included layouts, and every other slot comes from viewIdMap.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The bottom-sheet layout is included directly under the root (index 0), and its binding
        // goes into slot 7.
        includedLayouts.setIncludes(0,
                new String[]{"challenges_sliding_bottom_sheet"}, new int[]{7},
                new int[]{AppResources.LayoutIds.challenges_sliding_bottom_sheet});
        // Three layouts are included inside the linear layout at index 1. They take slots 4, 5 and
        // 6, in the same order as the names listed.
        includedLayouts.setIncludes(1,
                new String[]{"layout_combined_rewards_and_balance_section", "layout_common_offers", "challenge_box_top_layout"},
                new int[]{4, 5, 6},
                new int[]{AppResources.LayoutIds.layout_combined_rewards_and_balance_section, AppResources.LayoutIds.layout_common_offers, AppResources.LayoutIds.challenge_box_top_layout});

        viewIdMap = new SparseIntArray();
        // Each id maps a view to its slot. The slots filled here are 2, 3 and 8 to 30, and none of
        // them overlaps an include slot.
        viewIdMap.put(AppResources.ViewIds.challenges_first_view, 2);
        viewIdMap.put(AppResources.ViewIds.challenges_second_view, 3);
        viewIdMap.put(AppResources.ViewIds.challenges_scroll, 8);
        viewIdMap.put(AppResources.ViewIds.challenges_third_view, 9);
        viewIdMap.put(AppResources.ViewIds.challenges_first_section, 10);
        viewIdMap.put(AppResources.ViewIds.challenges_first_image, 11);
        viewIdMap.put(AppResources.ViewIds.challenges_first_row, 12);
        viewIdMap.put(AppResources.ViewIds.challenges_fourth_view, 13);
        viewIdMap.put(AppResources.ViewIds.challenges_first_text, 14);
        viewIdMap.put(AppResources.ViewIds.challenges_second_text, 15);
        viewIdMap.put(AppResources.ViewIds.challenges_first_list, 16);
        viewIdMap.put(AppResources.ViewIds.challenges_progress, 17);
        viewIdMap.put(AppResources.ViewIds.challenges_second_section, 18);
        viewIdMap.put(AppResources.ViewIds.challenges_fifth_view, 19);
        viewIdMap.put(AppResources.ViewIds.challenges_third_text, 20);
        viewIdMap.put(AppResources.ViewIds.challenges_fourth_text, 21);
        viewIdMap.put(AppResources.ViewIds.challenges_second_list, 22);
        viewIdMap.put(AppResources.ViewIds.challenges_sixth_view, 23);
        viewIdMap.put(AppResources.ViewIds.challenges_third_section, 24);
        viewIdMap.put(AppResources.ViewIds.challenges_second_image, 25);
        viewIdMap.put(AppResources.ViewIds.challenges_second_row, 26);
        viewIdMap.put(AppResources.ViewIds.challenges_fifth_text, 27);
        viewIdMap.put(AppResources.ViewIds.challenges_third_list, 28);
        viewIdMap.put(AppResources.ViewIds.challenges_fourth_list, 29);
        viewIdMap.put(AppResources.ViewIds.challenges_fifth_list, 30);
    }

    @androidx.annotation.NonNull
    private final FrameLayout rootFrame;
    @androidx.annotation.NonNull
    private final LinearLayout contentContainer;
    /**
     * Bits 0x1 to 0x8 mark changes in observed local fields 0 to 3, and 0x10 marks a full
     * invalidation. All bits start set until the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;


    public ChallengesFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 31, includedLayouts, viewIdMap));
    }

    private ChallengesFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 tells the base class how many local fields it observes, which matches cases 0 to 3
        // in onFieldChange. The casts move each slot into the superclass's typed fields; for
        // example, slot 7 becomes the BottomSheetBinding and slot 5 becomes the ChipScrollBinding.
        super(bindingComponent, view, 4,
                (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[10],
                (LinearLayout) bindings[26], (TextView) bindings[27], (View) bindings[19], (TextView) bindings[14],
                (View) bindings[2], (BottomSheetBinding) bindings[7], (CardItemBinding) bindings[4],
                (ChipScrollBinding) bindings[5], (ShapeableImageView) bindings[25], (ShapeableImageView) bindings[11],
                (LinearLayout) bindings[12], (View) bindings[13], (CtaConstraintLayoutBinding) bindings[6],
                (RecyclerView) bindings[28], (RecyclerView) bindings[30], (NestedScrollView) bindings[8],
                (View) bindings[3], (ProgressBar) bindings[17], (RecyclerView) bindings[29], (RecyclerView) bindings[22],
                (RecyclerView) bindings[16], (TextView) bindings[20], (TextView) bindings[21],
                (View) bindings[23], (View) bindings[9], (TextView) bindings[15]);

        // Links each included binding to this one as its container, before the first invalidation.
        setContainedBinding(includedHeader);
        setContainedBinding(includedRewards);
        setContainedBinding(includedBanner);
        // The root frame and the inner layout are kept here rather than in the superclass, and
        // their tags are cleared after mapping.
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        contentContainer = (LinearLayout) bindings[1];
        contentContainer.setTag(null);
        setContainedBinding(includedEmptyState);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding, so they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includedRewards.setLifecycleOwner(lifecycleOwner);
        includedBanner.setLifecycleOwner(lifecycleOwner);
        includedEmptyState.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is overwritten, not ORed, so any earlier field-change bits are dropped and
            // only the full-invalidation bit 0x10 remains.
            dirtyFlags = 0x10L;
        }
        includedRewards.invalidateAll();
        includedBanner.invalidateAll();
        includedEmptyState.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock. The children are checked
            // afterwards, outside it, in a fixed order, and the checks stop at the first child
            // that still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedRewards.hasPendingBindings())
            return true;
        if (includedBanner.hasPendingBindings())
            return true;
        if (includedEmptyState.hasPendingBindings())
            return true;
        if (includedHeader.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Reports success for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field slot. For example, a change on slot 2 is cast to
        // CtaConstraintLayoutBinding and, when fieldId is 0, sets bit 0x4. Unknown slots return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeChallengeTopBinding((ChipScrollBinding) object, fieldId);
            case 1:
                return onChangeRewardsBinding((CardItemBinding) object, fieldId);
            case 2:
                return onChangeCommonOffersBinding((CtaConstraintLayoutBinding) object, fieldId);
            case 3:
                return onChangeBottomSheetBinding((BottomSheetBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, and then each included binding runs its own pending
            // bindings. Nothing on this binding's own views is set.
            dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedRewards);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBanner);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedEmptyState);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedHeader);
    }

    private boolean onChangeChallengeTopBinding(ChipScrollBinding ChallengeTopBinding, int fieldId) {
        // Only fieldId 0 counts here: it ORs in 0x1, so flags of 0x0 become 0x1, and returns true
        // so a rebind follows. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRewardsBinding(CardItemBinding RewardsBinding, int fieldId) {
        // For fieldId 0 this ORs in 0x2; for example, flags of 0x1 become 0x3. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommonOffersBinding(CtaConstraintLayoutBinding CommonOffersBinding, int fieldId) {
        // For fieldId 0 this ORs in 0x4; for example, flags of 0x3 become 0x7. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomSheetBinding(BottomSheetBinding BottomSheetBinding, int fieldId) {
        // For fieldId 0 this ORs in 0x8, the highest field bit, just below the invalidation bit
        // 0x10. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
