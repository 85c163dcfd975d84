/*
 * Gives the dc_delivery_order layout ten public view fields on top of RootOnlyBinding. The public
 * constructor asks mapBindings for an eleven-slot array, with the root at 0 and each id in
 * sViewsWithIds at its slot. The private constructor passes that array to the base and then casts
 * slots 1 to 10 into the final fields. The static bind overloads produce a binding for an already
 * inflated view by layout id, and the one-argument form supplies DataBindingUtil's default
 * component.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.R;

/** Binds the dc_delivery_order layout, the order card of a delivery order: its image, fulfillment and time texts, and its buttons; footerRow holds the tracking buttons. */
public class ProductDetailBinding6 extends RootOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Each field is set once from its slot; a view whose id is absent from the tree leaves its
     * field null.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView heroImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView captionText;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView badgeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subheadText;
    @androidx.annotation.NonNull
    public final android.widget.TextView headlineText;
    @androidx.annotation.NonNull
    public final android.widget.Button primaryButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout footerRow;
    @androidx.annotation.NonNull
    public final android.widget.Button secondaryButton;
    @androidx.annotation.NonNull
    public final android.widget.Button actionRowButton;

    static {
        // Slot 0 is the root; the views follow in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heroImage, 1);
        sViewsWithIds.put(R.id.captionText, 2);
        sViewsWithIds.put(R.id.priceText, 3);
        sViewsWithIds.put(R.id.badgeText, 4);
        sViewsWithIds.put(R.id.subheadText, 5);
        sViewsWithIds.put(R.id.headlineText, 6);
        sViewsWithIds.put(R.id.primaryButton, 7);
        sViewsWithIds.put(R.id.footerRow, 8);
        sViewsWithIds.put(R.id.secondaryButton, 9);
        sViewsWithIds.put(R.id.actionRowButton, 10);
    }

    public ProductDetailBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids mapped above, the highest being 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the whole slot array, and the fields below read the same array
        // afterwards, since Java runs the super call first.
        super(bindingComponent, root, bindings);
        // Each cast throws ClassCastException if the view under that id has a different type.
        this.heroImage = (android.widget.ImageView) bindings[1];
        this.captionText = (android.widget.TextView) bindings[2];
        this.priceText = (android.widget.TextView) bindings[3];
        this.badgeText = (android.widget.TextView) bindings[4];
        this.subheadText = (android.widget.TextView) bindings[5];
        this.headlineText = (android.widget.TextView) bindings[6];
        this.primaryButton = (android.widget.Button) bindings[7];
        this.footerRow = (android.widget.LinearLayout) bindings[8];
        this.secondaryButton = (android.widget.Button) bindings[9];
        this.actionRowButton = (android.widget.Button) bindings[10];
    }

    public static ProductDetailBinding6 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailBinding6 bind(@NonNull View view, @Nullable Object component) {
        // The layout id comes from AppResources.LayoutIds rather than R.layout; the cast fails
        // unless the library maps that id to this class.
        return (ProductDetailBinding6) ViewDataBinding.bind(component, view, AppResources.LayoutIds.LAYOUT_ID_DC_DELIVERY_ORDER);
    }
}
