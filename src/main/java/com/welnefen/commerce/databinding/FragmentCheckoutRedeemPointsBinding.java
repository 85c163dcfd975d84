/*
 * Finds four views of the redeem-points layout by id and exposes them as final fields. The public
 * constructor runs mapBindings over the root to fill a five-slot array. The private constructor
 * passes that array to RootOnlyBinding and casts slots 1 to 4 into the fields, in the order the id
 * map gives.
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
 * Binds the fragment_checkout_redeem_points layout: the points balance, the money the selected
 * points are worth, the container of the redeem_points_selector include and the reload progress.
 */
public class FragmentCheckoutRedeemPointsBinding extends RootOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots; the casts in the private constructor read the same slots, so
     * the two must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView badgeText;
    @NonNull
    public final android.widget.LinearLayout llRedeemPointsSelector;
    @NonNull
    public final android.widget.ProgressBar pbRedeemScreenReloadProgress;

    static {
        // Slot 0 is the root; the views follow in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 1);
        sViewsWithIds.put(R.id.badgeText, 2);
        sViewsWithIds.put(R.id.llRedeemPointsSelector, 3);
        sViewsWithIds.put(R.id.pbRedeemScreenReloadProgress, 4);
    }

    public FragmentCheckoutRedeemPointsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // A size of 5 holds slot 0 and slots 1 to 4; a slot put at or past the size would not fit
        // in the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCheckoutRedeemPointsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, bindings);
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        this.headerText = (android.widget.TextView) bindings[1];
        this.badgeText = (android.widget.TextView) bindings[2];
        this.llRedeemPointsSelector = (android.widget.LinearLayout) bindings[3];
        this.pbRedeemScreenReloadProgress = (android.widget.ProgressBar) bindings[4];
    }
}
