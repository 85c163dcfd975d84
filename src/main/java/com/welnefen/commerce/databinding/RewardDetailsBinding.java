/*
 * Maps three views of a reward details layout by id and keeps them in final fields. Tag handling
 * and the dirty flag are left to RootOnlyBinding. The public constructor builds a four-slot array.
 * The private constructor hands that array to the superclass, which uses slot 0, and then reads
 * slots 1 to 3.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/** Binds the fragment_rewards_reward_details layout: the reward's total, its description and its conversion history list. */
public class RewardDetailsBinding extends RootOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        // Slot 0 is the root; the views follow in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitleText, 1);
        sViewsWithIds.put(R.id.descriptionText, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public RewardDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids, so index 3 is the highest one read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RewardDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor runs first and already marks the binding dirty; the fields
        // are assigned afterwards, which does no harm because executeBindings never reads them.
        super(bindingComponent, root, bindings);
        this.subtitleText = (android.widget.TextView) bindings[1];
        this.descriptionText = (android.widget.TextView) bindings[2];
        // A view of the wrong type at this id throws ClassCastException here.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    }
}
