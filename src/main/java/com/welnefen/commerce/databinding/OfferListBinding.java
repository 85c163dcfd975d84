/*
 * Binds a layout whose HorizontalScrollView root holds a LinearLayout with four copies of
 * item_layout_common_offer. Each copy is exposed as a TitleSubtitleBinding3 through the superclass
 * fields firstChip to fourthChip. The parent tracks the four children as observed fields 0 to 3,
 * giving each one dirty bit, and uses bit 0x10 for a full invalidation. invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings each fan out to all four children, so
 * the parent and its included layouts rebind together.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.R;

public class OfferListBinding extends ChipScrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // There are six binding slots: slot 0 is the root scroll view, slot 1 is the LinearLayout,
        // and slots 2 to 5 are the included layouts, which setIncludes places inside slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, 
            new String[] {"item_layout_common_offer", "item_layout_common_offer", "item_layout_common_offer", "item_layout_common_offer"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.item_layout_common_offer, R.layout.item_layout_common_offer, R.layout.item_layout_common_offer,
                R.layout.item_layout_common_offer});
        viewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public OfferListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private OfferListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 covers the four included bindings. The includes are passed from
        // slot 5 down to slot 2 to match the superclass parameter order.
        super(bindingComponent, root, 4
            , (android.widget.HorizontalScrollView) bindings[0]
            , (com.welnefen.commerce.databinding.TitleSubtitleBinding3) bindings[5]
            , (com.welnefen.commerce.databinding.TitleSubtitleBinding3) bindings[4]
            , (com.welnefen.commerce.databinding.TitleSubtitleBinding3) bindings[3]
            , (com.welnefen.commerce.databinding.TitleSubtitleBinding3) bindings[2]
            );
        this.scrollView.setTag(null);
        // Makes this binding the container of each child, so a rebind that a child requests is
        // routed through this parent.
        setContainedBinding(this.firstChip);
        setContainedBinding(this.secondChip);
        setContainedBinding(this.thirdChip);
        setContainedBinding(this.fourthChip);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any chip bits already set are replaced by 0x10,
                // which still reads as pending.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated before this binding's own rebind is requested, so the pass that
        // follows finds them all dirty.
        fourthChip.invalidateAll();
        thirdChip.invalidateAll();
        secondChip.invalidateAll();
        firstChip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if any child does, checked from fourth chip to
        // first.
        if (fourthChip.hasPendingBindings()) {
            return true;
        }
        if (thirdChip.hasPendingBindings()) {
            return true;
        }
        if (secondChip.hasPendingBindings()) {
            return true;
        }
        if (firstChip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to every child ties their lifecycle-aware observers to this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        fourthChip.setLifecycleOwner(lifecycleOwner);
        thirdChip.setLifecycleOwner(lifecycleOwner);
        secondChip.setLifecycleOwner(lifecycleOwner);
        firstChip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to the first through fourth chip, matching bits 0x1, 0x2, 0x4 and
        // 0x8. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstChip((com.welnefen.commerce.databinding.TitleSubtitleBinding3) object, fieldId);
            case 1 :
                return onChangeSecondChip((com.welnefen.commerce.databinding.TitleSubtitleBinding3) object, fieldId);
            case 2 :
                return onChangeThirdChip((com.welnefen.commerce.databinding.TitleSubtitleBinding3) object, fieldId);
            case 3 :
                return onChangeFourthChip((com.welnefen.commerce.databinding.TitleSubtitleBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstChip(com.welnefen.commerce.databinding.TitleSubtitleBinding3 FirstChip, int fieldId) {
        // Only fieldId 0 marks the chip dirty. For example, a first-chip change with fieldId 0
        // turns flags 0 into 0x1 and returns true, while fieldId 3 returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondChip(com.welnefen.commerce.databinding.TitleSubtitleBinding3 SecondChip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdChip(com.welnefen.commerce.databinding.TitleSubtitleBinding3 ThirdChip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthChip(com.welnefen.commerce.databinding.TitleSubtitleBinding3 FourthChip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // execution sets a fresh bit.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, from fourth chip to first.
        ViewDataBinding.executeBindingsOn(fourthChip);
        ViewDataBinding.executeBindingsOn(thirdChip);
        ViewDataBinding.executeBindingsOn(secondChip);
        ViewDataBinding.executeBindingsOn(firstChip);
    }
}
