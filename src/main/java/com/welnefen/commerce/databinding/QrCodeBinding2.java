/*
 * Binds a frame layout showing a QR code view together with a title, a details layout, a details
 * text and a bottom text. Six slots are mapped: slot 0 is the root frame, and slots 1 to 5 come
 * from sViewsWithIds. These are handed to the superclass in the order 5, 4, 3, 1, 2. There are no
 * variables or observed fields, so executeBindings only clears the dirty flag that invalidateAll
 * set.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.customview.QRCodeView;

public class QrCodeBinding2 extends QrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.qrCodeTitle, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.qrCodeView, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detailsLayout, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detailsText, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.bottomText, 5);
    }

    @NonNull
    private final FrameLayout mRootView;

    public QrCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 is one more than the largest slot id registered above, leaving slot 0
        // for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QrCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (QRCodeView) bindings[2]
            );
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing anything; executeBindings reads no variables, so
     * there is nothing to keep.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    /**
     * Runs after requestRebind; clearing the flag under the lock makes hasPendingBindings report
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
