/*
 * Binds a ConstraintLayout offer detail layout of 27 listed views (images, four spinners, buttons,
 * texts and nested layouts) to the fields of FormBinding4, and writes no values to them.
 * mapBindings fills a 28-slot array in which each view sits at the index given in sViewsWithIds
 * and the root at slot 0. The private constructor passes the views on and keeps the root. Its only
 * state is mDirtyFlags, guarded by the instance lock: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

public class OfferDetailBinding2 extends FormBinding4 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 27; the 28 given to mapBindings is that count plus the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_detail_header_layout, 1);
        sViewsWithIds.put(R.id.offer_detail_image_frame, 2);
        sViewsWithIds.put(R.id.offer_detail_image, 3);
        sViewsWithIds.put(R.id.offer_detail_overlay_image, 4);
        sViewsWithIds.put(R.id.offer_detail_info_layout, 5);
        sViewsWithIds.put(R.id.offer_detail_info_icon, 6);
        sViewsWithIds.put(R.id.offer_detail_info_text, 7);
        sViewsWithIds.put(R.id.offer_detail_title_text, 8);
        sViewsWithIds.put(R.id.offer_detail_description_text, 9);
        sViewsWithIds.put(R.id.offer_detail_option_label, 10);
        sViewsWithIds.put(R.id.offer_detail_first_spinner, 11);
        sViewsWithIds.put(R.id.offer_detail_primary_button, 12);
        sViewsWithIds.put(R.id.offer_detail_secondary_button, 13);
        sViewsWithIds.put(R.id.offer_detail_extra_option_layout, 14);
        sViewsWithIds.put(R.id.offer_detail_second_spinner, 15);
        sViewsWithIds.put(R.id.offer_detail_third_spinner, 16);
        sViewsWithIds.put(R.id.offer_detail_options_layout, 17);
        sViewsWithIds.put(R.id.offer_detail_fourth_spinner, 18);
        sViewsWithIds.put(R.id.offer_detail_submit_button, 19);
        sViewsWithIds.put(R.id.offer_detail_status_text, 20);
        sViewsWithIds.put(R.id.offer_detail_progress, 21);
        sViewsWithIds.put(R.id.offer_detail_message_text, 22);
        sViewsWithIds.put(R.id.offer_detail_footer_layout, 23);
        sViewsWithIds.put(R.id.offer_detail_footer_text, 24);
        sViewsWithIds.put(R.id.offer_detail_footer_icon, 25);
        sViewsWithIds.put(R.id.offer_detail_note_text, 26);
        sViewsWithIds.put(R.id.offer_detail_terms_text, 27);
    }

    public OfferDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The slot count must exceed the highest index in sViewsWithIds by one, or reading slot 27
        // would fall outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks a rebind as pending; requestRebind runs after the lock is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a rebind only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    private OfferDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass reads the views in its own order, unrelated to slot order: the progress
        // bar at slot 21 comes first and the footer text at slot 24 last, so an index edited here
        // must be matched in sViewsWithIds.
        super(bindingComponent, view, 0, (ProgressBar) bindings[21], (LinearLayout) bindings[17], (TextView) bindings[10], (Spinner) bindings[11], (Button) bindings[13], (CtaButton) bindings[12], (ImageView) bindings[6], (TextView) bindings[27], (TextView) bindings[26], (LinearLayout) bindings[1], (Spinner) bindings[15], (LinearLayout) bindings[14], (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[7], (LinearLayout) bindings[5], (ImageView) bindings[3], (FrameLayout) bindings[2], (TextView) bindings[9], (ImageView) bindings[4], (TextView) bindings[8], (Spinner) bindings[16], (Spinner) bindings[18], (CtaButton) bindings[19], (ImageView) bindings[25], (LinearLayout) bindings[23], (TextView) bindings[24]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's mapping tag, then attaches this binding to view.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 above with 1 and requests a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }
}
