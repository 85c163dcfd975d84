/*
 * Bundles typed references to a product detail screen's views: several text views, an image, an
 * item list, a loading spinner, the add-to-cart CtaButton, two layout guidelines and a nested
 * ProductTypeBinding. Static factories bind an existing root or inflate product_detail_7.
 * Factories without a component parameter use DataBindingUtil's default component and forward to
 * the deprecated overloads, which make the single call into ViewDataBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Abstract; a concrete subclass supplies all twenty-three references through the protected
 * constructor.
 */
public abstract class ProductDetailBinding7 extends ViewDataBinding {
    @NonNull
    public final TextView footerPrice;
    @NonNull
    public final TextView freeShippingBadge;
    /**
     * Typed only as View, so callers get plain View methods unless they cast.
     */
    @NonNull
    public final View productRating;
    @NonNull
    public final TextView outOfStockBadge;
    @NonNull
    public final TextView priceNote;
    @NonNull
    public final TextView productBadge;
    @NonNull
    public final ConstraintLayout footerContainer;
    @NonNull
    public final LinearLayout footerActions;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productBrand;
    @NonNull
    public final TextView productRatingCount;
    @NonNull
    public final LinearLayout itemActions;
    /**
     * Guidelines draw nothing. Changing their begin, end or percent position moves whatever views
     * are constrained to them inside the ConstraintLayout.
     */
    @NonNull
    public final Guideline quantityEnd;
    @NonNull
    public final ProgressBar loadingSpinner;
    @NonNull
    public final TextView productTitle;
    /**
     * Typed as ProductTypeBinding rather than as a View. Its own fields reach views below it.
     */
    @NonNull
    public final ProductTypeBinding productType;
    @NonNull
    public final TextView quantityPrice;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final CtaButton addToCartButton;
    @NonNull
    public final Guideline quantityStart;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView captionText;

    /**
     * Twenty-three references arrive by position, and many share the TextView, LinearLayout or
     * Guideline type. A misplaced argument among those still compiles and only shows at runtime.
     * Fields are assigned in the same order as the parameters, one for one.
     */
    protected ProductDetailBinding7(Object bindingComponent, View root, int localFieldCount, TextView footerPrice, TextView freeShippingBadge, View productRating, TextView outOfStockBadge, TextView priceNote, TextView productBadge, ConstraintLayout footerContainer, LinearLayout footerActions, RecyclerView itemsList, ImageView productImage, TextView productBrand, TextView productRatingCount, LinearLayout itemActions, Guideline quantityEnd, ProgressBar loadingSpinner, TextView productTitle, ProductTypeBinding productType, TextView quantityPrice, TextView quantityText, CtaButton addToCartButton, Guideline quantityStart, TextView detailText, TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.footerPrice = footerPrice;
        this.freeShippingBadge = freeShippingBadge;
        this.productRating = productRating;
        this.outOfStockBadge = outOfStockBadge;
        this.priceNote = priceNote;
        this.productBadge = productBadge;
        this.footerContainer = footerContainer;
        this.footerActions = footerActions;
        this.itemsList = itemsList;
        this.productImage = productImage;
        this.productBrand = productBrand;
        this.productRatingCount = productRatingCount;
        this.itemActions = itemActions;
        this.quantityEnd = quantityEnd;
        this.loadingSpinner = loadingSpinner;
        this.productTitle = productTitle;
        this.productType = productType;
        this.quantityPrice = quantityPrice;
        this.quantityText = quantityText;
        this.addToCartButton = addToCartButton;
        this.quantityStart = quantityStart;
        this.detailText = detailText;
        this.captionText = captionText;
    }

    /**
     * Wraps a root inflated from product_detail_7 using the default component, which is null
     * unless set on DataBindingUtil.
     */
    public static ProductDetailBinding7 bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailBinding7 bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        // The cast assumes the mapper returns a ProductDetailBinding7 for this layout id and
        // throws ClassCastException for any other binding type.
        return (ProductDetailBinding7) ViewDataBinding.bind(component, root, R.layout.product_detail_7);
    }

    @NonNull
    public static ProductDetailBinding7 inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailBinding7 inflateViewWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: passing a container with attachToRoot false gives the detail root layout
        // parameters from that container, but leaves adding it to the caller.
        return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductDetailBinding7 inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProductDetailBinding7) ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_7, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ProductDetailBinding7 inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root receives no container layout parameters at
        // inflation.
        return (ProductDetailBinding7) ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_7, null, false, component);
    }
}
