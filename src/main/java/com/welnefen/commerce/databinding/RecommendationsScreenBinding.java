/*
 * Binds a FrameLayout-rooted recommendations screen to the LoadingOverlayBinding fields; the
 * screen has a header, a close button, a progress bar and an included product_recommendations
 * layout. The included layout is held as the RecyclerListBinding14 footerBlock. It receives this
 * binding's lifecycle owner, invalidation and binding pass, and its pending state counts as this
 * binding's. Changes it reports arrive as local field 0 and set dirty bit 0x1, while invalidateAll
 * uses bit 0x2.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class RecommendationsScreenBinding extends LoadingOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Sized to the nine slots. Slot 1 is the ConstraintLayout that contains the include, the
        // include's binding goes into slot 2, and the ids take slots 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"product_recommendations"}, new int[] {2}, new int[] {com.welnefen.commerce.AppResources.LayoutIds.product_recommendations});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.recommendationsHeaderBackground, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.recommendationsTitle, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.recommendationsCloseButton, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.recommendationsBarrier, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.recommendationsDivider, 7);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.recommendationsProgress, 8);
    }

    public RecommendationsScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecommendationsScreenBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 declares one observed local field, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (Barrier) bindings[6]
            , (ImageButton) bindings[5]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (RecyclerListBinding14) bindings[2]
            , (ProgressBar) bindings[8]
            , (View) bindings[3]
            , (TextView) bindings[4]
        );
        // Clears the mapping tag on the view that holds the include. The root is cleared next and
        // then tagged with this binding by setRootTag.
        this.rootLayout.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        // Links footerBlock to this binding, so its rebind requests go through this one.
        setContainedBinding(this.footerBlock);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so observers inside the included layout share this lifecycle.
        this.footerBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in footerBlock also makes this binding report pending work.
        if (footerBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Invalidates the included binding too, so the single requested pass covers both layouts.
        footerBlock.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendations((RecyclerListBinding14) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: it ORs in 0x1 and returns true. For example, with 0x2 already set by
     * invalidateAll, the flags become 0x3. Other ids return false and change nothing.
     */
    private boolean onChangeRecommendations(RecyclerListBinding14 Recommendations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs footerBlock's pending bindings after the flags are cleared, so a change that
        // arrives mid-pass sets a bit again.
        ViewDataBinding.executeBindingsOn(footerBlock);
    }
    @NonNull
    private final FrameLayout mRoot;
}
