/*
 * Binds the SCRATCH_CARD layout, holding an ImageView and a ScratchCard view from the
 * androidscratchcard library, to two final fields. Each public factory either wraps an already
 * inflated view or inflates the layout, forwarding DataBindingUtil's default component to a
 * deprecated component-taking method that calls the inherited bind or inflateInternal and casts
 * the result to this class.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

import in.myinnos.androidscratchcard.ScratchCard;

public abstract class ScratchCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final ScratchCard scratchCard;

    /**
     * Arguments map by position: image fills cardImage and card fills scratchCard.
     */
    protected ScratchCardBinding(Object bindingComponent, View view, int localFieldCount, ImageView image, ScratchCard card) {
        super(bindingComponent, view, localFieldCount);
        this.cardImage = image;
        this.scratchCard = card;
    }

    public static ScratchCardBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScratchCardBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the mapper builds a ScratchCardBinding for SCRATCH_CARD.
        return (ScratchCardBinding) bind(component, view, AppResources.LayoutIds.SCRATCH_CARD);
    }

    @NonNull
    public static ScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScratchCardBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached) {
        // With attached false, a non-null root only contributes layout parameters and the tree
        // stays detached.
        return inflateAttachedWithComponent(inflater, root, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScratchCardBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached, @Nullable Object component) {
        return (ScratchCardBinding) inflateInternal(inflater, AppResources.LayoutIds.SCRATCH_CARD, root, attached, component);
    }

    @Deprecated
    @NonNull
    public static ScratchCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and not attached: the caller is responsible for adding the returned root view
        // to a parent.
        return (ScratchCardBinding) inflateInternal(inflater, AppResources.LayoutIds.SCRATCH_CARD, null, false, component);
    }
}
