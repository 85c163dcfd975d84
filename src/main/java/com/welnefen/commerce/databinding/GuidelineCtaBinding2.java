/*
 * Binds a constraint layout containing an image, a guideline and a CtaButton to its parent
 * binding, without evaluating any expressions. Four slots are filled by mapBindings and cast into
 * the parent's fields. The root's lookup tag is dropped, and the binding is attached to the root.
 * invalidateAll marks it dirty and schedules executeBindings, which just sets dirtyFlags back to
 * zero.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import com.welnefen.commerce.AppResources;

public class GuidelineCtaBinding2 extends GuidelineCtaBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids get slots 1 to 3; slot 0 is the root found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.guidelineCtaImage, 1);
        sViewsWithIds.put(AppResources.ViewIds.guidelineCtaGuideline, 2);
        sViewsWithIds.put(AppResources.ViewIds.guidelineCtaButton, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public GuidelineCtaBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GuidelineCtaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guideline in slot 2 goes first and the image in slot 1 last, as the parent's
        // parameters require.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2], (com.welnefen.commerce.customview.CtaButton) bindings[3]
            , (android.widget.ImageView) bindings[1]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true only until the first scheduled pass clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id without storing the value, so no variable triggers a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
}
