/*
 * Binds a layout that is a single ImageView and accepts one variable, a ChallengeModel under
 * BR.challengesModel. setVariable routes that id to setImageModel, which only keeps the model.
 * executeBindings clears the dirty bits and writes nothing to the view.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.ChallengeModel;
import com.welnefen.commerce.BR;

public class ImageOnlyBinding2 extends ImageModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public ImageOnlyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // No ids are listed, so the one slot holds the root ImageView at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setImageModel(@Nullable ChallengeModel challengeModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mImageModel = challengeModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit for this binding; hasPendingBindings stays true until
            // executeBindings zeroes the flags.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so callers can tell the variable is not declared in this
        // layout.
        if (BR.challengesModel != variableId) {
            return false;
        }
        setImageModel((ChallengeModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private ImageOnlyBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root ImageView at slot 0 is passed as the parent's only view, then its tag is
        // cleared because mapping has already used it.
        super(bindingComponent, view, 0, (ImageView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
