/*
 * Binds a card for one ChallengeModel held in the superclass field product. Nine views are found
 * by layout tag and two, the card and its frame, by id, giving 11 slots. setVariable and
 * setProduct store the model, set the 0x1 dirty bit and schedule a rebind. invalidateAll sets 0x2
 * instead. executeBindings copies and clears the flags under the lock, and if either bit was set
 * it reads the model. It then shows or hides two images and hands the model to
 * PersonalChallengesBindingAdapterKt setters and the short description to a TextView.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.model2.ChallengeModel;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.BR;

public class RewardCardBinding extends ProductCarouselBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the card (slot 9) and its frame (slot 10) are found by id; slots 0 to 8 are filled
        // from the layout's own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.challengeCard, 9);
        sViewsWithIds.put(AppResources.ViewIds.challengeCardFrame, 10);
    }

    // 0x1: product changed, 0x2: full rebind requested
    private long mDirtyFlags;

    public RewardCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 11 slots: 0 to 8 from tags plus the two ids above.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RewardCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
        );
        // All bits are set until invalidateAll narrows them to 0x2.
        this.mDirtyFlags = -1L;
    // Clears the tags mapBindings used to find slots 0 to 8 now that they are held in fields.
    this.image.setTag(null);
    this.badge.setTag(null);
    this.favorite.setTag(null);
    this.overlay.setTag(null);
    this.list.setTag(null);
    this.name.setTag(null);
    this.priceText.setTag(null);
    this.subtitle.setTag(null);
    this.rating.setTag(null);
        setRootTag(root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            // Replaces any pending 0x1 with 0x2; executeBindings treats both the same because it
            // tests them together with mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
        return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the product
        if (BR.challengesModel == variableId) {
            setProduct((ChallengeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@androidx.annotation.Nullable ChallengeModel Product) {
        // The field is written before the flag, so a rebind triggered by this call reads the new
        // model.
        this.product = Product;
    synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's challengesModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.challengesModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int bindingId,
        Object result,
        int fieldId__) {
        switch (bindingId) {
                default: {
            return false;
    }
    }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        int productCompleteVISIBLEelseGONE = 0;
        java.lang.String productShortDescription = null;
        int productValues = 0;
        // Read once into a local so that one pass works on a single model even if setProduct runs
        // meanwhile.
        ChallengeModel product = this.product;
        int productMaxValue = 0;
        boolean productProgressEqualsProgressMax = false;

    synchronized(this) {
            // Copying and clearing together means a setProduct call after this point sets a fresh
            // bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasProduct = product != null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, values and maxValue both stay 0, so the equality below is true
            // and both views are shown.
            if(hasProduct) {
                // read product.shortDescription
                productShortDescription = product.getShortDescription();
                // read product.values
                productValues = product.getValues();
                // read product.maxValue
                productMaxValue = product.getMaxValue();
            }
            // Example: values 5 and maxValue 5 give true and VISIBLE; values 3 and maxValue 5 give
            // false and GONE.
            productProgressEqualsProgressMax = (productMaxValue) == (productValues);
        if((dirtyFlags & 0x3L) != 0) {
                    if(productProgressEqualsProgressMax) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }


            productCompleteVISIBLEelseGONE = ((productProgressEqualsProgressMax) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // image and badge share one visibility, so they are always shown or hidden together.
            this.image.setVisibility(productCompleteVISIBLEelseGONE);
            this.badge.setVisibility(productCompleteVISIBLEelseGONE);
            // The adapter setters receive product as it is, which may be null.
            com.welnefen.commerce.ui.rewards.adapter.PersonalChallengesBindingAdapterKt.setImage(this.favorite, product);
            com.welnefen.commerce.ui.rewards.adapter.PersonalChallengesBindingAdapterKt.stepProgress(this.list, product);
            com.welnefen.commerce.ui.rewards.adapter.PersonalChallengesBindingAdapterKt.setExpiryDays(this.name, product);
            com.welnefen.commerce.ui.rewards.adapter.PersonalChallengesBindingAdapterKt.setReward(this.priceText, product);
            com.welnefen.commerce.ui.rewards.adapter.PersonalChallengesBindingAdapterKt.setRewardType(this.subtitle, product);
            // productShortDescription stays null when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, productShortDescription);
        }
    }
}
