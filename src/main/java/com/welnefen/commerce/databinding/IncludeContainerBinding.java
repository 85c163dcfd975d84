/*
 * Wraps a layout whose only exposed member is the binding of a nested layout, typed
 * RadioGroupBinding, so callers reach the nested views through includedBlock. bind attaches to an
 * existing INCLUDE_CONTAINER view tree and the inflate methods create one. The overloads without a
 * component supply DataBindingUtil's default component and funnel into the deprecated variants,
 * which call bind or inflateInternal and cast.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class IncludeContainerBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroupBinding includedBlock;

    /**
     * The nested binding is handed in already built and stored once; this class does not create
     * it.
     */
    protected IncludeContainerBinding(Object bindingComponent, View view, int localFieldCount, RadioGroupBinding included) {
        super(bindingComponent, view, localFieldCount);
        this.includedBlock = included;
    }

    public static IncludeContainerBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeContainerBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (IncludeContainerBinding) bind(component, view, AppResources.LayoutIds.INCLUDE_CONTAINER);
    }

    @NonNull
    public static IncludeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeContainerBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached) {
        // attached true adds the new tree to root; false leaves it detached, with root at most
        // supplying layout parameters.
        return inflateAttachedWithComponent(inflater, root, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeContainerBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached, @Nullable Object component) {
        return (IncludeContainerBinding) inflateInternal(inflater, AppResources.LayoutIds.INCLUDE_CONTAINER, root, attached, component);
    }

    @Deprecated
    @NonNull
    public static IncludeContainerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncludeContainerBinding) inflateInternal(inflater, AppResources.LayoutIds.INCLUDE_CONTAINER, null, false, component);
    }
}
