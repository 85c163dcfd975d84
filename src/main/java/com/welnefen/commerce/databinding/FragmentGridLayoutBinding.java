package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.welnefen.commerce.AppResources;

/**
 * Binding for fragment_grid_layout. Every view field is final and is set only once, in the
 * constructor.
 */
public abstract class FragmentGridLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Button changeButton;

    @androidx.annotation.NonNull
    public final View bottomLine;

    @androidx.annotation.NonNull
    public final TextView captionText;

    @androidx.annotation.NonNull
    public final Group amenitiesComponentGroup;

    @androidx.annotation.NonNull
    public final GridLayout fuelContainer;

    @androidx.annotation.NonNull
    public final Group fuelComponentGroup;

    @androidx.annotation.NonNull
    public final View dividerLine;

    @androidx.annotation.NonNull
    public final ElevenTextBinding hoursGroup;

    @androidx.annotation.NonNull
    public final LinearLayout amenitiesContainer;

    @androidx.annotation.NonNull
    public final View overlayView;

    @androidx.annotation.NonNull
    public final TextView storePhone;

    @androidx.annotation.NonNull
    public final MultiViewItemBinding storeAddressBlock;

    @androidx.annotation.NonNull
    public final View titleLine;

    @androidx.annotation.NonNull
    public final TextView storeOccasionTitle;

    /**
     * Arguments arrive in a fixed order that differs from the field order. Several arguments share
     * a type (four View, three TextView, two Group), so a swapped argument still compiles but
     * binds the wrong view.
     */
    protected FragmentGridLayoutBinding(Object obj, View view, int i, View view2, Group group, GridLayout gridLayout, Button button, Group group2, TextView textView, View view3, ElevenTextBinding elevenTextBinding, LinearLayout linearLayout, View view4, MultiViewItemBinding multiViewItemBinding, View view5, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.overlayView = view2;
        this.amenitiesComponentGroup = group;
        // The GridLayout argument goes to containerLayout, while the field named gridLayout below
        // holds the LinearLayout.
        this.fuelContainer = gridLayout;
        this.changeButton = button;
        this.fuelComponentGroup = group2;
        this.storeOccasionTitle = textView;
        this.dividerLine = view3;
        this.hoursGroup = elevenTextBinding;
        this.amenitiesContainer = linearLayout;
        this.titleLine = view4;
        this.storeAddressBlock = multiViewItemBinding;
        this.bottomLine = view5;
        this.storePhone = textView2;
        this.captionText = textView3;
    }

    public static FragmentGridLayoutBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGridLayoutBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast holds only when the view's root was inflated from fragment_grid_layout.
        return (FragmentGridLayoutBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.fragment_grid_layout);
    }

    @androidx.annotation.NonNull
    public static FragmentGridLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentGridLayoutBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Fills in the default component and passes the parent and attach flag through unchanged.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentGridLayoutBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (FragmentGridLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.fragment_grid_layout, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentGridLayoutBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // With a null parent and no attach, the root's layout_ attributes from the XML are not
        // applied until the caller adds it to a parent.
        return (FragmentGridLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.fragment_grid_layout, null, false, obj);
    }
}
