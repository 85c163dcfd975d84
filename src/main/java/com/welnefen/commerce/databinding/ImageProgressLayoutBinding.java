/*
 * Binds a frame layout that holds an image view and a progress bar. mapBindings fills three slots:
 * the root frame stays in this class, and the other two views go to the superclass. The dirty flag
 * only records that the first, empty binding pass is still due.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.welnefen.commerce.AppResources;

public class ImageProgressLayoutBinding extends ImageProgressBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The image takes slot 1 and the progress bar takes slot 2. Slot 0 is the root frame,
        // which is not in this map.
        viewIdMap.put(AppResources.ViewIds.image_progress_image, 1);
        viewIdMap.put(AppResources.ViewIds.image_progress_bar, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout rootFrame;
    // dirty flags
    private long dirtyFlags = -1L;


    public ImageProgressLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private ImageProgressLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[1], (ProgressBar) bindings[2]);

        // The root frame is kept locally, since the superclass takes only the two inner views, and
        // its tag is cleared after mapping.
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any previous value with the single pending bit, then schedules a rebind.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Reports success for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to set on the views, so this only marks the binding as up to
            // date.
            dirtyFlags = 0;
        }
    }
}
