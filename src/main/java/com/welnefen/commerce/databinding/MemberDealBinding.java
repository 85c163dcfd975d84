/*
 * Declares the binding type for the member-deal layout, exposing its root constraint layout and a
 * shapeable deal image plus a bindable MemberDeal. Subclasses supply setMemberDeal, and
 * getMemberDeal reads the protected field that setter is meant to fill. The static inflate and
 * bind overloads funnel into inflateInternal or bind using the memberDeal layout id. The overloads
 * without a component fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.ui.rewards.model.MemberDeal;

public abstract class MemberDealBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView dealImage;

    @androidx.databinding.Bindable
    protected MemberDeal memberDeal;

    protected MemberDealBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.imageview.ShapeableImageView dealImage) {
        // A local field count above zero would make the base class track that many observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dealImage = dealImage;
    }

    public abstract void setMemberDeal(@androidx.annotation.Nullable MemberDeal memberDeal);

    @androidx.annotation.Nullable
    public MemberDeal getMemberDeal() {
        return memberDeal;
    }

    @androidx.annotation.NonNull
    public static MemberDealBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return MemberDealBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MemberDealBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return MemberDealBinding.inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MemberDealBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
                                            boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Passing attachToParent true adds the inflated view to parent; with a null parent nothing
        // is attached.
        return (MemberDealBinding) inflateInternal(inflater, AppResources.LayoutIds.memberDeal, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MemberDealBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToParent false.
        return (MemberDealBinding) inflateInternal(inflater, AppResources.LayoutIds.memberDeal, null, false, component);
    }

    public static MemberDealBinding bind(@androidx.annotation.NonNull View view) {
        return MemberDealBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberDealBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Looks up the binding for view under the memberDeal layout id and casts it; a view from
        // another layout gives a binding of another type, so the cast can throw.
        return (MemberDealBinding)bind(component, view, AppResources.LayoutIds.memberDeal);
    }
}
