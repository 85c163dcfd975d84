/*
 * Wires an item layout with no data variables: two icons and three texts under a root
 * ConstraintLayout. The public constructor maps six slots from the view tree. The private
 * constructor casts slots 1 to 5 and passes them to the parent, keeping the root itself. The dirty
 * flag only tracks whether a rebind is pending.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public class ImageTextItemBinding extends TwoIconLabelsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers used by the casts below; slot 0 is reserved for the root.
        sViewsWithIds.put(AppResources.ViewIds.image_text_title, 1);
        sViewsWithIds.put(AppResources.ViewIds.image_text_start_icon, 2);
        sViewsWithIds.put(AppResources.ViewIds.image_text_subtitle, 3);
        sViewsWithIds.put(AppResources.ViewIds.image_text_caption, 4);
        sViewsWithIds.put(AppResources.ViewIds.image_text_end_icon, 5);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    private ImageTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Parent argument order differs from slot order: end icon (slot 5), start icon (2), title
        // (1), subtitle (3), caption (4).
        super(bindingComponent, view, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a pass only resets the flag, and hasPendingBindings
            // then returns false.
            this.mDirtyFlags = 0;
        }
    }
}
