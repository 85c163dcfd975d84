/*
 * Binds a LinearLayout root with eleven TextViews, three header texts and four label/value rows,
 * to ElevenTextBinding. mapBindings gathers the root and the eleven id-matched views into a
 * twelve-slot array. The private constructor passes the text views to the parent in its own
 * parameter order and keeps the root in rootLayout. Nothing is observed and no variable is held,
 * so dirtyFlags goes from 1 after invalidateAll to 0 after executeBindings and no text is set.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InfoRowsBinding extends ElevenTextBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        INCLUDES = null;

        // The ids get slots 1 to 11 in the order they are put. For example, firstRowLabel is 4 and
        // lastRowValue is 11, with slot 0 kept for the root.
        VIEWS_WITH_IDS = new SparseIntArray();

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.infoTitle, 1);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.infoSubtitle, 2);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.infoCaption, 3);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.firstRowLabel, 4);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.firstRowValue, 5);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.secondRowLabel, 6);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.secondRowValue, 7);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.thirdRowLabel, 8);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.thirdRowValue, 9);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.lastRowLabel, 10);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.lastRowValue, 11);

    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public InfoRowsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,

                           @androidx.annotation.NonNull View root)

    {

        // 12 is one root plus eleven ids. The array length must cover slot 11.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));

    }

    private InfoRowsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)

    {

        // Argument order is set by the parent, not by slot number. The last row's value (11) and
        // label (10) go first, then slots 4 to 9 for the first three rows, then the title,
        // subtitle and caption (1 to 3). Moving an id in the map means changing its index here
        // too.
        super(bindingComponent, root, 0,

                (TextView) bindings[11],

                (TextView) bindings[10],

                (TextView) bindings[4],

                (TextView) bindings[5],

                (TextView) bindings[6],

                (TextView) bindings[7],

                (TextView) bindings[8],

                (TextView) bindings[9],

                (TextView) bindings[1],

                (TextView) bindings[2],

                (TextView) bindings[3]

        );

        // The root is not one of the parent's arguments, so it is stored here.
        this.rootLayout = (LinearLayout) bindings[0];

        // Clears the root tag once mapping is done, and setRootTag then stores this binding on the
        // root.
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
