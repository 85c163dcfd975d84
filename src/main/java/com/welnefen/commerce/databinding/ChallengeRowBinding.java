/*
 * Holds typed references to the views of a challenge row layout: four dividers, a card
 * ConstraintLayout, leading and trailing icons, a title and a details LinearLayout. Static
 * factories either inflate that layout or attach to an already inflated view, and each returns
 * this type. The non-deprecated overloads pass the default binding component to the deprecated
 * ones.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ChallengeRowBinding extends ViewDataBinding {
    /**
     * The references are final and set once by the constructor, so callers can use them without
     * lookups after inflation.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout detailsLayout;

    /**
     * Subclasses pass the views in this fixed parameter order, and a swapped argument would bind
     * the wrong view to a field of the same type.
     */
    protected ChallengeRowBinding(Object _bindingComponent, View _root, int _localFieldCount, View firstDivider,
        View secondDivider, View thirdDivider, View fourthDivider, ConstraintLayout cardLayout, ImageView leadingIcon,
        ImageView trailingIcon, TextView titleText, LinearLayout detailsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.cardLayout = cardLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
    }

    /**
     * Delegates with DataBindingUtil's default component; attachToRoot decides whether the row is
     * added to the parent or only uses it for layout parameters.
     */
    @NonNull
    public static ChallengeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the challenge row layout id, and the cast to this type holds only while that
        // layout yields a ChallengeRowBinding.
        return ViewDataBinding.<ChallengeRowBinding>inflateInternal(inflater, AppResources.LayoutIds.challengeRowLayout, root, attachToRoot, component);
    }

    @NonNull
    public static ChallengeRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; the inflated row gets no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the row detached, so the caller must add it
        // to a hierarchy.
        return ViewDataBinding.<ChallengeRowBinding>inflateInternal(inflater, AppResources.LayoutIds.challengeRowLayout, null, false, component);
    }

    /**
     * Binds a view already inflated from the challenge row layout, instead of inflating a new one.
     */
    public static ChallengeRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChallengeRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the challenge row layout id and casts the result.
        return (ChallengeRowBinding)bind(component, view, AppResources.LayoutIds.challengeRowLayout);
    }
}
