/*
 * Wraps a saved payment card row together with the CVV and zip code entry area beneath it. The
 * public constructor has mapBindings fill sixteen slots from the id table. The private constructor
 * passes the array to its base class, then casts slots 1 to 15 into public final fields. The
 * static bind gets the binding for a view through DataBindingUtil, and callers then work with the
 * views directly through these fields.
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
 * Binds the payment_card_item_non_editable layout: a saved card's row (logo, number, expiry, check mark) and
 * the CVV and zip code fields with their messages that open under the selected card.
 */
public class CustomizableInputFormBinding extends RootOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.ImageView creditCardLogo;
    @NonNull
    public final android.widget.TextView creditCardNumber;
    @NonNull
    public final android.widget.TextView creditCardExpiry;
    @NonNull
    public final android.widget.ImageView checkSelectedIndicator;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.view.View cvvZipCodeLayout;
    @NonNull
    public final android.view.View reEnterCvvLayout;
    @NonNull
    public final android.view.View ccZipCodeLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cvvTextInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText zipCodeTextInputEditText;
    @NonNull
    public final android.widget.TextView tvCcErrorMessage;
    @NonNull
    public final android.widget.TextView tvZipCodeErrorMessage;
    @NonNull
    public final android.widget.TextView tvCcDisclaimer;
    @NonNull
    public final android.widget.Button cvvInfoButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout savedCardLayout;

    static {
        // Slot 0 is the root; the views follow in field order.
        sViewsWithIds = new SparseIntArray();
        // Each of the fifteen ids gets a distinct slot from 1 to 15, and the casts in the private
        // constructor read the same numbers.
        sViewsWithIds.put(R.id.creditCardLogo, 1);
        sViewsWithIds.put(R.id.creditCardNumber, 2);
        sViewsWithIds.put(R.id.creditCardExpiry, 3);
        sViewsWithIds.put(R.id.checkSelectedIndicator, 4);
        sViewsWithIds.put(R.id.bottomDivider, 5);
        sViewsWithIds.put(R.id.cvvZipCodeLayout, 6);
        sViewsWithIds.put(R.id.reEnterCvvLayout, 7);
        sViewsWithIds.put(R.id.ccZipCodeLayout, 8);
        sViewsWithIds.put(R.id.cvvTextInputEditText, 9);
        sViewsWithIds.put(R.id.zipCodeTextInputEditText, 10);
        sViewsWithIds.put(R.id.tvCcErrorMessage, 11);
        sViewsWithIds.put(R.id.tvZipCodeErrorMessage, 12);
        sViewsWithIds.put(R.id.tvCcDisclaimer, 13);
        sViewsWithIds.put(R.id.cvvInfoButton, 14);
        sViewsWithIds.put(R.id.savedCardLayout, 15);
    }

    public CustomizableInputFormBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Sixteen slots hold the root at 0 plus fifteen ids, with the highest slot at 15.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, sIncludes, sViewsWithIds));
    }

    private CustomizableInputFormBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The array goes to the base class first, since a constructor must call super before
        // anything else, and the final fields are filled afterwards.
        super(component, view, bindings);
        this.creditCardLogo = (android.widget.ImageView) bindings[1];
        this.creditCardNumber = (android.widget.TextView) bindings[2];
        this.creditCardExpiry = (android.widget.TextView) bindings[3];
        this.checkSelectedIndicator = (android.widget.ImageView) bindings[4];
        // The divider and the three container views are kept as plain Views, so callers can use
        // only View methods on them without a further cast.
        this.bottomDivider = (android.view.View) bindings[5];
        this.cvvZipCodeLayout = (android.view.View) bindings[6];
        this.reEnterCvvLayout = (android.view.View) bindings[7];
        this.ccZipCodeLayout = (android.view.View) bindings[8];
        // Both inputs are Material TextInputEditText fields, and a layout using another view class
        // at these ids fails this cast.
        this.cvvTextInputEditText = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.zipCodeTextInputEditText = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.tvCcErrorMessage = (android.widget.TextView) bindings[11];
        this.tvZipCodeErrorMessage = (android.widget.TextView) bindings[12];
        this.tvCcDisclaimer = (android.widget.TextView) bindings[13];
        this.cvvInfoButton = (android.widget.Button) bindings[14];
        // A mismatched view type at any of these ids throws ClassCastException here, during
        // construction.
        this.savedCardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
    }

    @NonNull
    public static CustomizableInputFormBinding bind(@NonNull View view) {
        // Reuses the binding already stored on the view or creates one from the view's layout tag,
        // and the generic result is inferred as this type.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
