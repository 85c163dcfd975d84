/*
 * Binds a ConstraintLayout root that holds two images and two texts to the fields of
 * ImageTextQuadBinding. The public constructor gathers the views into a five-slot array with
 * mapBindings. The private constructor casts the slots in the parent's parameter order and keeps
 * the root in rootLayout. Nothing is observed and no variable is held, so invalidateAll sets
 * dirtyFlags to 1 and executeBindings resets it to 0 without touching any view.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintImageTextBinding2 extends ImageTextQuadBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        INCLUDES = null;

        // Slot 0 is the root, and the four ids fill slots 1 to 4 in the order they are put.
        VIEWS_WITH_IDS = new SparseIntArray();

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.quadLeadingImage, 1);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.quadTrailingImage, 2);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.quadTitle, 3);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.quadDescription, 4);

    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public ConstraintImageTextBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,

                                       @androidx.annotation.NonNull View root)

    {

        // 5 is the root plus four ids. Adding an id to the map means raising this count.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));

    }

    private ConstraintImageTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)

    {

        // Arguments follow the parent's parameters, not slot numbers: leading image (1),
        // description (4), title (3), trailing image (2).
        super(bindingComponent, root, 0,

                (ImageView) bindings[1],

                (TextView) bindings[4],

                (TextView) bindings[3],

                (ImageView) bindings[2]

        );

        // The root is not passed to the parent, so this class keeps it itself.
        this.rootLayout = (ConstraintLayout) bindings[0];

        // Clears the root's tag now that mapping is done. setRootTag then ties this binding to the
        // root view.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Only bit 0x1 is used here, and executeBindings clears it.
            this.dirtyFlags = 1;

        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {

        return true;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            this.dirtyFlags = 0;

        }

    }

}
