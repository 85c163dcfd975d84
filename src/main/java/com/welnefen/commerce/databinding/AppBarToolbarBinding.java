/*
 * Binds a view tree rooted at an AppBarLayout to the typed fields of ToolbarAppBarBinding: a
 * toolbar, a title text and a logo image, each found by view id. The public constructor has
 * mapBindings collect the views into a four-slot array, and the private constructor casts each
 * slot to its field type. Nothing is observed and no variable is held, so dirtyFlags only moves
 * between 1 after invalidateAll and 0 after executeBindings, and executeBindings sets no view
 * values.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnefen.commerce.customview.TitleLogoToolbar;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarToolbarBinding extends ToolbarAppBarBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        INCLUDES = null;

        // Maps each view id to a slot in the bindings array. Slot 0 is kept for the root, so the
        // three ids take slots 1 to 3.
        VIEWS_WITH_IDS = new SparseIntArray();

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.titleLogoToolbar, 1);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.toolbarTitle, 2);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.toolbarLogo, 3);

    }

    private long dirtyFlags = -1;

    public AppBarToolbarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,

                                @androidx.annotation.NonNull View root)

    {

        // The count 4 sizes the array to hold the root at index 0 plus the three ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));

    }

    private AppBarToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)

    {

        // Zero local fields are passed because nothing is observed. The slots follow the parent's
        // parameter order, not slot order: the logo (3) comes first and the root (0) comes last.
        super(bindingComponent, root, 0,

                (ImageView) bindings[3],

                (TextView) bindings[2],

                (TitleLogoToolbar) bindings[1],

                (AppBarLayout) bindings[0]

        );

        // appBar is the root from slot 0. Its tag is cleared once mapping is done, and setRootTag
        // then stores this binding on the root view.
        this.appBar.setTag(null);

        setRootTag(root);

        // Starts the binding dirty so that the first rebind runs.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (this.dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Only bit 0x1 is used. With no watched fields, nothing but invalidateAll sets it.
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
