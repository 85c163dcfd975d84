/*
 * Binds a scrolling layout with a ScrollView root in slot 0 and eleven views found by id in slots
 * 1 to 11. The eleven views go to the parent class, and the root is kept here. Construction maps
 * the views, casts them, clears the root tag, records the binding on the root and invalidates. The
 * only state is a dirty flag that invalidateAll sets to 1 and executeBindings resets to 0, with no
 * variables or observed fields to bind.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.welnefen.commerce.AppResources;

public class DetailScrollBinding extends CtaDetailBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ScrollView rootLayout;
    /**
     * All bits set, so hasPendingBindings is true from creation until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.content_frame, 1);
        sViewsWithIds.put(AppResources.id.detail_title_text, 2);
        sViewsWithIds.put(AppResources.id.detail_subtitle_text, 3);
        sViewsWithIds.put(AppResources.id.detail_info_layout, 4);
        sViewsWithIds.put(AppResources.id.detail_info_text, 5);
        sViewsWithIds.put(AppResources.id.detail_description_text, 6);
        sViewsWithIds.put(AppResources.id.detail_image, 7);
        sViewsWithIds.put(AppResources.id.detail_caption_text, 8);
        sViewsWithIds.put(AppResources.id.detail_note_text, 9);
        sViewsWithIds.put(AppResources.id.detail_footer_text, 10);
        sViewsWithIds.put(AppResources.id.detail_cta_button, 11);
    }

    public DetailScrollBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 slots: the root plus the eleven ids listed above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DetailScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11, the CtaButton, comes first and slot 1, the FrameLayout, third, as the parent's
        // constructor dictates. A cast throws ClassCastException at runtime if a slot holds a
        // different widget type.
        super(bindingComponent, root, 0, (com.welnefen.commerce.customview.CtaButton) bindings[11], (android.widget.ImageView) bindings[7], (android.widget.FrameLayout) bindings[1], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);
        rootLayout = (ScrollView) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
