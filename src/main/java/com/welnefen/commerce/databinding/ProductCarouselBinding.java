/*
 * Holds references for the personal_challenges_item layout, including a card, images, a
 * RecyclerView and text views, plus a ChallengeModel stored in the product field. Static inflate
 * overloads build the layout and its binding, and bind wraps an existing view. The short overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones that call
 * ViewDataBinding. Writing the model is left to the subclass through the abstract setProduct, and
 * getProduct reads the shared field back.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.ChallengeModel;
import com.welnefen.commerce.R;

public abstract class ProductCarouselBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout container;
    @androidx.annotation.NonNull
    public final ImageView image;
    @androidx.annotation.NonNull
    public final ImageView badge;
    @androidx.annotation.NonNull
    public final ImageView favorite;
    @androidx.annotation.NonNull
    public final CardView card;
    @androidx.annotation.NonNull
    public final FrameLayout overlay;
    /**
     * Holds its own items; filling it is separate from setting product.
     */
    @androidx.annotation.NonNull
    public final RecyclerView list;
    @androidx.annotation.NonNull
    public final TextView name;
    @androidx.annotation.NonNull
    public final TextView priceText;
    @androidx.annotation.NonNull
    public final TextView subtitle;
    @androidx.annotation.NonNull
    public final TextView rating;
    /**
     * Written by the subclass's setProduct and read by getProduct; nothing in this class assigns
     * it, so it stays null until a model is set.
     */
    @androidx.databinding.Bindable
    protected ChallengeModel product;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ProductCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, ImageView image, ImageView badge,
        ImageView favorite, CardView card, FrameLayout overlay,
        RecyclerView list, TextView name, TextView priceText,
        TextView subtitle, TextView rating) {
      // Several parameters share a type (three ImageViews, two FrameLayouts, four TextViews), so a
      // swapped pair still compiles; the subclass's call must keep this order.
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.image = image;
      this.badge = badge;
      this.favorite = favorite;
      this.card = card;
      this.overlay = overlay;
      this.list = list;
      this.name = name;
      this.priceText = priceText;
      this.subtitle = subtitle;
      this.rating = rating;
    }
    @androidx.annotation.NonNull
    public static ProductCarouselBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      // Forwards with a null parent and attachToRoot false, so the returned root has no parent.
      return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ProductCarouselBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root,
                    attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ProductCarouselBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object Binding) {
      // With attachToRoot true the view is added to root; the cast throws ClassCastException if
      // the binding made for personal_challenges_item is of another type.
      return (ProductCarouselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_challenges_item, root, attachToRoot, Binding);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ProductCarouselBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object Binding) {
      return (ProductCarouselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_challenges_item, null, false, Binding);
    }
   public static ProductCarouselBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  public static ProductCarouselBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object Binding) {
    // The view must come from personal_challenges_item; a null component is accepted.
    return (ProductCarouselBinding)ViewDataBinding.bind(Binding, view, R.layout.personal_challenges_item);
  }
  /**
   * The parameter is Nullable, so null is an accepted model; getProduct returns whatever the
   * subclass stores.
   */
  public abstract void setProduct(@androidx.annotation.Nullable ChallengeModel Model);
  @androidx.annotation.Nullable
  public ChallengeModel getProduct() {
    return product;
  }
}
