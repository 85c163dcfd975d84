/*
 * Binds a panel layout that includes the same tracker layout twice and shows two strings, a
 * primary one in titleText and a secondary one in subtitleText. Each setter stores its string,
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and writes only the texts whose own bit or the full-rebind bit is set. The two included
 * bindings are registered as contained bindings and observed as local fields 0 and 1, and
 * lifecycle owner, invalidation, pending checks and execution are all forwarded to them.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.BR;
import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

public class RewardsSummaryBinding2 extends CtaPanelBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Ten slots in all: the included item_layout_life_time_savings_tracker fills slot 5 inside
        // the view at slot 0, and slot 4 inside the view at slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_layout_life_time_savings_tracker"}, new int[]{5}, new int[]{R.layout.item_layout_life_time_savings_tracker});
        includedLayouts.setIncludes(1, new String[]{"item_layout_life_time_savings_tracker"}, new int[]{4}, new int[]{R.layout.item_layout_life_time_savings_tracker});
        sViewsWithIds = new SparseIntArray();
        // These four ids take slots 6 to 9; slots 2 and 3 come from binding tags on the views
        // themselves.
        sViewsWithIds.put(R.id.divider_2, 6);
        sViewsWithIds.put(R.id.divider_3, 7);
        sViewsWithIds.put(R.id.space_4, 8);
        sViewsWithIds.put(R.id.space_5, 9);
    }

    public RewardsSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 means the whole included binding changed. Only that case sets bit 2 and returns
     * true, which makes ViewDataBinding request a rebind; any other field id is ignored.
     */
    private boolean onChangeTrackerSecond(QuadTextBinding quadTextBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same rule as above, but local field 0 sets bit 1.
     */
    private boolean onChangeTrackerFirst(QuadTextBinding quadTextBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 4 marks the secondary text. The property notification uses BR.pointCountLabelText, the
     * same id that setVariable routes here.
     */
    @Override
    public void setSecondaryText(@Nullable String secondaryText) {
        this.mSecondaryText = secondaryText;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.pointCountLabelText);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(@Nullable String primaryText) {
        // Bit 8 marks the primary text, which executeBindings writes to titleText.
        this.mPrimaryText = primaryText;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.pointCountText);
        super.requestRebind();
    }

    /**
     * The owner is forwarded so that both included bindings observe LiveData with the same owner
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.leftPanel.setLifecycleOwner(lifecycleOwner);
        this.rightPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Checks this binding's flags under the lock first, then each included binding outside it, so
     * a pending change in either panel keeps the whole binding pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.leftPanel.hasPendingBindings()) {
            return true;
        }
        return this.rightPanel.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full-rebind bit. Both masks in executeBindings include it, so after
            // invalidation both texts are written.
            this.mDirtyFlags = 16L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        this.leftPanel.invalidateAll();
        this.rightPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to bit 1 and local field 1 to bit 2; any other id is not observed and
        // returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeTrackerSecond((QuadTextBinding) object, fieldId);
        }
        return onChangeTrackerFirst((QuadTextBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The two ids are checked in turn; an id matching neither returns false. The casts throw
        // if a non-String value is bound.
        if (BR.pointCountLabelText == variableId) {
            setSecondaryText((String) variable);
            return true;
        }
        if (BR.pointCountText != variableId) {
            return false;
        }
        setPrimaryText((String) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String boundSecondaryText;
        String boundPrimaryText;
        // Copying and clearing the flags in one locked step means a setter that runs after this
        // point sets a fresh bit and triggers another pass, so its value is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are read after the lock is released; a newer value set meanwhile will be
        // written again on the next pass.
        String secondaryText = this.mSecondaryText;
        String primaryText = this.mPrimaryText;
        // Example: after only setPrimaryText, the flags are 8. primaryTextDirtyFlags = 8 & 24 = 8 and
        // secondaryTextDirtyFlags = 8 & 20 = 0, so only titleText is updated. After invalidateAll (16),
        // both texts are updated.
        long secondaryTextDirtyFlags = dirtyFlags & 20;
        long primaryTextDirtyFlags = dirtyFlags & 24;
        if (primaryTextDirtyFlags != 0) {
            boundPrimaryText = primaryText;
            boundSecondaryText = secondaryText;
        } else {
            boundSecondaryText = null;
            boundPrimaryText = null;
        }
        if (primaryTextDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, boundPrimaryText);
        }
        if (secondaryTextDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, secondaryText);
        }
        // Runs after this binding's own texts. executeBindingsOn skips an included binding that
        // has nothing pending.
        ViewDataBinding.executeBindingsOn(this.leftPanel);
        ViewDataBinding.executeBindingsOn(this.rightPanel);
    }

    private RewardsSummaryBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 2 reserves the two observed included bindings. Slots 4 and 5 hold the
        // included layouts' bindings, so they are cast to QuadTextBinding.
        super(bindingComponent, view, 2, (CtaButton) bindings[9], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[8], (Guideline) bindings[7], (Guideline) bindings[6], (QuadTextBinding) bindings[4], (QuadTextBinding) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        // Registers each included binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.leftPanel);
        setContainedBinding(this.rightPanel);
        this.buttonRow.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Sets bit 16, invalidates both panels and schedules the first full pass.
        invalidateAll();
    }
}
