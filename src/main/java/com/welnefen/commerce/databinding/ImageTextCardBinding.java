/*
 * Exposes a car-wash saved card's five views as public final fields, filled once at construction
 * with no dirty state. The public constructor has mapBindings fill six slots from the id table;
 * the private one hands the array to RootOnlyBinding and casts slots 1 to 5. The static bind
 * method instead goes through ViewDataBinding.bind with the default component and this layout's
 * id, and casts the binding it returns.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.R;

/**
 * Binds the car_wash_payment_card_item layout, a saved card of the car-wash payment methods: network icon, last
 * digits, expiry, the chosen mark and the divider under it.
 */
public class ImageTextCardBinding extends RootOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull public final ImageView iconView;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView titleText;
    /**
     * Typed only as View, so any view class in the layout passes the cast.
     */
    @NonNull public final View checkSelectedIndicator;
    @NonNull public final View bottomDivider;

    static {
        // Slot 0 is the root; the views follow in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.checkSelectedIndicator, 4);
        sViewsWithIds.put(R.id.bottomDivider, 5);
    }

    public ImageTextCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ImageTextCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, bindings);
        this.iconView = (ImageView) bindings[1];
        this.subtitleText = (TextView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.checkSelectedIndicator = (View) bindings[4];
        this.bottomDivider = (View) bindings[5];
    }

    public static ImageTextCardBinding bind(@NonNull View view) {
        // If that layout id maps to another binding class, this cast throws ClassCastException.
        return (ImageTextCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.LAYOUT_ID_CAR_WASH_PAYMENT_CARD_ITEM);
    }
}
