/*
 * Finds the six views of the saved-cards layout by id and exposes them as final fields for the
 * payment screen's code. Building it goes through inflate or the public constructor; both end in
 * mapBindings filling a seven-slot array whose slots 1 to 6 the private constructor casts in
 * order. googlePayOption and checkSelectedIndicator are typed as plain View, so any view class in
 * the layout fits those two slots.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the fragment_checkout_saved_cards layout: the payment method title, the Google Pay option
 * with its check mark, the list of saved cards and the loading progress; the car-wash copy's subscription note.
 */
public class FragmentCheckoutSavedCardsBinding extends RootOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map read by mapBindings; slot numbers here and the indexes in the private
     * constructor must stay in step.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.TextView paymentMethodTitle;
    @NonNull
    public final android.view.View googlePayOption;
    @NonNull
    public final android.view.View checkSelectedIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView savedCardsList;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView txtSubscription;

    static {
        // Slot 0 is the root; the views follow in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentMethodTitle, 1);
        sViewsWithIds.put(R.id.googlePayOption, 2);
        sViewsWithIds.put(R.id.checkSelectedIndicator, 3);
        sViewsWithIds.put(R.id.savedCardsList, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.txtSubscription, 6);
    }

    public FragmentCheckoutSavedCardsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Size 7 is the root's slot 0 plus the six mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCheckoutSavedCardsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, bindings);
        this.paymentMethodTitle = (android.widget.TextView) bindings[1];
        // Cast to View, not a subclass, so this slot accepts whatever view the layout puts under
        // this id.
        this.googlePayOption = (android.view.View) bindings[2];
        this.checkSelectedIndicator = (android.view.View) bindings[3];
        this.savedCardsList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.txtSubscription = (android.widget.TextView) bindings[6];
    }

    @NonNull
    public static FragmentCheckoutSavedCardsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is not added to any view
        // group and gets no layout params from one; the caller attaches it.
        // DataBindingUtil.inflate infers the binding type from the assignment target.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_saved_cards, null, false);
    }
}
