/*
 * Binds a scrolling detail screen: a header, title and subtitle texts, four info texts, a list, a
 * divider, a call-to-action button, and a summary block with three label/value pairs. mapBindings
 * walks the view tree into a 19-slot array, with the root ScrollView at 0 and the 18 id-mapped
 * views at 1 to 18. The constructor hands those 18 to the superclass and keeps only the root. No
 * variables are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a single dirty bit under this object's monitor.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

public class DetailScreenBinding2 extends CtaCardBinding5 {
    
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    
    static {
        // No other layouts are included, so mapBindings gets no include table.
        INCLUDES = null;
        // view id -> index in the bindings array
        VIEW_ID_MAP = new SparseIntArray();
        // Each id maps to one array slot, and the constructor reads the view back from that exact
        // index. Changing a number here means changing the matching cast below.
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailTitleText, 1);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailHeader, 2);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailSubtitleText, 3);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailFirstInfoText, 4);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailSecondInfoText, 5);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailList, 6);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailDivider, 7);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailCtaButton, 8);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailThirdInfoText, 9);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailFourthInfoText, 10);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailSummary, 11);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailSummaryTitle, 12);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailFirstLabel, 13);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailFirstValue, 14);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailSecondLabel, 15);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailSecondValue, 16);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailThirdLabel, 17);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.detailThirdValue, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final ScrollView scrollView;

    public DetailScreenBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 mapped ids plus the root at slot 0 give 19 slots. A smaller size would leave the
        // highest index out of range.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_ID_MAP));
    }
    private DetailScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters are not in index order. For example, the first is bindings[8] cast
        // to CtaButton, and the last is bindings[7] as a plain View. A cast that disagrees with
        // the layout's actual view class fails with ClassCastException when the binding is
        // created.
        super(bindingComponent, root, 0
            , (com.welnefen.commerce.customview.CtaButton) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
        );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // The ScrollView's slot was found through its binding tag, which is cleared now that
        // mapping is done.
        this.scrollView.setTag(null);
        // Records this binding on the root view so the binding can be reached from the view.
        setRootTag(root);
        // Runs after field initializers, replacing the all-ones starting flag with 0x1 and queuing
        // the first rebind.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from the first invalidateAll until executeBindings next clears the
                // flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this leaves every view unchanged and only
            // ends the pending state.
            mDirtyFlags = 0L;
        }
    }
}
