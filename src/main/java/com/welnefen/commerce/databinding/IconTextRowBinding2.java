/*
 * Exposes the image and the two text views of a confirmation card. Static factories bind an
 * existing root or inflate the card layout. Factories without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Holds the three views of R.layout.alcohol_confirmation_card.
 */
public abstract class IconTextRowBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageBike;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView txtBikeAvail;

    /**
     * The views arrive as image, title, then txtBikeAvail. The two TextViews can be swapped
     * without a compile error, and each would then hold the other's view.
     */
    protected IconTextRowBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imageBike, TextView title, TextView txtBikeAvail) {
        super(bindingComponent, root, localFieldCount);
        this.imageBike = imageBike;
        this.title = title;
        this.txtBikeAvail = txtBikeAvail;
    }

    /**
     * Relies on the root having been inflated from the card layout. It delegates with the default
     * component, which is null unless configured.
     */
    public static IconTextRowBinding2 bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconTextRowBinding2 bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        // The cast assumes the mapper maps the card layout id to this binding type.
        return (IconTextRowBinding2) ViewDataBinding.bind(component, root, R.layout.alcohol_confirmation_card);
    }

    @NonNull
    public static IconTextRowBinding2 inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconTextRowBinding2 inflateViewWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root only lends layout parameters unless attachToRoot is true, in which case
        // the card is also added to it.
        return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IconTextRowBinding2 inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IconTextRowBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.alcohol_confirmation_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IconTextRowBinding2 inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so sizing from a container applies only after the
        // caller adds the view.
        return (IconTextRowBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.alcohol_confirmation_card, null, false, component);
    }
}
