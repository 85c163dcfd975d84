/*
 * Binds a detail layout with a ConstraintLayout root, a ScrollView, a heading and subheading, a
 * headline label and value, three label-and-value rows and a CtaButton. The public constructor has
 * mapBindings collect thirteen views. The private one hands twelve of them to the parent and keeps
 * the root in its own field, since the parent takes no argument for it. The constructor then
 * clears the root's tag, marks the binding dirty and requests a rebind. executeBindings merely
 * resets that mark.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnefen.commerce.customview.CtaButton;

public class ProductDetailBinding5 extends CtaScrollLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detailScroll, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detailHeading, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detailSubheading, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.headlineValue, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.headlineLabel, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.rowOneLabel, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.rowOneValue, 7);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.rowTwoLabel, 8);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.rowTwoValue, 9);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.rowThreeLabel, 10);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.rowThreeValue, 11);
        // Ids fill slots 1 to 12, and slot 0 is the root, so the mapped array has 13 entries. An
        // id that the inflated layout lacks leaves its slot null.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detailCtaButton, 12);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ProductDetailBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    
    private ProductDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent's parameter order differs from slot order. After the button and the two
        // headings come the labels for rows one, three and two, then the ScrollView, then the
        // values in the same row order, then the headline label and value. Since most of these are
        // TextViews, a swapped index would still pass its cast and hand the parent the wrong view
        // with no error.
        super(bindingComponent, view, 0
            , (CtaButton) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (ScrollView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root came from its binding tag, which is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used, and it stays set until executeBindings runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
