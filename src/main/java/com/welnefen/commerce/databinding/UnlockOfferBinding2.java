/*
 * Binds an offer holder to the unlock offer screen. setOffer stores the holder and marks it dirty,
 * and executeBindings copies strings from the holder's CardModel into a button, an input hint,
 * four text views and a content description. mDirtyFlags carries two bits, 1 for a new offer and 2
 * for a full invalidate, and is read and cleared under the instance lock before any view is
 * touched. setVariable accepts only the displayModel id and forwards the value to setOffer.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welnefen.commerce.BR;
import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;
import com.welnefen.commerce.customview.FitSystemWindowPaddingFrameLayout;
import com.welnefen.commerce.ui.rewards.fragment.UnlockOfferFragment.UnlockOfferModelHolder;
import com.google.android.material.textview.MaterialTextView;

import app.model2.CardModel;

public class UnlockOfferBinding2 extends UnlockOfferBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by setOffer and bit 2 by invalidateAll, and executeBindings acts when either is
     * set.
     */
    private long mDirtyFlags;

    static {
        // Listed views take slots 8 to 13. Slots 0 to 7 go to views mapBindings finds without this
        // table, and slot 0 is read as the root insets layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unlock_offer_content_layout, 8);
        sViewsWithIds.put(R.id.unlock_offer_scroll_view, 9);
        sViewsWithIds.put(R.id.unlock_offer_label, 10);
        sViewsWithIds.put(R.id.unlock_offer_form_layout, 11);
        sViewsWithIds.put(R.id.unlock_offer_overlay, 12);
        sViewsWithIds.put(R.id.unlock_offer_progress, 13);
    }

    public UnlockOfferBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void setOffer(@Nullable UnlockOfferModelHolder unlockOfferModelHolder) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.offer = unlockOfferModelHolder;
        synchronized (this) {
            // ORs in bit 1 so that a pending invalidate in bit 2 is kept.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of displayModel, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.displayModel);
        super.requestRebind();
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
            // Sets bit 2 and drops bit 1; both bits fall under the mask of 3 used by
            // executeBindings, so the effect is the same.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value that is not an UnlockOfferModelHolder fails the cast
        // with ClassCastException, while null passes and clears the offer.
        if (BR.displayModel != variableId) {
            return false;
        }
        setOffer((UnlockOfferModelHolder) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        String modelFooter;
        long dirtyFlags;
        String modelType;
        String modelId;
        String modelHeading;
        String modelName;
        String modelBody;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setOffer during the view writes
            // sets a fresh bit and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UnlockOfferModelHolder unlockOfferModelHolder = this.offer;
        // Masks bits 1 and 2. After construction the flags are 2, and 2 & 3 = 2, so every view is
        // written; after setOffer alone the flags are 1, and 1 & 3 = 1 also writes them.
        long offerDirtyFlags = dirtyFlags & 3;
        if (offerDirtyFlags != 0) {
            // A null holder, or a holder with no model, leaves every string null, and the views
            // below then receive null text and a null hint.
            CardModel model = unlockOfferModelHolder != null ? unlockOfferModelHolder.getUnlockOfferModel() : null;
            if (model != null) {
                String name = model.getName();
                String footer = model.getFooter();
                String id = model.getId();
                String heading = model.getHeading();
                String body = model.getBody();
                String type = model.getType();
                modelBody = body;
                modelId = id;
                modelName = name;
                modelType = type;
                modelFooter = footer;
                modelHeading = heading;
            } else {
                modelBody = null;
                modelId = null;
                modelName = null;
                modelHeading = null;
                modelType = null;
                modelFooter = null;
            }
        } else {
            // These nulls are never written to views, because the next block also requires a
            // nonzero mask.
            modelBody = null;
            modelId = null;
            modelName = null;
            modelHeading = null;
            modelType = null;
            modelFooter = null;
        }
        if (offerDirtyFlags != 0) {
            // Body goes to the submit button, name to the input's hint, heading to the title, type
            // to the subtitle and to the header's content description, footer to the body text and
            // id to the footnote.
            TextViewBindingAdapter.setText(this.submitButton, modelBody);
            this.codeInput.setHint(modelName);
            TextViewBindingAdapter.setText(this.titleText, modelHeading);
            TextViewBindingAdapter.setText(this.subtitleText, modelType);
            TextViewBindingAdapter.setText(this.bodyText, modelFooter);
            TextViewBindingAdapter.setText(this.footnoteText, modelId);
            // setContentDescription is called only when the build SDK that ViewDataBinding reports
            // is 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.headerLayout.setContentDescription(modelType);
            }
        }
    }

    private UnlockOfferBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CtaButton) bindings[7], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[11], (EditText) bindings[2], (FitSystemWindowPaddingFrameLayout) bindings[0], (TextView) bindings[10], (ConstraintLayout) bindings[8], (ProgressBar) bindings[13], (ScrollView) bindings[9], (View) bindings[12], (MaterialTextView) bindings[4], (MaterialTextView) bindings[6], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1]);
        // invalidateAll below immediately replaces this with 2.
        this.mDirtyFlags = -1;
        // Clears the mapping tags left on the eight views that executeBindings writes to.
        this.submitButton.setTag(null);
        this.headerLayout.setTag(null);
        this.codeInput.setTag(null);
        this.insetsLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.footnoteText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
