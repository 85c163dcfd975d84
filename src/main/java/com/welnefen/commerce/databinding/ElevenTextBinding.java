/*
 * Exposes the eleven TextViews of the ELEVEN_TEXT layout as final fields, set once by the
 * constructor. Instances come from two paths: bind wraps a view tree that already exists, and the
 * inflate methods build the tree from ELEVEN_TEXT. Both pass DataBindingUtil's default component
 * through a deprecated component-taking method, which calls the inherited bind or inflateInternal
 * and casts to this class.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Binding for ELEVEN_TEXT. It holds eleven TextViews named by ordinal, storeHoursText through
 * eleventhText.
 */
public abstract class ElevenTextBinding extends ViewDataBinding {

    /**
     * Field order matches the constructor's parameter order; keep both in step when adding or
     * removing a view.
     */
    @NonNull
    public final TextView storeHoursText;
    @NonNull
    public final TextView storeHours;
    @NonNull
    public final TextView storeHoursWeekendsText;
    @NonNull
    public final TextView carryoutHoursText;
    @NonNull
    public final TextView carryoutHoursWeekText;
    @NonNull
    public final TextView curbsideHoursText;
    @NonNull
    public final TextView curbsideHoursWeekText;
    @NonNull
    public final TextView deliveryHoursText;
    @NonNull
    public final TextView deliveryHours;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final TextView eleventhText;


    /**
     * All eleven arguments are TextViews, so the compiler cannot catch an order mistake. Each
     * argument fills the field of the same name.
     */
    protected ElevenTextBinding(Object bindingComponent, View view, int localFieldCount, TextView storeHoursText,
                                TextView storeHours, TextView storeHoursWeekendsText, TextView carryoutHoursText,
                                TextView carryoutHoursWeekText, TextView curbsideHoursText, TextView curbsideHoursWeekText,
                                TextView deliveryHoursText, TextView deliveryHours, TextView tenthText, TextView eleventhText) {
        // localFieldCount sizes the base class's table of observable fields this binding may
        // listen to.
        super(bindingComponent, view, localFieldCount);
        this.storeHoursText = storeHoursText;
        this.storeHours = storeHours;
        this.storeHoursWeekendsText = storeHoursWeekendsText;
        this.carryoutHoursText = carryoutHoursText;
        this.carryoutHoursWeekText = carryoutHoursWeekText;
        this.curbsideHoursText = curbsideHoursText;
        this.curbsideHoursWeekText = curbsideHoursWeekText;
        this.deliveryHoursText = deliveryHoursText;
        this.deliveryHours = deliveryHours;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
    }


    /**
     * Supplies the default component, which stays null until one has been set through
     * DataBindingUtil.
     */
    public static ElevenTextBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElevenTextBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing ELEVEN_TEXT view tree; the result is cast on the assumption that
        // the generated mapper maps that layout id to this class.
        return (ElevenTextBinding) bind(component, view, AppResources.LayoutIds.ELEVEN_TEXT);
    }
    @NonNull
    public static ElevenTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElevenTextBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached) {
        // Passing attached false with a non-null root keeps the tree unattached but lets root
        // provide its layout parameters.
        return inflateAttachedWithComponent(inflater, root, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElevenTextBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached, @Nullable Object component) {
        return (ElevenTextBinding) inflateInternal(inflater, AppResources.LayoutIds.ELEVEN_TEXT, root, attached, component);
    }

    @Deprecated
    @NonNull
    public static ElevenTextBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attached false, so the returned tree has no parent until
        // the caller adds it.
        return (ElevenTextBinding) inflateInternal(inflater, AppResources.LayoutIds.ELEVEN_TEXT, null, false, component);
    }
}
