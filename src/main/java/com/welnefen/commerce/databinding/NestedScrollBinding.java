/*
 * Binds an offer detail layout whose root is a NestedScrollView. mapBindings locates twenty-four
 * id-tagged views: text views for titles, values, ranges, quantities and notes, a SeekBar,
 * ImageButtons, a custom CtaButton, a ProgressBar, divider Views and containing layouts. The
 * constructor passes them to the parent in its parameter order, keeps the scroll root, and marks
 * the binding dirty. No variables or observed fields exist, so executeBindings does nothing but
 * clear the dirty bit, and hasPendingBindings reports whether the bit is still set.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class NestedScrollBinding extends OfferDetailBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the mapBindings array. Ids occupy slots 1 to 24 and the root
        // occupies slot 0, which is why the size passed below is 25.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerTitleText, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerSubtitleText, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerValueText, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerValueLabel, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerInfoLayout, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerDescriptionText, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerDetailText, 7);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerDetailSecondaryText, 8);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerInfoText, 9);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerRangeStartText, 10);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerRangeEndText, 11);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerNoteText, 12);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerQuantityLabel, 13);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerQuantityText, 14);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerSelectorLayout, 15);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerActionButton, 16);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerDividerView, 17);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerSeparatorView, 18);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerSeekBar, 19);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerSecondaryActionButton, 20);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerFooterText, 21);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerFooterLabel, 22);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerCtaButton, 23);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offerProgressBar, 24);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mRootScrollView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public NestedScrollBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private NestedScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. The first argument is slot 7 (offerDetailText)
        // and the last is slot 3 (offerValueText), while slots 2 and 1 appear just before the end,
        // in that order. When a slot changes in the map above, the matching index here must change
        // too, or the parent receives the wrong view or a cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ImageButton) bindings[20]
            , (com.welnefen.commerce.customview.CtaButton) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.SeekBar) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings has finished with the root's layout tag, so it is cleared. setRootTag then
        // records this binding on the root view.
        this.mRootScrollView.setTag(null);
        setRootTag(root);
        // This is called last so that the dirty bit replaces the -1 start value only after all
        // view fields are assigned, and the first rebind is requested then.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Read under the same lock that invalidateAll and executeBindings use when they
                // write.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is told there are 0 local fields, so no case exists and the result is false
        // for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable fields exist, so the argument is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

}
