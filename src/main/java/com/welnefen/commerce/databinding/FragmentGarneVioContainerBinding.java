/*
 * Finds two views of the guided-selling container layout by id and exposes them as final fields.
 * inflate builds the binding through ViewDataBinding.inflateInternal with the default component.
 * That lands in the public constructor, which maps a three-slot array, and the private one casts
 * slots 1 and 2.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the fragment_guided_selling_container layout: the view that blocks the deal until an occasion is chosen and
 * the occasion selector's header.
 */
public class FragmentGarneVioContainerBinding extends RootOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map; both entries are read back by index in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final View blockView;
    @NonNull
    public final View occasionSelectorHeader;

    static {
        // Slot 0 is the root; the views follow in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockView, 1);
        sViewsWithIds.put(R.id.occasionSelectorHeader, 2);
    }

    public FragmentGarneVioContainerBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Size 3 is the root plus the two mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentGarneVioContainerBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, bindings);
        // Typed as plain View, so any view class in the layout fits this slot.
        this.blockView = (View) bindings[1];
        this.occasionSelectorHeader = (View) bindings[2];
    }

    @NonNull
    public static FragmentGarneVioContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any component set application-wide applies
        // to this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guided_selling_container, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
