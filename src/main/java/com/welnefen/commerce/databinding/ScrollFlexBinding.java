/*
 * Binds a FrameLayout root that holds a NestedScrollView, an ImageView, four TextViews, a divider
 * and a FlexboxLayout, none of which receive bound values. The constructor maps nine slots by view
 * id, gives slots 1 to 8 to the superclass in its parameter order, and clears the root's lookup
 * tag. With no includes and no local fields, invalidateAll only sets dirtyFlags to 1 and requests
 * a rebind, and executeBindings only resets the flags.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

public class ScrollFlexBinding extends ScrollFlexboxBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Each id gets its own slot; for example flex_card_tags lands in slot 5, which is cast to
        // FlexboxLayout below.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.flex_card_scroll, 1);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.flex_card_image, 2);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.flex_card_title, 3);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.flex_card_subtitle, 4);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.flex_card_tags, 5);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.flex_card_divider, 6);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.flex_card_detail, 7);
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.flex_card_footer, 8);
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public ScrollFlexBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private ScrollFlexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot numbers: slot 8 (footer) comes
        // third and slot 2 (image) sixth.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            );
        // Slot 0 is the root FrameLayout, kept only in this class.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough since there is nothing but a full invalidation to record.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are declared, so no change is ever handled here.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is set on the views, so a rebind only clears the pending state.
            dirtyFlags = 0;
        }
    }
}
