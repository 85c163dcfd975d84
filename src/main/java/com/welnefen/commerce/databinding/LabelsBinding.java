/*
 * Binds up to five nullable strings to five TextViews under a ConstraintLayout. Each setter stores
 * its value, sets one dirty bit, notifies observers under its variable id and requests a rebind.
 * executeBindings takes and clears the bits under the lock. It then updates only the views whose
 * bit, or the full-rebind bit 0x20, is set. The title and subtitle also get a visibility value,
 * which is true only when their string is non-null.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welnefen.commerce.ui.rewards.adapter.BindingAdaptersKt2Kt;

public class LabelsBinding extends DetailTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;
    /**
     * Held in this class rather than the parent; executeBindings reads it for titleText.
     */
    private String primaryText;
    public LabelsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // There is no id table, so all six slots are filled from the layout's binding tags. Slot 0
        // is the root ConstraintLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private LabelsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        // Clears the tags used to find each view, now that the parent holds the views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintLabel.setTag(null);
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so the next pass updates all five
            // views.
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Numeric ids route to the setters, and an unknown id returns false. A value that is not a
        // String throws ClassCastException at the cast.
        if (7 == variableId) {
            setTertiaryLabel((String) variable);
        }
        else if (4 == variableId) {
            setPrimaryLabel((String) variable);
        }
        else if (8 == variableId) {
            setHintText((String) variable);
        }
        else if (9 == variableId) {
            setErrorText((String) variable);
        }
        else if (5 == variableId) {
            setSecondaryLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondaryLabel(
            @Nullable String SecondaryLabel) {

        // Stored in errorText and flagged with 0x10, the bit executeBindings pairs with
        // subtitleText.
        this.errorText = SecondaryLabel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTertiaryLabel(
            @Nullable String TertiaryLabel) {

        // Stored in secondaryLabel and flagged with 0x01, the bit that drives footerText.
        this.secondaryLabel = TertiaryLabel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPrimaryLabel(
            @Nullable String PrimaryLabel) {

        // Flagged with 0x02, the bit that drives titleText text and visibility.
        this.primaryText = PrimaryLabel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHintText(
            @Nullable String HintText) {

        // Stored in primaryLabel and flagged with 0x04, the bit that drives hintLabel.
        this.primaryLabel = HintText;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setErrorText(
            @Nullable String ErrorText) {

        // Stored in tertiaryLabel and flagged with 0x08, the bit that drives actionText.
        this.tertiaryLabel = ErrorText;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit for a later pass, so its change is not wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String secondaryLabel = this.secondaryLabel;
        String primaryText = this.primaryText;
        String primaryLabel = this.primaryLabel;
        String tertiaryLabel = this.tertiaryLabel;
        String errorText = this.errorText;
        // each mask combines the full-rebind bit (0x20) with the bit of one variable
        long actualDirtyFlagsSubFlag = dirtyFlags & (0x21L);
        // Example: after setPrimaryLabel("Gold") the flags are 0x02, so 0x02 & 0x22 is non-zero.
        // primaryText is non-null, so titleText gets visible true and text Gold. With null it gets
        // false and null.
        boolean booleanPrimaryText =  ((dirtyFlags & 0x22L) != 0) && (primaryText != null);
        long actualDirtyFlagsSubFlag1 = dirtyFlags & (0x24L);
        long actualDirtyFlagsSubFlag2 = dirtyFlags & (0x28L);
        long actualDirtyFlagsSubFlag3 = dirtyFlags & (0x30L);
        boolean booleanErrorText = false;
        // errorText is checked only when bit 0x10 or 0x20 is set; otherwise the flag stays false
        // and goes unused.
        if (actualDirtyFlagsSubFlag3 != 0) {
            booleanErrorText =  (errorText == null) ? false : true;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdaptersKt2Kt.bindVisible(this.titleText, booleanPrimaryText);
            TextViewBindingAdapter.setText(this.titleText, primaryText);
        }
        if (actualDirtyFlagsSubFlag3 != 0) {
            BindingAdaptersKt2Kt.bindVisible(this.subtitleText, booleanErrorText);
            TextViewBindingAdapter.setText(this.subtitleText, errorText);
        }
        if (actualDirtyFlagsSubFlag1 != 0) {
            TextViewBindingAdapter.setText(this.hintLabel, primaryLabel);
        }
        if (actualDirtyFlagsSubFlag != 0) {
            TextViewBindingAdapter.setText(this.footerText, secondaryLabel);
        }
        if (actualDirtyFlagsSubFlag2 != 0) {
            TextViewBindingAdapter.setText(this.actionText, tertiaryLabel);
        }
    }
}
