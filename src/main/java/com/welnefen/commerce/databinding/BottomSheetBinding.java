package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.SlidingBottomSheetBackgroundContentContainer;
import com.welnefen.commerce.customview.UntouchablePaddingFrameLayout;

/**
 * Abstract binding for bottom_sheet. The sheet container and padding frame are custom view types.
 */
public abstract class BottomSheetBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final SlidingBottomSheetBackgroundContentContainer bottomSheetContainer;

    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinatorLayout;

    @androidx.annotation.NonNull
    public final FrameLayout nextStepContainer;

    @androidx.annotation.NonNull
    public final UntouchablePaddingFrameLayout topBottomFrame;

    @androidx.annotation.NonNull
    public final FrameLayout topSheetContainer;

    /**
     * nextStepContainer and topSheetContainer are both FrameLayout. Swapping frameLayout2 and
     * frameLayout3 would still compile and bind the wrong frames.
     */
    protected BottomSheetBinding(Object obj, View view, int i, SlidingBottomSheetBackgroundContentContainer slidingBottomSheetBackgroundContentContainer, UntouchablePaddingFrameLayout untouchablePaddingFrameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout) {
        super(obj, view, i);
        this.bottomSheetContainer = slidingBottomSheetBackgroundContentContainer;
        this.topBottomFrame = untouchablePaddingFrameLayout;
        this.nextStepContainer = frameLayout2;
        this.topSheetContainer = frameLayout3;
        // The parameter has the same name as the field, so this. is required. Without it, the
        // parameter is assigned to itself, the final field stays unset, and the class does not
        // compile.
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = linearLayout;
    }

    public static BottomSheetBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast holds only for a root inflated from bottom_sheet.
        return (BottomSheetBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.bottom_sheet);
    }

    @androidx.annotation.NonNull
    public static BottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BottomSheetBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Defaults the component; the parent and attach flag pass through unchanged.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BottomSheetBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (BottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.bottom_sheet, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BottomSheetBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // With no parent, the coordinator root's XML layout parameters are not applied until it is
        // added somewhere.
        return (BottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.bottom_sheet, null, false, obj);
    }
}
