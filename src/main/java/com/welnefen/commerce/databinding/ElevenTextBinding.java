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
 * Binding for ELEVEN_TEXT. It holds eleven TextViews named by ordinal, firstText through
 * eleventhText.
 */
public abstract class ElevenTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final TextView eleventhText;


    /**
     * All eleven arguments are TextViews, so the compiler cannot catch an order mistake. The k-th
     * argument fills the k-th field: f fills firstText, fo fills fourthText and ele fills
     * eleventhText.
     */
    protected ElevenTextBinding(Object bindingComponent, View view, int localFieldCount, TextView f, TextView s, TextView t, TextView fo,
                                TextView fi, TextView si, TextView se, TextView e, TextView n, TextView te, TextView ele) {
        super(bindingComponent, view, localFieldCount);
        this.firstText = f;
        this.secondText = s;
        this.thirdText = t;
        this.fourthText = fo;
        this.fifthText = fi;
        this.sixthText = si;
        this.seventhText = se;
        this.eighthText = e;
        this.ninthText = n;
        this.tenthText = te;
        this.eleventhText = ele;
    }


    public static ElevenTextBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElevenTextBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if ELEVEN_TEXT maps to a different binding class.
        return (ElevenTextBinding) bind(component, view, AppResources.LayoutIds.ELEVEN_TEXT);
    }
    @NonNull
    public static ElevenTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElevenTextBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached) {
        // If attached is true and root is non-null, the view is added to root. With a null root
        // the flag is ignored.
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
        // A null root leaves the view detached, with no layout params from a parent.
        return (ElevenTextBinding) inflateInternal(inflater, AppResources.LayoutIds.ELEVEN_TEXT, null, false, component);
    }
}
