/*
 * Gives typed access to the fourteen references of the fragment_grid_layout layout, among them two
 * ConstraintLayout Groups, a GridLayout and two fields that hold other binding objects rather than
 * views. Static factories produce the binding. bind, inflate and inflateWithParent supply
 * DataBindingUtil's default component and forward to the deprecated variants, which pass the
 * fragment_grid_layout id to ViewDataBinding.bind or inflateInternal and cast the result. A
 * concrete subclass supplies all the references through the protected constructor.
 */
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

public abstract class FragmentGridLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Button changeButton;

    @androidx.annotation.NonNull
    public final View bottomLine;

    @androidx.annotation.NonNull
    public final TextView captionText;

    /**
     * Setting the visibility of a ConstraintLayout Group applies it to every view the group
     * references, so those views are shown or hidden together through this field.
     */
    @androidx.annotation.NonNull
    public final Group amenitiesComponentGroup;

    /**
     * This is the androidx GridLayout, not android.widget.GridLayout, so code that casts to or
     * imports the platform class will not match it.
     */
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
     * The fourteen references are matched by position. Four are plain Views, three are TextViews
     * and two are Groups, so reordering arguments of the same type compiles but binds, for
     * example, titleLine to the view meant for dividerLine.
     */
    protected FragmentGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View overlayView, Group amenitiesComponentGroup, GridLayout fuelContainer, Button changeButton, Group fuelComponentGroup, TextView storeOccasionTitle, View dividerLine, ElevenTextBinding hoursGroup, LinearLayout amenitiesContainer, View titleLine, MultiViewItemBinding storeAddressBlock, View bottomLine, TextView storePhone, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.amenitiesComponentGroup = amenitiesComponentGroup;
        this.fuelContainer = fuelContainer;
        this.changeButton = changeButton;
        this.fuelComponentGroup = fuelComponentGroup;
        this.storeOccasionTitle = storeOccasionTitle;
        this.dividerLine = dividerLine;
        this.hoursGroup = hoursGroup;
        this.amenitiesContainer = amenitiesContainer;
        this.titleLine = titleLine;
        this.storeAddressBlock = storeAddressBlock;
        this.bottomLine = bottomLine;
        this.storePhone = storePhone;
        this.captionText = captionText;
    }

    public static FragmentGridLayoutBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGridLayoutBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The unchecked cast relies on view being the root of a fragment_grid_layout hierarchy.
        return (FragmentGridLayoutBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.fragment_grid_layout);
    }

    @androidx.annotation.NonNull
    public static FragmentGridLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentGridLayoutBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forwarded unchanged; with a null parent nothing is attached, whatever
        // its value.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentGridLayoutBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (FragmentGridLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.fragment_grid_layout, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentGridLayoutBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and false attach, the root is returned detached and its XML layout_
        // attributes are ignored.
        return (FragmentGridLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.fragment_grid_layout, null, false, component);
    }
}
