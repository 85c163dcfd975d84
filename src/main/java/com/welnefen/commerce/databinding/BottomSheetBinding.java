/*
 * Gives typed access to six views of the bottom_sheet layout, and offers static factories that
 * build the binding by inflating that layout or by attaching to a root already inflated from it.
 * bind, inflate and inflateWithParent supply DataBindingUtil's default component and forward to
 * the deprecated variants. Those variants call ViewDataBinding.bind or inflateInternal with the
 * bottom_sheet layout id and cast the result to this type. The class is abstract, so a concrete
 * subclass supplies the views through the protected constructor, which assigns each final field
 * exactly once.
 */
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
     * nextStepContainer and topSheetContainer are both FrameLayout. Swapping nextStepContainer and
     * topSheetContainer would still compile and bind the wrong frames.
     */
    protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingBottomSheetBackgroundContentContainer bottomSheetContainer, UntouchablePaddingFrameLayout topBottomFrame, FrameLayout nextStepContainer, FrameLayout topSheetContainer, CoordinatorLayout coordinatorLayout, LinearLayout contentLayout) {
        // _localFieldCount goes straight to ViewDataBinding as the number of observable fields a
        // subclass may track; this class adds no tracking of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetContainer = bottomSheetContainer;
        this.topBottomFrame = topBottomFrame;
        this.nextStepContainer = nextStepContainer;
        this.topSheetContainer = topSheetContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
    }

    public static BottomSheetBinding bind(@androidx.annotation.NonNull View view) {
        // getDefaultComponent returns whatever was last set with setDefaultComponent, which may be
        // null, and the value is passed on without a check.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The result is cast without a check, so this relies on view being the root of a
        // bottom_sheet hierarchy.
        return (BottomSheetBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.bottom_sheet);
    }

    @androidx.annotation.NonNull
    public static BottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BottomSheetBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BottomSheetBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // With a non-null parent and attachToParent false, parent only supplies LayoutParams for
        // the root; with true, the root is added to parent before the binding is returned.
        return (BottomSheetBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.bottom_sheet, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BottomSheetBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and false, LayoutInflater has no parent to build LayoutParams from,
        // so the root's layout_ attributes from XML are ignored and the root is returned detached.
        return (BottomSheetBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.bottom_sheet, null, false, component);
    }
}
