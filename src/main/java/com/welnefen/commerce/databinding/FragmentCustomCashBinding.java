/*
 * Finds the custom-cash screen's views by id and exposes them as final fields. The public
 * constructor fills a six-slot array with mapBindings, and the private one casts slots 1 to 5.
 * rootLayout is taken from the root view itself rather than from a slot.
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
 * Binds the fragment_custom_welnefen_cash layout: the member's cash, the amount field, the two
 * limit messages and the submit button, all in the root layout.
 */
public class FragmentCustomCashBinding extends RootOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map starts at slot 1 because the root is found without an id and always fills slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.EditText inputField;
    @NonNull
    public final android.widget.TextView tvEditOrderTotalLimitRestriction;
    @NonNull
    public final android.widget.TextView tvEditCashLimitRestriction;
    @NonNull
    public final com.welnefen.commerce.customview.CtaButton submitButton;

    static {
        // Slot 0 is the root (rootLayout); the views follow in field order.
        sViewsWithIds = new SparseIntArray();
        // Holds the subtitle text under an id, so the caller can set it directly.
        sViewsWithIds.put(R.id.subtitleText, 1);
        sViewsWithIds.put(R.id.inputField, 2);
        sViewsWithIds.put(R.id.tvEditOrderTotalLimitRestriction, 3);
        sViewsWithIds.put(R.id.tvEditCashLimitRestriction, 4);
        sViewsWithIds.put(R.id.submitButton, 5);
    }

    public FragmentCustomCashBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Size 6 is the root plus the five mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCustomCashBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, bindings);
        // Casts the root itself, so the layout's outermost view must be a ConstraintLayout or
        // construction throws ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) view;
        this.subtitleText = (android.widget.TextView) bindings[1];
        this.inputField = (android.widget.EditText) bindings[2];
        this.tvEditOrderTotalLimitRestriction = (android.widget.TextView) bindings[3];
        this.tvEditCashLimitRestriction = (android.widget.TextView) bindings[4];
        // Typed as the app's CtaButton, so the id in the layout must belong to that class.
        this.submitButton = (com.welnefen.commerce.customview.CtaButton) bindings[5];
    }
}
