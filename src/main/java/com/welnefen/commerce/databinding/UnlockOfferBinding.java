/*
 * Gives typed access to the unlock_offer layout through the androidx data binding library, and
 * holds one bindable variable of type UnlockOfferFragment.UnlockOfferModelHolder. The layout
 * includes a code EditText, a CtaButton, a progress bar, a scroll view and several Material text
 * views. The static factories pass the unlock_offer layout id to ViewDataBinding, and the library
 * builds the concrete subclass. That subclass supplies the views to the protected constructor and
 * also implements setOffer. getOffer returns whatever the subclass has put into the protected
 * offer field.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnefen.commerce.customview.CtaButton;
import com.welnefen.commerce.customview.FitSystemWindowPaddingFrameLayout;
import com.welnefen.commerce.ui.rewards.fragment.UnlockOfferFragment;
import com.google.android.material.textview.MaterialTextView;

public abstract class UnlockOfferBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final CtaButton submitButton;
    @androidx.annotation.NonNull
    public final ConstraintLayout headerLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    /**
     * The only text input in this binding. Callers read the entered code from this field.
     */
    @androidx.annotation.NonNull
    public final EditText codeInput;
    /**
     * Declared as the app's FitSystemWindowPaddingFrameLayout type, so callers reach that class's
     * own members without casting.
     */
    @androidx.annotation.NonNull
    public final FitSystemWindowPaddingFrameLayout insetsLayout;
    @androidx.annotation.NonNull
    public final TextView messageText;
    @androidx.annotation.NonNull
    public final ConstraintLayout footerLayout;
    @androidx.annotation.NonNull
    public final ProgressBar loadingBar;
    @androidx.annotation.NonNull
    public final ScrollView scrollView;
    @androidx.annotation.NonNull
    public final View spacerView;
    @androidx.annotation.NonNull
    public final MaterialTextView titleText;
    @androidx.annotation.NonNull
    public final MaterialTextView subtitleText;
    @androidx.annotation.NonNull
    public final MaterialTextView bodyText;
    @androidx.annotation.NonNull
    public final MaterialTextView footnoteText;
    // variables
    @androidx.databinding.Bindable
    protected UnlockOfferFragment.UnlockOfferModelHolder offer;

    /**
     * Views are assigned strictly by position. headerLayout, contentLayout and footerLayout are
     * all ConstraintLayouts, and the four Material text views share one type, so a reordered
     * argument would compile but bind the wrong view.
     */
    protected UnlockOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CtaButton submitButton
            , ConstraintLayout headerLayout
            , ConstraintLayout contentLayout
            , EditText codeInput
            , FitSystemWindowPaddingFrameLayout insetsLayout
            , TextView messageText
            , ConstraintLayout footerLayout
            , ProgressBar loadingBar
            , ScrollView scrollView
            , View spacerView
            , MaterialTextView titleText
            , MaterialTextView subtitleText
            , MaterialTextView bodyText
            , MaterialTextView footnoteText
    ) {
        // The superclass is initialised first with the component, root and the count of observed
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.codeInput = codeInput;
        this.insetsLayout = insetsLayout;
        this.messageText = messageText;
        this.footerLayout = footerLayout;
        this.loadingBar = loadingBar;
        this.scrollView = scrollView;
        this.spacerView = spacerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footnoteText = footnoteText;
    }

    /**
     * Returns the offer field as it stands. It is null until a concrete subclass assigns the
     * field, and this getter adds no fallback value.
     */
    @androidx.annotation.Nullable
    public UnlockOfferFragment.UnlockOfferModelHolder getOffer() {
        return offer;
    }

    /**
     * Abstract so the concrete binding controls how a new holder is stored and passed on to the
     * views. Null is allowed.
     */
    public abstract void setOffer(@androidx.annotation.Nullable UnlockOfferFragment.UnlockOfferModelHolder offer);

    @androidx.annotation.NonNull
    public static UnlockOfferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards with the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static UnlockOfferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Results in an unattached view hierarchy. A fragment would usually return
        // binding.getRoot() itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnlockOfferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Without a parent, the inflater does not build layout parameters for the layout's root
        // from a container.
        return (UnlockOfferBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.unlock_offer, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnlockOfferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A non-null root supplies layout parameters for the inflated root view. If attachToRoot
        // is also true, the view is added to root.
        return (UnlockOfferBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.unlock_offer, root, attachToRoot, component);
    }

    public static UnlockOfferBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an unlock_offer hierarchy that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnlockOfferBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast requires the library to return an UnlockOfferBinding for this layout id. Any
        // other binding class would cause ClassCastException.
        return (UnlockOfferBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.unlock_offer);
    }
}
